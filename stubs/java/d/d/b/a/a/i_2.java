package d.d.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's base ad view: a(request) loads a banner; no network is used.
 */
public class i_2 extends FrameLayout {
    /** The last request loaded. */
    public e_2 request;

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
