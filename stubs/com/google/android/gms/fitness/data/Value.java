package com.google.android.gms.fitness.data;

/** Part of the Google Fit replacement: the value of a point's field, an int or a float. */
public final class Value {
    public final Number number;

    Value(Number number) {
        this.number = number;
    }

    public float i() {
        return number.floatValue();
    }

    public int j() {
        return number.intValue();
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
