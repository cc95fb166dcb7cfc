// Stand-in for Minecraft's KeyMapping (not the game): a named, rebindable key that counts its presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    private final String name;
    private final String category;
    private final int defaultKey;
    private int key;
    private int clickCount;

    /**
     * The context, modifier and input type are ignored here; Forge's KeyMapping stores them.
     */
    public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.category = category;
        this.defaultKey = key;
        this.key = key;
    }

    public String getName() { return name; }
    public int getKey() { return key; }
    public void setKey(int key) { this.key = key; }

    /** A press of the physical key; the mapping counts it when the key is the one bound. */
    public void press(int physicalKey) {
        if (physicalKey == key) clickCount++;
    }

    /** True once for each press not yet handled. */
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
