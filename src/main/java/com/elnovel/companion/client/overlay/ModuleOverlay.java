package com.elnovel.companion.client.overlay;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * All overlay instances share one static map, and entries expire by wall-clock time rather than by
 * game ticks.
 */
public class ModuleOverlay implements IGuiOverlay {
    
    // Map to store module information with their text and icon
    private static final Map<String, ModuleInfo> moduleInfoMap = new HashMap<>();
    
    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;
        
        // Calculate position (bottom right corner)
        int x = screenWidth - 10; // Right-aligned with margin
        int y = screenHeight - 10; // Bottom-aligned with margin
        
        // Filter out expired entries and prepare valid entries
        List<Map.Entry<String, ModuleInfo>> validEntries = new ArrayList<>();
        // An explicit iterator is used so expired entries can be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, ModuleInfo>> iterator = moduleInfoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ModuleInfo> entry = iterator.next();
            ModuleInfo info = entry.getValue();
            // Check if time has expired
            if (info.getTimestamp() + info.getDuration() > System.currentTimeMillis()) {
                validEntries.add(entry);
            } else {
                // Remove expired entries immediately
                iterator.remove();
            }
        }
        
        // The entries stack upward from the bottom-right corner: index 0 sits at screenHeight-32,
        // and each further entry is 18 px higher.
        int index = 0;
        // Render in reverse order
        for (int i = validEntries.size() - 1; i >= 0; i--) {
            Map.Entry<String, ModuleInfo> entry = validEntries.get(i);
            ModuleInfo info = entry.getValue();
            
            // Calculate vertical position for this entry, stacking upwards
            int itemY = y - 22 - (index * 18); // 18px spacing between items
            
            // Draw icon if available
            if (info.getIcon() != null) {
                // Draw a 16x16 icon
                RenderSystem.setShaderTexture(0, info.getIcon());
                // The whole 16x16 texture is drawn at 16x16, so the icon is never scaled or
                // cropped.
                guiGraphics.m_280163_(info.getIcon(), x - 16, itemY + 2, 0.0F, 0.0F, 16, 16, 16, 16);
            }
            
            // Draw text next to icon
            guiGraphics.m_280488_(font, info.getText(), x - 42, itemY + 6, 0xFFFFFF);
            
            index++;
        }
    }
    
    // Method to update module information and add to history
    public static void updateModuleInfo(String moduleId, String text, ResourceLocation icon, int duration) {
        // Add to history with current timestamp
        moduleInfoMap.put(
            moduleId, 
            new ModuleInfo(text, icon, System.currentTimeMillis(), duration)
        );
    }
    
    /**
     * Class to store module information
     */
    private static class ModuleInfo {
        private final String text;
        private final ResourceLocation icon;
        private final long timestamp;
        private final int duration;
        
        public ModuleInfo(String text, ResourceLocation icon, long timestamp, int duration) {
            this.text = text;
            this.icon = icon;
            this.timestamp = timestamp;
            this.duration = duration;
        }
        
        public String getText() {
            return text;
        }
        
        public ResourceLocation getIcon() {
            return icon;
        }
        
        public long getTimestamp() {
            return timestamp;
        }
        
        public int getDuration() {
            return duration;
        }
    }
}
