package com.elnovel.companion.networking.packet;

import com.elnovel.companion.client.overlay.ModuleOverlay;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet for updating the module overlay on the client
 */
public class UpdateOverlayPacket {
    private final String moduleId;
    private final String text;
    private final int duration;
    /**
     * May be null; toBytes sends a presence flag so that a null icon survives the trip.
     */
    private final ResourceLocation icon;
    
    public UpdateOverlayPacket(String moduleId, String text, int duration, ResourceLocation icon) {
        this.moduleId = moduleId;
        this.text = text;
        this.duration = duration;
        this.icon = icon;
    }
    
    public UpdateOverlayPacket(FriendlyByteBuf buf) {
        this.moduleId = buf.m_130277_();
        this.text = buf.m_130277_();
        this.duration = buf.readInt();
        // Fields are read in the same order toBytes writes them: module id, text, duration,
        // presence flag, and then the icon string only when the flag is true.
        this.icon = buf.readBoolean() ? new ResourceLocation(buf.m_130277_()) : null;
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130070_(moduleId);
        buf.m_130070_(text);
        buf.writeInt(duration);
        buf.writeBoolean(icon != null);
        if (icon != null) {
            buf.m_130070_(icon.toString());
        }
    }
    
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Passes the values to ModuleOverlay on the main thread; the argument order there puts
        // icon before duration, unlike this packet's constructor.
        context.enqueueWork(() -> {
            // Update the overlay on the client
            ModuleOverlay.updateModuleInfo(moduleId, text, icon, duration);
        });
        return true;
    }
}
