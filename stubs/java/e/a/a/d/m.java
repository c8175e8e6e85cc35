package e.a.a.d;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for the VPN engine's tunnel process: j is the running service, i the running tunnel.
 */
public class m {
    public static OpenVPNService j;
    public static m i;

    /** Ends the tunnel. */
    public void destroy() {
        i = null;
    }
}
