// Stand-in for Forge's SimpleChannel (not Forge): encodes each packet, decodes it and hands it to the other side in the same process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * The id is ignored in this stub, so messages are told apart only by their class.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(type, id);
    }

    /** From the client's player to its player on the server. */
    public <M> void sendToServer(M message) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.player == null) return;
        ServerPlayer sender = client.getServer().m_6846_().m_11259_(client.player.m_20148_());
        // The stub delivers the message at once in the caller, where Forge sends it over the
        // connection and handles it later on the server thread.
        if (sender != null) deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
    }

    /** To the client when its player is among the targets; the client handles it on its next tick. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.player == null) return;
        ServerPlayer receiver = client.getServer().m_6846_().m_11259_(client.player.m_20148_());
        if (receiver != null && target.receives().test(receiver)) {
            client.queuePacket(() -> deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Message<M> entry = (Message<M>) messages.get(message.getClass());
        if (entry == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        entry.encoder.accept(message, buffer);
        // The stub calls the consumer directly and never marks the packet handled, where Forge's
        // consumerMainThread queues it on the main thread and sets it handled.
        entry.consumer.accept(entry.decoder.apply(buffer), () -> context);
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() {
            messages.put(type, new Message<>(encoder, decoder, consumer));
        }
    }
}
