package i;

/**
 * Stand-in for the HTTP client's callback, called on the main thread.
 */
public interface f_2<T> {
    /** An HTTP answer came. */
    void a(d_2<T> call, a0<T> response);

    /** The request failed. */
    void b(d_2<T> call, Throwable t);
}
