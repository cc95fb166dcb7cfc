// Stand-in for Minecraft's effects (not the game): the two the modules give.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19619_ = new MobEffect("glowing");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
}
