// Stand-in for Minecraft's AnimationState (not the game): whether an animation runs and the tick it started at.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tick) {
        this.started = true;
        this.startTick = tick;
    }

    public void m_216973_() { this.started = false; }
    public boolean m_216984_() { return started; }
    public int getStartTick() { return startTick; }
}
