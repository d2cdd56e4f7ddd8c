package com.google.android.gms.fitness.data;

/**
 * Part of the Google Fit replacement: the builder of a data source. The history keeps no sources,
 * so a source stands for its type alone and the other setters only name it.
 */
public final class c_2 {
    private DataType type;

    public c_2 b(String appPackage) {
        return this;
    }

    public c_2 c(DataType dataType) {
        this.type = dataType;
        return this;
    }

    public c_2 f(int sourceType) {
        return this;
    }

    public c_2 e(String streamName) {
        return this;
    }

    public d_2 a() {
        return new d_2(type);
    }
}
