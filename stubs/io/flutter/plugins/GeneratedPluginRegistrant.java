package io.flutter.plugins;

import io.flutter.embedding.engine.d_2;

/**
 * Stand-in for the registrant that Flutter's tool generates for the plugins an app is built with;
 * none are built here.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(d_2 flutterEngine) {
    }
}
