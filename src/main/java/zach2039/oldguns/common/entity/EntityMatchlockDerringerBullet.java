/*
 * Defines an EntityThrowable projectile whose constructors forward to the parent. func_70184_a
 * calls func_70097_a with 10 when the hit holds an entity, then always calls func_70106_y and
 * emits eight smoke particles at this entity's position. func_70186_c adds noise of scale 0.1
 * times inaccuracy to a rescaled aim vector and multiplies it by velocity + 0.5 before storing it.
 */
package zach2039.oldguns.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityMatchlockDerringerBullet extends EntityThrowable {

	public static final String name = "matchlock_derringer_bullet";
	
	public EntityMatchlockDerringerBullet(World worldIn) {
		super(worldIn);
	}

	public EntityMatchlockDerringerBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityMatchlockDerringerBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);	
	}

	/**
	 * Returns 0.02, equal to the blunderbuss pellet's value.
	 */
	@Override
	protected float func_70185_h() {
		return 0.02F;
	}

	protected float getAirResistance() {
		return 0.01F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		// Only an entity hit deals damage. Any hit removes the bullet and makes smoke.
		if (hit.field_72308_g != null)
        {
            // The amount is 10, five times the blunderbuss pellet's 2.
            hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10F);
        }
		this.func_70106_y();

		// Eight zero-speed particles are spawned at one point.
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
        // Each component is divided by this value. All-zero input produces NaN.
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= distance;
        y /= distance;
        z /= distance;
        // The noise is nextGaussian() times 0.1 times inaccuracy, half the blunderbuss factor.
        // Inaccuracy 1 gives noise scaled by 0.1.
        x += this.field_70146_Z.nextGaussian() * 0.1D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.1D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.1D * inaccuracy;
        // Velocity 1 gives a factor of 1.5, and velocity 0 still leaves 0.5.
        x *= velocity + 0.5;
        y *= velocity + 0.5;
        z *= velocity + 0.5;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
        // Both fields take atan2(x, z) in degrees.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        // The vertical angle is atan2 of y over the x-z length, in degrees.
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);
    }
}
