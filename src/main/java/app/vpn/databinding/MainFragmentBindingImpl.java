/*
 * Concrete binding for the main screen layout. The public constructor gathers the layout's views
 * into a 12-slot array, and the private one casts each slot into the typed fields of
 * MainFragmentBinding. Slot 0 is the root LinearLayout and slots 1 to 11 follow viewIds.
 * dirtyFlags is guarded by this object's lock: a() clears it and c() reports whether any bit is
 * set.
 */
package app.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quang.vpn.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    /**
     * Maps each view id to its array slot; for example, imvConnect goes to slot 3, which the
     * private constructor passes on as connectButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.rl_connect, 1);
        viewIds.put(R.id.spreadView, 2);
        viewIds.put(R.id.imvConnect, 3);
        viewIds.put(R.id.imvConnecting, 4);
        viewIds.put(R.id.tvState, 5);
        viewIds.put(R.id.tvDownSpeed, 6);
        viewIds.put(R.id.tvUpSpeed, 7);
        viewIds.put(R.id.adView, 8);
        viewIds.put(R.id.location, 9);
        viewIds.put(R.id.imvFlag, 10);
        viewIds.put(R.id.tvLocation, 11);
    }

    public MainFragmentBindingImpl(c.l.c_2 bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    // Collects the layout's views into an array indexed as in viewIds
    private static Object[] mapViews(c.l.c_2 bindingComponent, View root) {
        // Twelve slots: the eleven mapped ids plus slot 0, which the private constructor reads as
        // the root layout.
        Object[] bindings = new Object[12];
        ViewDataBinding.e(bindingComponent, root, bindings, viewIds, true);
        return bindings;
    }

    private MainFragmentBindingImpl(c.l.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.quang.vpn.view.RotateImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One bit is set after construction, so c() reports true until a() clears it to zero.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
