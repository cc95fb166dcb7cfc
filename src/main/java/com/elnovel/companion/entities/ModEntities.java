/*
 * Registers two entity types, the pet and its laser projectile, in a deferred register under the
 * "infinity_nexus_companion" namespace. Each type is built by the supplier passed to register, so
 * the RegistryObject fields only resolve once Forge has run registration for this register.
 */
package com.elnovel.companion.entities;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetLaserProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entity Types für Infinity Nexus Companion
 */
public class ModEntities {
    /**
     * Holds both entries until Forge fires its registry event; the namespace string matches the
     * one PetTextureManager uses for texture paths.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infinity_nexus_companion");
    
    /**
     * The builder chain sits inside the supplier, so it runs at registration time rather than at
     * class load; Pet::new is the factory the type uses to create each instance.
     */
    public static final RegistryObject<EntityType<Pet>> PET = ENTITY_TYPES.register("pet",
        () -> EntityType.Builder.m_20704_(Pet::new, MobCategory.MISC)
            .m_20699_(0.3f, 0.3f)
            .m_20712_("pet"));
    
    // Pet Laser Projectile
    public static final RegistryObject<EntityType<PetLaserProjectile>> PET_LASER_PROJECTILE = 
        ENTITY_TYPES.register("pet_laser_projectile",
            () -> EntityType.Builder.<PetLaserProjectile>m_20704_(PetLaserProjectile::new, MobCategory.MISC)
                .m_20699_(0.25F, 0.25F)
                .m_20717_(1)
                .m_20719_()
                .m_20702_(10) // 0.5 Sekunden Update-Intervall
                .m_20712_("pet_laser_projectile"));
}
