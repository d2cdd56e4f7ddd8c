package com.google.firebase.components;

/** Stand-in for Firebase's Dependency: on the one provider of a type, or on the set of a type. */
public final class D {
    final Class<?> type;
    final boolean isSet;

    private D(Class<?> type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    public static D i(Class<?> type) {
        return new D(type, false);
    }

    public static D k(Class<?> type) {
        return new D(type, true);
    }
}
