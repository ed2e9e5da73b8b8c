/*
 * Defines an EntityThrowable projectile, and its constructors only call the matching parent
 * constructor. A call to func_70184_a passes 45 to func_70097_a on an entity in the hit, if there
 * is one, then calls func_70106_y and spawns eight smoke particles. func_70186_c scales a noisy
 * aim vector by velocity + 3 into field_70159_w, field_70181_x and field_70179_y, then sets two
 * degree angles from those values.
 */
package zach2039.oldguns.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFlintlockRifleBullet extends EntityThrowable {

	public static final String name = "flintlock_rifle_bullet";
	
	public EntityFlintlockRifleBullet(World worldIn) {
		super(worldIn);
	}

	public EntityFlintlockRifleBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityFlintlockRifleBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);	
	}

	/**
	 * Returns 0.001, the lowest value among the shot classes, in place of the parent's.
	 */
	@Override
	protected float func_70185_h() {
		return 0.001F;
	}

	protected float getAirResistance() {
		return 0.01F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		// Only an entity hit deals damage. Any hit removes this bullet and produces smoke.
		if (hit.field_72308_g != null)
        {
            // At 45, this amount is the largest of the five classes, and the pistol's is 25.
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 45F);
        }
		this.func_70106_y();

		// Eight particles are spawned at one point with zero speed.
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
        // Dividing by this value precedes the noise. A zero input vector gives 0/0 and NaN
        // components.
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= distance;
        y /= distance;
        z /= distance;
        // Each axis adds nextGaussian() times 0.009 times inaccuracy, the smallest factor here.
        // Inaccuracy 10 gives noise scaled by 0.09.
        x += this.field_70146_Z.nextGaussian() * 0.009D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.009D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.009D * inaccuracy;
        // The factor is velocity + 3, so velocity 1 multiplies each component by 4.
        x *= velocity + 3.0D;
        y *= velocity + 3.0D;
        z *= velocity + 3.0D;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
        // atan2(x, z) is stored in degrees in both fields, so x 0 and z 1 give 0.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        // The vertical angle is atan2 of y against the horizontal length, in degrees. A level shot
        // gives 0.
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);
    }
}
