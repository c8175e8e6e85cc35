/*
 * Connect button handler: a tap stops the tunnel while the fragment's connected flag is true and
 * otherwise starts it; startVpn repeats the same check itself.
 */
package app.vpn.ui;

import android.view.View;

public final class ConnectClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        if(fragment.connected){
            //on stop vpn
            fragment.stopVpn();
        }else{
            fragment.startVpn();
        }
    }

    public ConnectClickListener(MainFragment fragment){
        this.fragment = fragment;
    }
}
