package i.b.e.a;

/** Stand-in for Flutter's MethodChannel.Result: the reply to one call. */
public interface A {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
