// Stand-in for Forge's ForgeGui (not Forge): the in-game GUI that overlays are drawn on.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;

public class ForgeGui {
    private final Minecraft minecraft;

    public ForgeGui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Minecraft getMinecraft() { return minecraft; }
}
