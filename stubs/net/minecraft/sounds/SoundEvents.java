// Stand-in for Minecraft's sound events (not the game): the one the attack module plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11932_ = new SoundEvent("laser_shot");
}
