/*
 * Gift button handler for MainActivity: it shows the rewarded ad when the ad reports itself
 * loaded, and otherwise toasts empty_gift.
 */
package app.vpn.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.quang.vpn.R;
import com.quang.vpn.view.MainActivity;

import d.d.b.a.e.a.jh;
import d.d.b.a.e.a.xh;

public final class RewardAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        xh rewardedAd = activity.rewardedAd;
        boolean loaded;
        // The loaded check runs under the rewardedAd.c lock. A null service, or a RemoteException
        // (which is logged), leaves loaded false and leads to the toast.
        synchronized (rewardedAd.c) {
            jh adService = rewardedAd.a;
            loaded = false;
            if (adService != null) {
                try {
                    loaded = adService.isLoaded();
                } catch (RemoteException e) {
                    d.d.b.a.a.w.a.p2("#007 Could not call remote method.", e);
                }
            }
        }
        if (loaded) {
            // The lock is released between the check and the show, so the field is read again and
            // the service is rechecked for null before show is called.
            xh ad = activity.rewardedAd;
            synchronized (ad.c) {
                jh adService = ad.a;
                if (adService != null) {
                    try {
                        adService.show();
                    } catch (RemoteException e) {
                        d.d.b.a.a.w.a.p2("#007 Could not call remote method.", e);
                    }
                }
            }
        } else {
            Toast.makeText(activity, activity.getText(R.string.empty_gift), Toast.LENGTH_LONG).show();
        }
    }

    public RewardAdClickListener(MainActivity activity){
        this.activity = activity;
    }
}
