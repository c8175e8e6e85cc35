package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding library's base binding: the members the app calls.
 */
public abstract class ViewDataBinding {
    /** The root view. */
    public final View c;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        c = root;
    }

    /** Executes the pending bindings. */
    public abstract void a();

    /** Tells whether bindings are pending. */
    public abstract boolean c();

    /** Schedules a() on the main thread. */
    public void g() {
        new Handler(Looper.getMainLooper()).post(this::a);
    }

    /** Puts the root at slot 0 and each view whose id is in ids at its slot. */
    public static void e(c.l.c_2 bindingComponent, View root, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        } else {
            int slot = ids.get(root.getId(), -1);
            if (slot >= 0) {
                bindings[slot] = root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int n = 0; n < group.getChildCount(); n++) {
                e(bindingComponent, group.getChildAt(n), bindings, ids, false);
            }
        }
    }
}
