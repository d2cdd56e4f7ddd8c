package f.d.a.b.f;

import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

/** Part of the Google Fit replacement: fitness options, the data types asked for. */
public final class c_2 {
    public final Set<DataType> types = new HashSet<>();

    public static b a() {
        return new b();
    }
}
