// Stand-in for Minecraft's Level (not the game): the entities and blocks of one dimension, server or client side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public MinecraftServer m_7654_() { return null; }

    /**
     * Always returns true and replaces any entity that has the same id. The game's server level
     * refuses an entity whose UUID is already present and returns false.
     */
    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_19879_(), entity);
        entity.onAddedToWorld();
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return m_7967_(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity.m_19879_(), entity); }
    public Entity m_6815_(int id) { return entities.get(id); }
    public Iterable<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }

    public List<Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities.values()) if (entity instanceof Player player) players.add(player);
        return players;
    }

    public Player m_46003_(UUID uuid) {
        for (Player player : players()) if (player.m_20148_().equals(uuid)) return player;
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && entity.m_6084_() && entity.m_20191_().intersects(box)) found.add(type.cast(entity));
        }
        return found;
    }

    /** Ticks every entity in turn. */
    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (entity.m_9236_() == this && !entity.isRemoved()) entity.m_8119_();
        }
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.defaultBlockState()); }

    /**
     * Always drops the block entity at this position, even when the state is unchanged. In the
     * game, setting the same state does nothing.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos);
        else blocks.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos, state);
        if (blockEntity != null) blockEntities.put(pos, blockEntity);
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Breaks the block, leaving air, and drops it as an item when asked; false where there is only air. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) return false;
        setBlock(pos, Blocks.f_50016_.defaultBlockState());
        if (drop && state.m_60734_().asItem() != null) {
            m_7967_(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.m_60734_().asItem())));
        }
        return true;
    }

    /** Scheduled block ticks: the stand-in's blocks do nothing on a tick, so none is kept. */
    public void m_186460_(BlockPos pos, Block block, int delay) { }

    /** Sounds are not played by the stand-in. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
}
