package com.elnovel.companion.entities.custom;

import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.modules.AttackModule;
import com.elnovel.companion.modules.Module;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * The attack module's laser: it hurts its target once, as an attack by the pet, when it joins the
 * level, lives for a few ticks so the beam can be drawn, and keeps its ends and colour in synched
 * data for the client.
 */
public class PetLaserProjectile extends Entity {
    private static final EntityDataAccessor<Vector3f> START_POS =
        SynchedEntityData.m_135353_(PetLaserProjectile.class, EntityDataSerializers.VECTOR3);
    private static final EntityDataAccessor<Vector3f> END_POS =
        SynchedEntityData.m_135353_(PetLaserProjectile.class, EntityDataSerializers.VECTOR3);
    private static final EntityDataAccessor<Integer> LASER_COLOR =
        SynchedEntityData.m_135353_(PetLaserProjectile.class, EntityDataSerializers.f_135028_);

    // Opaque red, as ARGB
    private static final int DEFAULT_LASER_COLOR = 0xFFFF0000;

    /**
     * Only the four-argument constructor sets shooter and target. An instance built from the type
     * alone has neither, so it never deals damage and is drawn only from the synched data.
     */
    private Pet shooter;
    private LivingEntity target;
    private float damage;
    /**
     * Counted in ticks. m_8119_ discards the laser on the server once f_19797_ reaches this value.
     * setLifeTime replaces the default of 20.
     */
    private int lifeTime = 20;
    private boolean hasHit = false;

    public PetLaserProjectile(EntityType<? extends PetLaserProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public PetLaserProjectile(Level level, Pet shooter, LivingEntity target, float damage) {
        this(ModEntities.PET_LASER_PROJECTILE.get(), level);
        this.shooter = shooter;
        this.target = target;
        this.damage = damage;
        Vec3 start = shooter.getEyePosition();
        // The start is the shooter's eye position, fixed at construction. The end is the target's
        // mid-height, and it is written again when the shot lands.
        this.f_19804_.m_135381_(START_POS, new Vector3f((float) start.f_82479_, (float) start.f_82480_, (float) start.f_82481_));
        this.f_19804_.m_135381_(END_POS, toVector(target));
        this.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
    }

    @Override
    protected void m_8097_() {
        // Until set, both ends are zero vectors and the colour is DEFAULT_LASER_COLOR.
        this.f_19804_.m_135372_(START_POS, new Vector3f());
        this.f_19804_.m_135372_(END_POS, new Vector3f());
        this.f_19804_.m_135372_(LASER_COLOR, DEFAULT_LASER_COLOR);
    }

    public void setLifeTime(int ticks) {
        this.lifeTime = ticks;
    }

    public Vec3 getStartPos() {
        Vector3f start = this.f_19804_.m_135370_(START_POS);
        return new Vec3(start.x(), start.y(), start.z());
    }

    public Vec3 getEndPos() {
        Vector3f end = this.f_19804_.m_135370_(END_POS);
        return new Vec3(end.x(), end.y(), end.z());
    }

    public int getLaserColor() {
        return this.f_19804_.m_135370_(LASER_COLOR);
    }

    /**
     * The shot lands as the laser joins the level, before anything else the attack module does
     * this tick, such as the owner's blow.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // hasHit keeps the damage to a single application, even if this method runs again for the
        // same laser.
        if (!this.m_9236_().m_5776_() && !hasHit && shooter != null && target != null) {
            hasHit = true;
            // Refreshed so that the beam ends where the target stands at the moment of the hit,
            // not where it stood when the laser was built.
            this.f_19804_.m_135381_(END_POS, toVector(target));
            // Read before the damage, so a target that was already dead does not count as a kill.
            boolean wasAlive = target.m_6084_();
            target.m_6469_(this.damageSources().mobAttack(shooter), damage);
            // Only a kill made by this shot is credited to the pet's attack module.
            if (wasAlive && !target.m_6084_()) {
                // Looked up by the type string "attack". Any other module type, or none, gets no
                // kill credit.
                Module module = shooter.getModuleManager().getModuleByType("attack");
                if (module instanceof AttackModule attackModule) {
                    attackModule.onMobKilled(shooter);
                }
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().m_5776_() && this.f_19797_ >= lifeTime) {
            this.m_146870_();
        }
    }

    private static Vector3f toVector(LivingEntity entity) {
        // Aims at the middle of the entity's height. For example, feet at y 64 with height 1.95
        // gives y 64.975, as in the client test.
        return new Vector3f((float) entity.m_20185_(), (float) (entity.m_20186_() + entity.m_20206_() / 2.0F), (float) entity.m_20189_());
    }

    // A laser lives a few ticks and is never saved.
    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }
}
