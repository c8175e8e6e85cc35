package d.d.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's rewarded ad service: showing uses the loaded ad up.
 */
public class jh {
    public boolean loaded;

    public boolean isLoaded() throws RemoteException {
        return loaded;
    }

    public void show() throws RemoteException {
        loaded = false;
    }
}
