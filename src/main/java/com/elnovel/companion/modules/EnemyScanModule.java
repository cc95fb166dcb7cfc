/*
 * Marks hostile mobs around the pet and tells the owner how many there are. On each tick with an
 * owner, scanForEnemies returns early when m_5776_ is true. Otherwise it gives every live mob in a
 * box around the pet that passes isHostileMob the MobEffects.f_19619_ effect for a level-scaled
 * time, then sends the count to the owner in an UpdateOverlayPacket.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.networking.ModMessages;
import com.elnovel.companion.networking.packet.UpdateOverlayPacket;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;

public class EnemyScanModule extends Module {
    private static final String TYPE = "enemy_scan";
    
    @Override
    public String getType() {
        return TYPE;
    }
    
    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            scanForEnemies(pet);
        }
    }
    
    private void scanForEnemies(Pet pet) {
        if (pet.m_9236_().m_5776_()) return;
        
        double baseRange = ModConfig.ModConfigBuilder.ENEMY_SCAN_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.ENEMY_SCAN_MODULE_RANGE_PER_LEVEL.get();
        double range = baseRange + (pet.getLevel() * rangePerLevel);
        // This box is centred on the pet, while AttackModule centres its box on the owner.
        List<Mob> nearbyMobs = pet.m_9236_().m_45976_(Mob.class, pet.m_20191_().m_82400_(range));
        int hostileCount = 0;
        
        for (Mob mob : nearbyMobs) {
            if (mob.m_6084_() && isHostileMob(mob)) {
                int baseDuration = ModConfig.ModConfigBuilder.ENEMY_SCAN_MODULE_EFFECT_DURATION_BASE.get();
                int durationPerLevel = ModConfig.ModConfigBuilder.ENEMY_SCAN_MODULE_EFFECT_DURATION_PER_LEVEL.get();
                // Example: base 100, 20 per level and level 3 give 160 ticks at amplifier 0. The
                // value is the same for every mob in the loop.
                int duration = baseDuration + (pet.getLevel() * durationPerLevel);
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, duration, 0));
                hostileCount++;
            }
        }
        
        ResourceLocation icon = new ResourceLocation("infinity_nexus_companion", "textures/item/enemy_scan_module.png");
        // The packet is sent even when the count is 0. Its text is the count followed by a space,
        // for example "3 ". The owner is cast to ServerPlayer.
        ModMessages.sendToPlayer(
            new UpdateOverlayPacket("enemy_scan", hostileCount + " ", 5000, icon),
            (ServerPlayer) pet.getOwnerPlayer()
        );
    }
    
    private boolean isHostileMob(Mob mob) {
        // Only m_5912_ is checked, so unlike AttackModule, Enemy mobs that fail m_5912_ are
        // skipped and m_8077_ mobs are not excluded.
        return mob.m_5912_();
    }
}
