// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Encodes a message into bytes; the host delivers them to the client, which decodes them and calls the handler. */
public class SimpleChannel {
    private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }

    /** Bytes on their way to the client: [discriminator, payload]. */
    private static final Queue<Object[]> inFlight = new ArrayDeque<>();

    private final ResourceLocation name;
    private final String version;
    private final Predicate<String> clientAccepted;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Integer> ids = new HashMap<>();

    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepted) {
        this.name = name; this.version = version; this.clientAccepted = clientAccepted;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        byId.put(index, new Message<>(type, encoder, decoder, handler));
        ids.put(type, index);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        int id = ids.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ((Message<M>) byId.get(id)).encoder.accept(message, buf);
        inFlight.add(new Object[] {this, id, buf.bytes()});
    }

    /** The client side: decodes each message that arrived and hands it to its handler. Returns how many. */
    @SuppressWarnings("unchecked")
    public static int deliverToClient() {
        int n = 0;
        for (Object[] p; (p = inFlight.poll()) != null; n++) {
            SimpleChannel channel = (SimpleChannel) p[0];
            if (!channel.clientAccepted.test(channel.version)) continue;
            Message<Object> m = (Message<Object>) channel.byId.get((Integer) p[1]);
            Object decoded = m.decoder.apply(new FriendlyByteBuf((byte[]) p[2]));
            NetworkEvent.Context context = new NetworkEvent.Context();
            m.handler.accept(decoded, () -> context);
        }
        return n;
    }
}
