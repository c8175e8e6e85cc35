package d.d.b.a.e.a;

import android.content.Context;

import d.d.b.a.a.e_2;

/**
 * Stand-in for the ads SDK's rewarded ad: a is its service, guarded by c.
 */
public class xh {
    public final Object c = new Object();
    public jh a = new jh();

    public xh(Context context, String unitId) {
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        synchronized (c) {
            a.loaded = true;
        }
    }
}
