// Stand-in for Minecraft's MutableComponent (not the game): text or a translation key with arguments, and its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Formats only pile up in a list here, while Minecraft merges each into one Style, so a
        // later colour replaces an earlier one.
        style.add(format);
        return this;
    }

    public List<ChatFormatting> getStyle() { return style; }
    public String getKey() { return key; }

    @Override
    public String getString() {
        if (key == null) return text;
        Object[] rendered = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            rendered[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        }
        return Language.getInstance().format(key, rendered);
    }

    @Override
    public String toString() {
        return getString();
    }
}
