package com.google.android.gms.fitness.data;

import java.util.List;

/** Part of the Google Fit replacement: the points of one type. */
public final class DataSet {
    private final DataType type;
    private final List<DataPoint> points;

    public DataSet(DataType type, List<DataPoint> points) {
        this.type = type;
        this.points = points;
    }

    public DataType p() {
        return type;
    }

    public List<DataPoint> l() {
        return points;
    }
}
