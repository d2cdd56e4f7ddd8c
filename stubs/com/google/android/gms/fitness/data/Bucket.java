package com.google.android.gms.fitness.data;

import java.util.List;

/** Part of the Google Fit replacement: the data sets of one span of time. */
public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> j() {
        return dataSets;
    }
}
