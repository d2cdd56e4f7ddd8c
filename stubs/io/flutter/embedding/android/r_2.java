package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.d_2;

/**
 * Stand-in for Flutter's FlutterActivity: creates the engine and hands it to g, which subclasses
 * override to register their channels.
 */
public class r_2 extends Activity {
    /** The engine, for the host side to send calls through. */
    public d_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new d_2();
        g(engine);
    }

    public void g(d_2 flutterEngine) {
    }
}
