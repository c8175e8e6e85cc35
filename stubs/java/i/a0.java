package i;

/**
 * Stand-in for the HTTP client's response: its status code and parsed body.
 */
public class a0<T> {
    public final int a;
    /** The body; null when the status is not 2xx. */
    public final T b;

    public a0(int code, T body) {
        a = code;
        b = body;
    }
}
