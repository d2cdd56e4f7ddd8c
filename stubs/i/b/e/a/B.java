package i.b.e.a;

import io.flutter.embedding.engine.e_2;

import java.util.function.BiConsumer;

/** Stand-in for Flutter's MethodChannel. */
public final class B {
    private final e_2 messenger;
    private final String name;

    public B(e_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Unlike Flutter, the handler gets calls without any codec.
     */
    public void d(BiConsumer<v, A> handler) {
        messenger.setHandler(name, handler);
    }
}
