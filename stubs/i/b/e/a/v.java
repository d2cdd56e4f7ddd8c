package i.b.e.a;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: the method's name and its arguments, a map. */
public final class v {
    public final String a;
    private final Map<String, ?> arguments;

    public v(String method, Map<String, ?> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    public Object a(String key) {
        return arguments.get(key);
    }
}
