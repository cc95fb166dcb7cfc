// Stand-in for Forge's NetworkHooks (not Forge): opens a menu on the server and, for the client's player, its copy and screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // One counter serves all players, while Forge counts per player.
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        extraData.accept(data);
        Minecraft client = Minecraft.m_91087_();
        if (client != null && client.player != null && client.player.m_20148_().equals(player.m_20148_())) {
            client.queuePacket(() -> client.openMenu(menu.getType(), id, provider.m_5446_(), data));
        }
    }
}
