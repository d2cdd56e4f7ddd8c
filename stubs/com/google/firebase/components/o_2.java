package com.google.firebase.components;

import java.util.function.Function;

/** Stand-in for Firebase's Component.Builder. */
public final class o_2 {
    private final p_2 component;

    o_2(p_2 component) {
        this.component = component;
    }

    public o_2 b(D dependency) {
        component.dependencies.add(dependency);
        return this;
    }

    public o_2 f(Function<ComponentRuntime, Object> factory) {
        component.factory = factory;
        return this;
    }

    /**
     * Firebase's build() checks for a factory; this does not.
     */
    public p_2 d() {
        return component;
    }
}
