package f.d.a.b.f;

import com.google.android.gms.fitness.data.DataType;

/** Part of the Google Fit replacement: the builder of fitness options; every access here is a read. */
public final class b {
    private final c_2 options = new c_2();

    public b b(DataType dataType, int access) {
        options.types.add(dataType);
        return this;
    }

    public c_2 c() {
        return options;
    }
}
