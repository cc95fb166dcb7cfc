/*
 * Fires laser projectiles at the closest hostile mob near the pet's owner, on the side where
 * pet.m_9236_().m_5776_() is false and only while the pet has an owner. attackNearbyMobs widens
 * its search box by pet level, keeps mobs that pass isHostileMob and are either aimed at the owner
 * or the pet or are close to the owner, and then picks the nearest one to the pet. Damage also
 * grows with level. A "usePlayerHand" tag on any AttackModuleItem in the pet inventory switches to
 * a mode where the laser leaves the kill to the owner.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;
import com.elnovel.companion.entities.custom.PetLaserProjectile;
import com.elnovel.companion.items.custom.modules.AttackModuleItem;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.ItemStack;

public class AttackModule extends Module {
    private static final String TYPE = "attack";
    
    @Override
    public String getType() {
        return TYPE;
    }
    
    @Override
    public void tick(Pet pet) {
        if (pet.m_9236_().m_5776_()) return;
        
        // The owner check is needed because attackNearbyMobs reads the owner's bounding box
        // without checking it for null.
        if (pet.getOwnerPlayer() != null) {
            attackNearbyMobs(pet);
        }
    }
    
    private boolean attackNearbyMobs(Pet pet) {
        if (pet.m_9236_().m_5776_()) return false;
        
        double baseRange = ModConfig.ModConfigBuilder.ATTACK_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.ATTACK_MODULE_RANGE_PER_LEVEL.get();
        // Example: base 8, 0.5 per level and level 4 give a range of 10 around the owner.
        double range = baseRange + (pet.getLevel() * rangePerLevel);
        Iterable<Mob> nearbyMobs = pet.m_9236_().m_45976_(
            Mob.class, 
            pet.getOwnerPlayer().m_20191_().m_82400_(range)
        );
        
        Mob target = null;
        // Starting at Double.MAX_VALUE lets the first candidate always win; the strict "<" means
        // that on a tie the mob seen earlier is kept.
        double closestDistance = Double.MAX_VALUE;
        
        for (Mob mob : nearbyMobs) {
            if (mob.m_6084_() && isHostileMob(mob)) {
                // A mob qualifies if its m_5448_ is the owner or the pet, or if its m_20280_ to
                // the owner is under 100.
                if (mob.m_5448_() == pet.getOwnerPlayer() || 
                    mob.m_5448_() == pet || 
                    (pet.getOwnerPlayer() != null && mob.m_20280_(pet.getOwnerPlayer()) < 100)) {
                    double distance = pet.m_20280_(mob);
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        target = mob;
                    }
                }
            }
        }
        
        
        // Any one flagged AttackModuleItem turns the mode on; a missing tag leaves it off. The
        // scan runs even when no target was found.
        boolean usePlayerHand = false;
        PetInventory inventory = pet.getPetInventory();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_41720_() instanceof AttackModuleItem) {
                CompoundTag tag = stack.m_41783_();
                if (tag != null && tag.m_128471_("usePlayerHand")) {
                    usePlayerHand = true;
                }
            }
        }
        
        if (target != null) {
            pet.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
            
            double baseDamage = ModConfig.ModConfigBuilder.ATTACK_MODULE_DAMAGE.get();
            double damagePerLevel = ModConfig.ModConfigBuilder.ATTACK_MODULE_DAMAGE_PER_LEVEL.get();
            // Example: base 4, 0.5 per level and level 6 give 7.0 damage.
            float damage = (float) (baseDamage + (pet.getLevel() * damagePerLevel));
            float enemyHealth = target.m_21223_();
            
            if (!usePlayerHand) {
                shootLaserAtTarget(pet, target, damage);
            } else {
                // With 5 health and 7 damage the full shot is fired. With 20 health the laser is
                // given enemyHealth - 1, which is 19 and not the computed damage.
                if (damage >= enemyHealth) {
                    shootLaserAtTarget(pet, target, damage);
                } else {
                    // Leave the target at 1 health so the owner's own attack lands the kill
                    shootLaserAtTarget(pet, target, enemyHealth - 1);
                    
                    // Only a ServerPlayer owner makes the follow-up m_5706_ call on the target.
                    if (pet.getOwnerPlayer() instanceof ServerPlayer player) {
                        player.m_5706_(target);
                    }
                }
            }
            // tick ignores this result; it only reports whether a target was found.
            return true;
        }
        return false;
    }
    
    /**
     * Both branches require m_8077_ to be false, so this amounts to (m_5912_ or Enemy) and not
     * m_8077_.
     */
    private boolean isHostileMob(Mob mob) {
        return (mob.m_5912_() && !mob.m_8077_()) || 
               (mob instanceof Enemy && !mob.m_8077_());
    }
    
    /**
     * Builds the projectile with a lifetime of 5, plays SoundEvents.f_11932_ at the pet's position
     * with volume 0.5 and pitch 1.5, then adds the projectile to the world.
     */
    private void shootLaserAtTarget(Pet pet, LivingEntity target, float damage) {
        PetLaserProjectile laser = new PetLaserProjectile(pet.m_9236_(), pet, target, damage);
        laser.setLifeTime(5);
        pet.m_9236_().m_6263_(null, pet.m_20185_(), pet.m_20186_(), pet.m_20189_(), 
            SoundEvents.f_11932_, 
            SoundSource.NEUTRAL, 0.5F, 1.5F);
        pet.m_9236_().m_7967_(laser);
    }
    
    
    public void onMobKilled(Pet pet) {
        // Each call adds exactly one XP to the pet.
        pet.addXp(1);
    }
}
