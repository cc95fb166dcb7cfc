// The example start (not the game): loads the mod into the host stand-in as Forge would, logs players in and runs the
// server at 20 ticks a second, taking each line of standard input as a command typed by the first player.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

public class ExampleServer {
    private static final String END_OF_INPUT = "\u0000";

    public static void main(String[] args) throws Exception {
        Path gameDirectory = Path.of("run");
        Minecraft client = ModLoader.load(gameDirectory, true);
        MinecraftServer server = new MinecraftServer(gameDirectory);
        List<ServerPlayer> players = new ArrayList<>();
        for (String name : args.length > 0 ? args : new String[] { "Dev" }) {
            ServerPlayer player = server.m_6846_().logIn(name, 2);
            player.setChatListener(message -> System.out.println("[" + name + "] " + message.getString()));
            players.add(player);
        }
        client.joinServer(server, players.get(0));
        System.out.println("Server started; players: " + String.join(", ", args.length > 0 ? args : new String[] { "Dev" }) + ". Type commands, e.g. /pet-admin summon Dev");

        ConcurrentLinkedQueue<String> lines = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) lines.add(line);
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            lines.add(END_OF_INPUT);
        });
        reader.setDaemon(true);
        reader.start();

        while (true) {
            long start = System.currentTimeMillis();
            for (String line = lines.poll(); line != null; line = lines.poll()) {
                if (line.equals(END_OF_INPUT)) {
                    server.stop();
                    System.out.println("Server stopped; saved data written to " + gameDirectory.toAbsolutePath());
                    return;
                }
                if (!line.isBlank()) server.getCommands().performCommand(players.get(0).createCommandSourceStack(), line.trim());
            }
            server.tickServer();
            client.tick();
            Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
        }
    }
}
