package d.d.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener.
 */
public abstract class c_2 {
    /** The ad was closed. */
    public void d() {
    }
}
