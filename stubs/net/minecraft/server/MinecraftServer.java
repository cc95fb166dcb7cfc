// Stand-in for the Minecraft server (not the game): an overworld and a nether, the player list, the command dispatcher, the tick counter and queued tasks, saved data in the game directory.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    private final Path gameDirectory;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final Commands commands = new Commands();
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public MinecraftServer(Path gameDirectory) {
        this.gameDirectory = gameDirectory;
        Path world = gameDirectory.resolve("world");
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, world.resolve("data")));
        // Only two levels exist here; Minecraft also has the End.
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, world.resolve("DIM-1").resolve("data")));
        this.playerList = new PlayerList(this, world.resolve("playerdata"));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public PlayerList m_6846_() { return playerList; }
    public Commands getCommands() { return commands; }
    public int m_129921_() { return tickCount; }

    public void m_6937_(TickTask task) {
        tasks.add(task);
    }

    /** One server tick: the counter goes up, every level ticks its entities, then the tasks that are due run. */
    public void tickServer() {
        tickCount++;
        for (ServerLevel level : levels.values()) level.tick();
        List<TickTask> due = new ArrayList<>();
        for (Iterator<TickTask> it = tasks.iterator(); it.hasNext(); ) {
            TickTask task = it.next();
            // Tasks here wait for their tick; Minecraft may run a queued task sooner, between
            // ticks.
            if (task.getTick() <= tickCount) {
                due.add(task);
                it.remove();
            }
        }
        due.forEach(TickTask::run);
    }

    /** Stops the server: players are saved, every level's saved data is written and its entities are unloaded. */
    public void stop() {
        playerList.saveAll();
        for (ServerLevel level : levels.values()) {
            level.m_8895_().save();
            for (net.minecraft.world.entity.Entity entity : level.getAllEntities()) entity.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_TO_CHUNK);
        }
    }
}
