// Stand-in for Minecraft's synched-data key (not the game): an id and the serializer of its value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
