package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;

import e.a.a.d.m;

/**
 * Stand-in for the VPN engine's service: it opens no tunnel, it only reports the states a tunnel
 * goes through as local "connectionState" broadcasts.
 */
public class OpenVPNService extends VpnService {
    /** The last reported state. */
    public static String G;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        m.j = this;
        m.i = new m();
        report("CONNECTED");
        return START_NOT_STICKY;
    }

    /** Stops the tunnel. */
    public void T2() {
        report("DISCONNECTED");
        stopSelf();
    }

    private void report(String state) {
        G = state;
        c.s.a.a.a(this).sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }
}
