// Stand-in for Forge's PacketDistributor (not Forge): which clients a packet goes to.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((target, player) -> player.m_20148_().equals(target.m_20148_()));
    /**
     * Any player in the same level counts here, the entity itself included, where Forge sends only
     * to players tracking the entity.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((entity, player) -> player.m_9236_() == entity.m_9236_());
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((none, player) -> true);

    private final java.util.function.BiPredicate<T, ServerPlayer> receives;

    private PacketDistributor(java.util.function.BiPredicate<T, ServerPlayer> receives) {
        this.receives = receives;
    }

    public PacketTarget with(Supplier<T> target) {
        T value = target.get();
        return new PacketTarget(player -> receives.test(value, player));
    }

    public PacketTarget noArg() {
        return new PacketTarget(player -> receives.test(null, player));
    }

    public record PacketTarget(Predicate<ServerPlayer> receives) {
    }
}
