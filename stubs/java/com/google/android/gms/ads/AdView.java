package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ads SDK's banner view; it shows no ad.
 */
public class AdView extends d.d.b.a.a.i_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
