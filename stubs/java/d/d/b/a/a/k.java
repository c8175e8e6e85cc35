package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.e.a.no2;

/**
 * Stand-in for the ads SDK's interstitial ad: loading makes an ad ready; showing uses it up and
 * then tells the listener that it closed.
 */
public class k {
    public final no2 a_4 = new no2();
    public c_2 listener;
    /** How many ads were shown. */
    public int shown;

    public k(Context context) {
    }

    /** Sets the ad unit; the stand-in serves every unit alike. */
    public void c(String unitId) {
    }

    public void a(e_2 request) {
        a_4.e.loaded = true;
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad. */
    public void e() {
        if (a_4.e.loaded) {
            a_4.e.loaded = false;
            shown++;
            if (listener != null) {
                listener.d();
            }
        }
    }
}
