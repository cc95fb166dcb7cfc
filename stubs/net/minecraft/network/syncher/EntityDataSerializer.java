// Stand-in for Minecraft's synched-data serializer (not the game): names the type of a synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
