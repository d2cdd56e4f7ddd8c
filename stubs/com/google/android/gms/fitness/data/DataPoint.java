package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** Part of the Google Fit replacement: a value of one type's field over a span of time. */
public final class DataPoint {
    private final DataType type;
    private final long startMillis;
    private final long endMillis;
    private final Value value;

    public DataPoint(DataType type, long startMillis, long endMillis, Number value) {
        this.type = type;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = new Value(value);
    }

    public DataType l() {
        return type;
    }

    public long q(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long n(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** Every type here has one field, so this is the point's value. */
    public Value s(f_2 field) {
        return value;
    }
}
