package io.flutter.embedding.engine;

import i.b.e.a.A;
import i.b.e.a.v;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for Flutter's DartExecutor, which is also its binary messenger: it delivers each call
 * of the Dart side to the handler of its channel, without encoding it.
 */
public final class e_2 {
    private final Map<String, BiConsumer<v, A>> handlers = new HashMap<>();

    public e_2 h() {
        return this;
    }

    public void setHandler(String channel, BiConsumer<v, A> handler) {
        handlers.put(channel, handler);
    }

    /** Sends a call from the Dart side; the reply goes to result. */
    public void send(String channel, v call, A result) {
        BiConsumer<v, A> handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        // As Flutter's channel does, an exception of the handler becomes an error reply.
        try {
            handler.accept(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
