// Stand-in for Minecraft's LivingEntity (not the game): attributes, health, damage and death, effects that run out, held items, head and body turn.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new LinkedHashMap<>();
    private LivingEntity lastHurtByMob;
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        this.attributes = supplier != null ? supplier : m_21183_().build();
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D);
    }

    @Override protected void m_8097_() { }
    @Override protected void m_7380_(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.getFloat("Health"); }

    public float m_21223_() { return health; }
    public float getHealth() { return m_21223_(); }
    public float m_21233_() { return (float) attributes.getValue(Attributes.f_22276_); }
    public float getMaxHealth() { return m_21233_(); }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage comes straight off health and a killed entity is removed at once, whereas
        // Minecraft first applies armor, the cooldown after a hit and events, and keeps a dead
        // entity for its death animation before removal.
        if (m_9236_().m_5776_() || !m_6084_()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) this.lastHurtByMob = attacker;
        setHealth(health - amount);
        if (health <= 0) m_142687_(RemovalReason.KILLED);
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // The new instance always replaces one of the same effect, while Minecraft merges them and
        // keeps the stronger or longer one.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean m_6162_() { return false; }
    public boolean m_6779_(LivingEntity target) { return true; }
    public float m_6080_() { return f_20885_; }
    public void m_5616_(float yHeadRot) { this.f_20885_ = yHeadRot; }

    @Override
    public void m_8119_() {
        this.f_20886_ = this.f_20885_;
        super.m_8119_();
        m_8107_();
        tickEffects();
    }

    /** The AI step: the stand-in has no AI or physics, so it travels with no input. */
    public void m_8107_() {
        m_7023_(Vec3.f_82478_);
    }

    /** Moves the entity by its motion, which then halves; there is no gravity or collision in the stand-in. */
    public void m_7023_(Vec3 travelVector) {
        Vec3 motion = m_20184_();
        if (motion.equals(Vec3.f_82478_)) return;
        m_6034_(getX() + motion.f_82479_, getY() + motion.f_82480_, getZ() + motion.f_82481_);
        m_20256_(motion.m_82490_(0.5));
    }

    private void tickEffects() {
        if (m_9236_().m_5776_()) return;
        List<MobEffect> ended = new ArrayList<>();
        for (MobEffectInstance effect : effects.values()) {
            if (!effect.tick()) ended.add(effect.getEffect());
        }
        ended.forEach(effects::remove);
    }
}
