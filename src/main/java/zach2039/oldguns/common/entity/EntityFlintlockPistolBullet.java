/*
 * Defines a projectile entity on EntityThrowable whose constructors only forward to the parent. On
 * func_70184_a it calls func_70097_a with 25 on an entity in the hit, then calls func_70106_y and
 * spawns smoke. func_70186_c rescales an aim vector, adds per-axis random noise, multiplies by
 * velocity + 1, and stores the result in three fields before computing two angles from it.
 */
package zach2039.oldguns.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFlintlockPistolBullet extends EntityThrowable {

	public static final String name = "flintlock_bullet";
	
	public EntityFlintlockPistolBullet(World worldIn) {
		super(worldIn);
	}

	public EntityFlintlockPistolBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityFlintlockPistolBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);	
	}

	/**
	 * Returns 0.008, the highest value among the three flintlock classes, where the musket uses
	 * 0.003 and the rifle 0.001.
	 */
	@Override
	protected float func_70185_h() {
		return 0.008F;
	}

	protected float getAirResistance() {
		return 0.05F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		// Only an entity hit deals damage. Any hit, on an entity or a block, removes this bullet
		// and spawns smoke.
		if (hit.field_72308_g != null)
        {
            // The amount is 25, with the source made by func_76356_a from this entity and
            // func_85052_h().
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25F);
        }
		this.func_70106_y();

		// Eight particles are spawned at the same point, each with zero speed.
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
        // The components are divided by this value. A zero vector yields NaN in all three.
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= distance;
        y /= distance;
        z /= distance;
        // The noise is nextGaussian() times 0.02 times inaccuracy per axis, twice the musket's
        // factor. Inaccuracy 1 therefore gives noise scaled by 0.02.
        x += this.field_70146_Z.nextGaussian() * 0.02D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.02D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.02D * inaccuracy;
        // The factor is velocity + 1, so velocity 2 multiplies each component by 3.
        x *= velocity + 1.0D;
        y *= velocity + 1.0D;
        z *= velocity + 1.0D;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
        // Both fields get atan2(x, z) in degrees. For example, x 1 and z 1 give 45, and x 1 and z
        // 0 give 90.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        // This angle is atan2 of y over the x-z length in degrees. Equal y and horizontal length
        // give 45.
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);
    }
}
