package com.rennetra;

import i.b.e.a.A;
import i.b.e.a.v;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays the Dart side of the channel: sends one call to the launched activity and keeps its replies. */
final class Dart implements A {
    final List<String> replies = new ArrayList<>();

    /** Sends method with its arguments given as key, value, key, value... */
    static Dart send(MainActivity activity, String method, Object... arguments) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < arguments.length; i += 2) {
            map.put((String) arguments[i], arguments[i + 1]);
        }
        Dart dart = new Dart();
        activity.engine.g().h().send("flutter_strive_method_channel", new v(method, map), dart);
        return dart;
    }

    @Override
    public void success(Object result) {
        replies.add("success " + result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        replies.add("error " + errorCode + " " + errorMessage);
    }

    @Override
    public void notImplemented() {
        replies.add("notImplemented");
    }
}
