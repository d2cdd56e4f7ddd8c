package io.flutter.embedding.engine;

/**
 * Stand-in for Flutter's FlutterEngine: it runs no Dart and holds only the executor, through which
 * the host side plays the Dart side of the channels.
 */
public final class d_2 {
    private final e_2 dartExecutor = new e_2();

    public e_2 g() {
        return dartExecutor;
    }
}
