package f.d.a.b.f;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.f_2;

import f.d.a.b.j.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * A small replacement for Google Fit (Fitness and its history client), which can't be had here.
 * It keeps the user's history, points that the host side records as the phone would, and
 * computes each read from it.
 */
public final class a {
    public static final List<DataPoint> history = new ArrayList<>();

    private final GoogleSignInAccount account;

    private a(GoogleSignInAccount account) {
        this.account = account;
    }

    public static a a(Activity activity, GoogleSignInAccount account) {
        return new a(account);
    }

    /**
     * Sums the points of the request's type that start within its range into one point of the
     * aggregate type for each bucket span that has data. Fails when the type was not granted.
     */
    public i_2 n(f.d.a.b.f.f.b request) {
        if (!account.granted.contains(request.type)) {
            return new i_2(null, new SecurityException("Not granted: " + request.type.j()));
        }
        f_2 field = request.type.i().get(0);
        TreeMap<Long, List<DataPoint>> spans = new TreeMap<>();
        for (DataPoint point : history) {
            long start = point.q(TimeUnit.MILLISECONDS);
            if (point.l() == request.type && start >= request.startMillis && start < request.endMillis) {
                spans.computeIfAbsent((start - request.startMillis) / request.bucketMillis, k -> new ArrayList<>()).add(point);
            }
        }
        List<Bucket> buckets = new ArrayList<>();
        spans.forEach((span, points) -> {
            double sum = 0;
            for (DataPoint point : points) {
                sum += point.s(field).number.doubleValue();
            }
            Number total = points.get(0).s(field).number instanceof Integer ? (Number) (int) sum : (Number) (float) sum;
            long start = request.startMillis + span * request.bucketMillis;
            DataPoint point = new DataPoint(request.aggregate, start, Math.min(start + request.bucketMillis, request.endMillis), total);
            buckets.add(new Bucket(List.of(new DataSet(request.aggregate, List.of(point)))));
        });
        return new i_2(new f.d.a.b.f.g.a(buckets), null);
    }
}
