package f.d.a.b.f.g;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

/** Part of the Google Fit replacement: the response to a read. */
public final class a {
    private final List<Bucket> buckets;

    public a(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> c() {
        return buckets;
    }

    /** Every read here is bucketed, so no data set stands outside a bucket. */
    public List<DataSet> e() {
        return List.of();
    }
}
