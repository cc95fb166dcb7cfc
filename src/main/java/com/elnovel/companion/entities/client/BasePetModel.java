package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.animations.ModAnimationDefinitionsAlien;
import com.elnovel.companion.entities.animations.ModAnimationDefinitionsCube;
import com.elnovel.companion.entities.animations.ModAnimationDefinitionsDefault;
import com.elnovel.companion.entities.animations.ModAnimationDefinitionsOrb;
import com.elnovel.companion.entities.animations.ModAnimationDefinitionsRobot;
import com.elnovel.companion.entities.animations.ModAnimationDefinitionsShip;
import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

/**
 * Basis-Klasse für alle Pet-Modelle
 * Abstrahiert die gemeinsame Logik für HierarchicalModel
 */
public abstract class BasePetModel<T extends Pet> extends HierarchicalModel<T> {
    protected final ModelPart root;

    /**
     * The root part is the whole baked layer; m_142109_ returns it so the base class can walk and
     * animate every child part.
     */
    public BasePetModel(ModelPart root) {
        this.root = root;
    }

    /**
     * Runs every frame per rendered pet, so parts are reset first; otherwise poses from a state
     * that just ended would stay applied under the new animation.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset all parts before animating to prevent conflicts during state transitions
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        
        // If no animation state is active, force idle state active
        if (!entity.idleAnimationState.m_216984_() && 
            !entity.attackAnimationState.m_216984_() && 
            !entity.passiveAnimationState.m_216984_() &&
            entity.m_9236_().m_5776_()) {
            // Starts idle only on the client side, using the entity tick count, so a pet with no
            // active state still shows motion instead of a frozen pose.
            entity.idleAnimationState.m_216977_(entity.f_19797_);
        }
        
        // Nutze die entsprechenden Animationen basierend auf Pet-Type und Animationszustand
        switch (entity.getPetType()) {
            // Each pet type supplies its own idle, attack and passive definitions; any type not
            // listed here falls back to the default set.
            case ALIEN:
                applyAnimationsForType(entity, ModAnimationDefinitionsAlien.PET_IDLE, 
                    ModAnimationDefinitionsAlien.PET_ATTACK, ModAnimationDefinitionsAlien.PET_PASSIVE, ageInTicks);
                break;
            case ORB:
                applyAnimationsForType(entity, ModAnimationDefinitionsOrb.PET_IDLE, 
                    ModAnimationDefinitionsOrb.PET_ATTACK, ModAnimationDefinitionsOrb.PET_PASSIVE, ageInTicks);
                break;
            case SHIP:
                applyAnimationsForType(entity, ModAnimationDefinitionsShip.PET_IDLE, 
                    ModAnimationDefinitionsShip.PET_ATTACK, ModAnimationDefinitionsShip.PET_PASSIVE, ageInTicks);
                break;
            case CUBE:
                applyAnimationsForType(entity, ModAnimationDefinitionsCube.PET_IDLE, 
                    ModAnimationDefinitionsCube.PET_ATTACK, ModAnimationDefinitionsCube.PET_PASSIVE, ageInTicks);
                break;
            case ROBOT:
                applyAnimationsForType(entity, ModAnimationDefinitionsRobot.PET_IDLE, 
                    ModAnimationDefinitionsRobot.PET_ATTACK, ModAnimationDefinitionsRobot.PET_PASSIVE, ageInTicks);
                break;
            case DEFAULT:
            default:
                applyAnimationsForType(entity, ModAnimationDefinitionsDefault.PET_IDLE, 
                    ModAnimationDefinitionsDefault.PET_ATTACK, ModAnimationDefinitionsDefault.PET_PASSIVE, ageInTicks);
                break;
        }
    }
    
    /**
     * Helper method to apply animations for any Pet type
     * 
     * Handles all animation states including PASSIVE.
     */
    private void applyAnimationsForType(T entity, 
                                        AnimationDefinition idleAnim,
                                        AnimationDefinition attackAnim,
                                        AnimationDefinition passiveAnim,
                                        float ageInTicks) {
        // Only one animation plays at a time
        // Priority: Attack > Passive > Idle
        
        if (entity.attackAnimationState.m_216984_()) {
            // Priority 1: Attack animation (highest priority - combat state)
            this.m_233385_(entity.attackAnimationState, attackAnim, ageInTicks, 1.0F);
        } else if (entity.passiveAnimationState.m_216984_()) {
            // Priority 2: Passive animation
            this.m_233385_(entity.passiveAnimationState, passiveAnim, ageInTicks, 1.0F);
        } else if (!entity.attackAnimationState.m_216984_() && !entity.passiveAnimationState.m_216984_()) {
            // Priority 3: Idle animation (fallback when no other animated state is active)
            if (!entity.idleAnimationState.m_216984_()) {
                // Idle is restarted here too because the check in m_6973_ runs only on the client
                // side, and an animation state that was never started would not animate.
                entity.idleAnimationState.m_216977_(entity.f_19797_);
            }
            // Only one definition is applied per frame, so attack always hides passive and passive
            // always hides idle while both are running.
            this.m_233385_(entity.idleAnimationState, idleAnim, ageInTicks, 1.0F);
        } else if (entity.idleAnimationState.m_216984_()) {
            // Fallback: animate idle if it is running
            this.m_233385_(entity.idleAnimationState, idleAnim, ageInTicks, 1.0F);
        }
    }

    /**
     * Returns the same root given to the constructor; the reset step in m_6973_ depends on this
     * covering all parts.
     */
    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
