package com.google.android.gms.fitness.data;

/** Part of the Google Fit replacement: a field of a data type. */
public final class f_2 {
    private final String name;

    f_2(String name) {
        this.name = name;
    }

    public String j() {
        return name;
    }
}
