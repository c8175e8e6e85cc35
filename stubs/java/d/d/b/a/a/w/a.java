package d.d.b.a.a.w;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public class a {
    public static void p2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
