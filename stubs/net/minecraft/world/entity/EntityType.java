// Stand-in for Minecraft's EntityType (not the game): a factory, a size and the registry id given at registration.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private ResourceLocation id;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }
    public T create(Level level) { return m_20615_(level); }
    public EntityDimensions getDimensions() { return dimensions; }
    public void setRegistryName(ResourceLocation id) { this.id = id; }
    public ResourceLocation getRegistryName() { return id; }

    public Component getDescription() {
        return Component.m_237115_(id == null ? "entity.unknown" : "entity." + id.getNamespace() + "." + id.getPath());
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            // The category is dropped here, while Minecraft's builder keeps it as the type's spawn
            // category.
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        /** Tracking range, update interval and fire immunity matter only to the real game's network and fire. */
        public Builder<T> m_20717_(int range) { return this; }
        public Builder<T> m_20702_(int interval) { return this; }
        public Builder<T> m_20719_() { return this; }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, dimensions);
        }
    }
}
