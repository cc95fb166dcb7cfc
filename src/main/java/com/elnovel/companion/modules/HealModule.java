/*
 * Gives the owner the MobEffects.f_19605_ effect whenever the owner's m_21223_ is below m_21233_.
 * Both the duration and the amplifier grow with pet level through config values. Each call
 * reapplies the effect while the condition holds.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class HealModule extends Module {
    private static final String TYPE = "heal";
    
    @Override
    public String getType() {
        return TYPE;
    }
    
    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            healPlayer(pet);
        }
    }
    
    private boolean healPlayer(Pet pet) {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        if (owner.m_21223_() < owner.m_21233_()) {
            int amplifierPerLevels = ModConfig.ModConfigBuilder.HEAL_MODULE_AMPLIFIER_PER_LEVELS.get();
            // Integer division: with 5 levels per step, level 12 gives amplifier 2 and level 4
            // gives 0. A config value of 0 makes this throw ArithmeticException.
            int amplifier = pet.getLevel() / amplifierPerLevels;
            int baseDuration = ModConfig.ModConfigBuilder.HEAL_MODULE_DURATION_BASE.get();
            int durationPerLevel = ModConfig.ModConfigBuilder.HEAL_MODULE_DURATION_PER_LEVEL.get();
            // Example: base 60, 10 per level and level 3 give 90 ticks.
            int duration = baseDuration + (pet.getLevel() * durationPerLevel);
            
            owner.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, amplifier));
            return true;
        }
        
        return false;
    }
}
