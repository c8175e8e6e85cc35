package d.d.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's interstitial service.
 */
public class tm2 {
    public boolean loaded;

    /** Tells whether an ad is loaded. */
    public boolean i0() throws RemoteException {
        return loaded;
    }
}
