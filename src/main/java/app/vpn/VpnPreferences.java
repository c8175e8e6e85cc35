/*
 * Wraps the private VPNPreference store: loadVpn rebuilds the last used server from four saved
 * strings, and MainFragment writes those strings back through the shared editor.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import com.quang.vpn.R;
import com.quang.vpn.model.Vpn;

public class VpnPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public VpnPreferences(Context context){
        prefs = context.getSharedPreferences("VPNPreference", Context.MODE_PRIVATE);
        editor=prefs.edit();
    }

    public Vpn loadVpn(Context context){
        // With nothing saved, slug and config come back empty, and startVpnService then swaps in
        // the first listed server.
        return new Vpn(prefs.getString("server_flag", "https://www.countryflags.io/AU/flat/64.png"),
                prefs.getString("server_country", context.getString(R.string.random)),
                prefs.getString("server_ovpn_slug", ""),
                prefs.getString("server_config", "")
        );
    }
}
