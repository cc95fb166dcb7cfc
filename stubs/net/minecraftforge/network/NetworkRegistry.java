// Stand-in for Forge's NetworkRegistry (not Forge): builds a channel.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version = () -> "";
        private Predicate<String> clientAccepted = s -> true;
        private Predicate<String> serverAccepted = s -> true;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) { this.version = version; return this; }
        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { this.clientAccepted = accepted; return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { this.serverAccepted = accepted; return this; }

        /** Both sides of the stand-in run the same mod, so its version must be accepted by both. */
        public SimpleChannel simpleChannel() {
            String own = version.get();
            // The stub throws while the channel is built, where Forge checks versions only when a
            // connection is made.
            if (!clientAccepted.test(own) || !serverAccepted.test(own)) throw new IllegalStateException("Channel " + name + " refuses its own version " + own);
            return new SimpleChannel(name);
        }
    }
}
