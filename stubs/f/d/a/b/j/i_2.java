package f.d.a.b.j;

import java.util.function.Consumer;

/** Part of the Google Fit replacement: a task, here already done when it is returned. */
public final class i_2 {
    private final Object result;
    private final Exception failure;

    public i_2(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public i_2 f(Consumer<Object> listener) {
        if (failure == null) {
            listener.accept(result);
        }
        return this;
    }

    public i_2 d(Consumer<Exception> listener) {
        if (failure != null) {
            listener.accept(failure);
        }
        return this;
    }
}
