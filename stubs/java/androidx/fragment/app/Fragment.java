package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment: the members the app calls. The hosting activity
 * sets s_2 and forwards its lifecycle calls.
 */
public class Fragment {
    /** The host; null while detached. */
    public c.o.a.i_2 s_2;
    /** Set when a lifecycle call has run. */
    public boolean C;

    public Context l() {
        return g();
    }

    public final Activity g() {
        return s_2 == null ? null : s_2.activity;
    }

    public final String getString(int resId) {
        return l().getString(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Pause. */
    public void J() {
        C = true;
    }

    /** Resume. */
    public void K() {
        C = true;
    }
}
