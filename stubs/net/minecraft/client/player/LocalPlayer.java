// Stand-in for Minecraft's client-side player (not the game): the client's copy of a player.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name, UUID uuid) {
        super(level, name, uuid);
    }

    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
