/*
 * When d() runs, it repeats the interstitialAd.a call made in onCreateView, passing a fresh e_2.
 */
package app.vpn.ui;

import d.d.b.a.a.c_2;
import d.d.b.a.a.e_2;

public class AdEventListener extends c_2 {
    public final MainFragment fragment;

    @Override
    public void d() {
        fragment.interstitialAd.a(new e_2(new e_2.a()));
    }

    public AdEventListener(MainFragment fragment){
        this.fragment = fragment;
    }
}
