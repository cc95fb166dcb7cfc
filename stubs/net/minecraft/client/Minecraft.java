// Stand-in for the Minecraft client (not the game): joined to the server in the same process, it keeps client-side copies of the
// entities of its player's level, handles packets on its tick, holds key mappings, renderers, overlays and the open screen.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public Player player;
    public final Font f_91062_ = new Font();
    public Screen screen;
    public AbstractContainerMenu containerMenu;
    private final EntityModelSet models = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(models);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    private final List<Runnable> packets = new ArrayList<>();
    private MinecraftServer server;
    private ServerPlayer serverPlayer;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    /** The game runs without a client from here on. */
    public static void close() { instance = null; }

    public EntityModelSet getEntityModels() { return models; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public List<KeyMapping> getKeyMappings() { return keyMappings; }
    public Map<String, IGuiOverlay> getOverlays() { return overlays; }
    public MinecraftServer getServer() { return server; }

    /** Plays as the given server player: the client makes its copy of that player and of its level. */
    public void joinServer(MinecraftServer server, ServerPlayer serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
        this.player = null;
        this.f_91073_ = null;
        syncLevel();
    }

    public void queuePacket(Runnable packet) { packets.add(packet); }

    /**
     * One client tick: the open menu is closed when the server closed it, its changed slots and the level's entities are
     * copied from the server (same id, position and synched data), the packets received since the last tick are handled, the client copies tick, and the client tick
     * event fires.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (containerMenu != null && serverPlayer.containerMenu == null) {
            containerMenu = null;
            setScreen(null);
        }
        if (containerMenu != null && serverPlayer.containerMenu != null && serverPlayer.containerMenu.containerId == containerMenu.containerId) {
            for (int i = 0; i < containerMenu.slots.size() && i < serverPlayer.containerMenu.slots.size(); i++) {
                ItemStack changed = serverPlayer.containerMenu.slots.get(i).getItem();
                ItemStack shown = containerMenu.slots.get(i).getItem();
                if (!ItemStack.m_150942_(changed, shown) || changed.m_41613_() != shown.m_41613_()) containerMenu.slots.get(i).set(changed.m_41777_());
            }
        }
        syncLevel();
        List<Runnable> received = new ArrayList<>(packets);
        packets.clear();
        received.forEach(Runnable::run);
        for (Entity entity : f_91073_.getAllEntities()) {
            if (!entity.isRemoved() && entity != player) entity.m_8119_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private void syncLevel() {
        Level serverLevel = serverPlayer.m_9236_();
        if (f_91073_ == null || f_91073_.m_46472_() != serverLevel.m_46472_()) {
            f_91073_ = new ClientLevel(serverLevel.m_46472_());
            player = null;
        }
        for (Entity copy : f_91073_.getAllEntities()) {
            Entity original = serverLevel.m_6815_(copy.m_19879_());
            if (original == null || original.isRemoved()) copy.m_142687_(Entity.RemovalReason.DISCARDED);
        }
        for (Entity original : serverLevel.getAllEntities()) {
            Entity copy = f_91073_.m_6815_(original.m_19879_());
            if (copy == null) {
                copy = original instanceof Player p ? new LocalPlayer(f_91073_, p.getScoreboardName(), p.m_20148_()) : original.getType().m_20615_(f_91073_);
                if (copy == null) continue;
                copy.setId(original.m_19879_());
                copy.setUUID(original.m_20148_());
                copy.m_7678_(original.getX(), original.getY(), original.getZ(), original.m_146908_(), original.m_146909_());
                f_91073_.m_7967_(copy);
                if (original == serverPlayer) player = (Player) copy;
            } else {
                copy.m_6453_(original.getX(), original.getY(), original.getZ(), original.m_146908_(), original.m_146909_(), 3, false);
            }
            // All synched data is copied on every tick here; the game sends only changed values in
            // packets.
            original.getEntityData().copyTo(copy.getEntityData());
            copy.m_6593_(original.m_7770_());
            copy.setShiftKeyDown(original.m_6144_());
        }
    }

    /** Opens the client's copy of a menu the server opened, and the screen bound to its type. */
    public void openMenu(MenuType<?> type, int id, Component title, FriendlyByteBuf data) {
        containerMenu = type.create(id, player.getInventory(), data);
        setScreen(MenuScreens.create(type, containerMenu, player.getInventory(), title));
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Screens always open at 427 by 240 here; the game uses the window's GUI-scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Draws the in-game overlays on a GUI of the given size. */
    public void renderGui(GuiGraphics graphics, int width, int height) {
        // The partial tick is always 0 here; the game passes the frame's partial tick.
        for (IGuiOverlay overlay : overlays.values()) overlay.render(new ForgeGui(), graphics, 0.0F, width, height);
    }
}
