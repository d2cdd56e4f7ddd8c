package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * Part of a small replacement for Google Fit, which can't be had here: the data types that the
 * app reads, each with one field, and the aggregate type that a read sums it into.
 */
public final class DataType {
    public static final DataType W = new DataType("com.google.step_count.aggregate", "steps", null);
    public static final DataType q = new DataType("com.google.step_count.delta", "steps", W);
    public static final DataType X = new DataType("com.google.distance.aggregate", "distance", null);
    public static final DataType D = new DataType("com.google.distance.delta", "distance", X);

    private final String name;
    private final List<f_2> fields;
    public final DataType aggregate;

    private DataType(String name, String field, DataType aggregate) {
        this.name = name;
        this.fields = List.of(new f_2(field));
        this.aggregate = aggregate;
    }

    public String j() {
        return name;
    }

    public List<f_2> i() {
        return fields;
    }
}
