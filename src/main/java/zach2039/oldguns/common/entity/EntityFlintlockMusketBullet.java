/*
 * Defines a projectile entity on top of EntityThrowable, and its three constructors pass straight
 * to the parent. When func_70184_a gets a MovingObjectPosition, it calls func_70097_a with 35 on
 * any entity in the hit, calls func_70106_y, and spawns smoke at this entity's position.
 * func_70186_c turns an aim vector, velocity and inaccuracy into the three field_70159_w,
 * field_70181_x and field_70179_y components, then derives two angles from them.
 */
package zach2039.oldguns.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFlintlockMusketBullet extends EntityThrowable {

	public static final String name = "flintlock_musket_bullet";
	
	public EntityFlintlockMusketBullet(World worldIn) {
		super(worldIn);
	}

	public EntityFlintlockMusketBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityFlintlockMusketBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);	
	}

	/**
	 * Returns 0.003 in place of the parent's value. The pistol class uses 0.008 and the rifle
	 * class uses 0.001.
	 */
	@Override
	protected float func_70185_h() {
		return 0.003F;
	}

	protected float getAirResistance() {
		return 0.03F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		// Only an entity hit deals damage. Any hit, on an entity or a block, removes this bullet
		// and falls through to the smoke below.
		if (hit.field_72308_g != null)
        {
            // The DamageSource is built by func_76356_a from this entity and the result of
            // func_85052_h().
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 35F);
        }
		this.func_70106_y();

		// Spawns eight particles at one point with zero speed.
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
        // Each component is divided by this float before noise is added. An all-zero x, y, z gives
        // 0/0, which makes every component NaN.
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= distance;
        y /= distance;
        z /= distance;
        // Each axis gets its own nextGaussian() draw times 0.01 times inaccuracy. Inaccuracy 0
        // adds nothing, and inaccuracy 2 scales the noise by 0.02.
        x += this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy;
        // The factor is velocity + 2, so velocity 0 still multiplies by 2, and velocity 1.5
        // multiplies each component by 3.5.
        x *= velocity + 2.0D;
        y *= velocity + 2.0D;
        z *= velocity + 2.0D;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
        // atan2(x, z) is converted from radians to degrees and stored in both fields. Equal
        // positive x and z give 45, and x 0 with positive z gives 0.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        // This angle is y against the horizontal length taken from x and z, so y 0 gives 0
        // degrees.
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);
    }
}
