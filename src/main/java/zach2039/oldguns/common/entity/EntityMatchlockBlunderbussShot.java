/*
 * Defines a pellet entity on EntityThrowable, plus two static helpers that each create five
 * pellets and pass them to func_72838_d. On func_70184_a, an entity in the hit first has
 * field_70172_ad set to 0 and then gets func_70097_a with 2, so several pellets can each apply
 * their small amount. Every hit then calls func_70106_y and spawns smoke. func_70186_c adds wide
 * random noise to the aim and multiplies by velocity + 0.5.
 */
package zach2039.oldguns.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityMatchlockBlunderbussShot extends EntityThrowable {

	/**
	 * The pellet's own entity name, apart from the derringer bullet's.
	 */
	public static final String name = "matchlock_blunderbuss_shot";
	
	public EntityMatchlockBlunderbussShot(World worldIn) {
		super(worldIn);
	}

	public EntityMatchlockBlunderbussShot(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityMatchlockBlunderbussShot(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);	
	}

	/**
	 * Returns 0.02, the same as the derringer class and higher than any flintlock class.
	 */
	@Override
	protected float func_70185_h() {
		return 0.02F;
	}

	protected float getAirResistance() {
		return 0.02F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (hit.field_72308_g != null)
        {
            // field_70172_ad is set to 0 before every damage call, so the next pellet's call also
            // starts with it at 0.
            hit.field_72308_g.field_70172_ad = 0;
            // Each pellet passes 2, so five pellets give five calls of 2 each.
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2F);
        }
		// Any hit, on an entity or a block, removes the pellet.
		this.func_70106_y();

		// Eight particles at a single point, all with zero speed.
		for (int i = 0; i < 8; ++i) {
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	public int tickRate() {
		return 100;
	}
		
	public void updateTick() {
		if(!this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
	
	/**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
	@Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // Components are divided by this value before noise. A zero vector makes them NaN.
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= distance;
        y /= distance;
        z /= distance;
        // The factor is 0.2 times inaccuracy per axis, the widest of the five classes. Inaccuracy
        // 1 gives a Gaussian draw scaled by 0.2 on each axis.
        x += this.field_70146_Z.nextGaussian() * 0.2D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.2D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.2D * inaccuracy;
        // The factor is velocity + 0.5, so velocity 1 gives 1.5.
        x *= velocity + 0.5;
        y *= velocity + 0.5;
        z *= velocity + 0.5;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
        // The horizontal angle is atan2(x, z) in degrees, stored in both fields.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        // atan2(y, horizontal length) in degrees. Equal values give 45.
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);
    }
	
	/**
	 * Spawns five shots fired by the given entity.
	 */
	public static void randomSpreadFire(World worldIn, EntityLivingBase shooter){
		// Each pass builds a new pellet from the shooter and hands it to func_72838_d. The loop
		// itself sets no direction.
		for(int k = 0; k < 5; k++){
			EntityMatchlockBlunderbussShot entity = new EntityMatchlockBlunderbussShot(worldIn, shooter);
			worldIn.func_72838_d(entity);
		}	
	}
	
	/**
	 * Spawns five shots at the given position.
	 */
	public static void randomSpreadFire(World worldIn, double x, double y, double z){
		// Five pellets start at the same x, y, z, and this loop gives them no motion of its own.
		for(int k = 0; k < 5; k++){
			EntityMatchlockBlunderbussShot entity = new EntityMatchlockBlunderbussShot(worldIn, x, y, z);
			worldIn.func_72838_d(entity);
		}	
	}
}
