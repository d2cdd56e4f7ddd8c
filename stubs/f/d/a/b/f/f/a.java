package f.d.a.b.f.f;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.d_2;

import java.util.concurrent.TimeUnit;

/** Part of the Google Fit replacement: the builder of a read request. */
public final class a {
    private final b request = new b();

    public a b(DataType input, DataType output) {
        request.type = input;
        request.aggregate = output;
        return this;
    }

    public a a(d_2 dataSource) {
        return b(dataSource.type, dataSource.type.aggregate);
    }

    public a c(int duration, TimeUnit unit) {
        request.bucketMillis = unit.toMillis(duration);
        return this;
    }

    public a f(long start, long end, TimeUnit unit) {
        request.startMillis = unit.toMillis(start);
        request.endMillis = unit.toMillis(end);
        return this;
    }

    /**
     * Google Fit's build() validates types and time range; this checks nothing.
     */
    public b d() {
        return request;
    }
}
