package app.vpn.callback;

import com.quang.vpn.model.Vpn;

/**
 * Listener that is called while a new vpn is selected
 */
public interface VpnSelectListener {
    /**
     * MainFragment implements this by showing the server and reconnecting to it.
     */
    void onVpnSelected(Vpn vpn);
}
