package f.d.a.b.f.f;

import com.google.android.gms.fitness.data.DataType;

/** Part of the Google Fit replacement: a read of one type, summed into its aggregate by bucket. */
public final class b {
    public DataType type;
    public DataType aggregate;
    public long bucketMillis;
    public long startMillis;
    public long endMillis;
}
