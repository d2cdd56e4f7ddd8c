package com.google.android.gms.fitness.data;

/** Part of the Google Fit replacement: a data source, read as its type. */
public final class d_2 {
    public final DataType type;

    d_2(DataType type) {
        this.type = type;
    }
}
