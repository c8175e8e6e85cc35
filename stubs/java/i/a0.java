package i;

/**
 * Stand-in for the HTTP client's response: its parsed body.
 */
public class a0<T> {
    /** The body; null when the status is not 2xx. */
    public final T b;

    public a0(T body) {
        b = body;
    }
}
