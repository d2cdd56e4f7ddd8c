package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for Firebase's Component: how to make the one provider of a type, or a contribution to
 * the set of a type, from a ComponentRuntime.
 */
public final class p_2 {
    final Class<?> type;
    final boolean isSet;
    final List<D> dependencies = new ArrayList<>();
    Function<ComponentRuntime, Object> factory;

    private p_2(Class<?> type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    public static o_2 a(Class<?> type) {
        return new o_2(new p_2(type, false));
    }

    public static o_2 h(Class<?> type) {
        return new o_2(new p_2(type, true));
    }

    public static p_2 g(Object value, Class<?> type) {
        return h(type).f(container -> value).d();
    }
}
