package app.vpn.net;

import com.quang.vpn.model.Vpn;

import i.d_2;
import i.j0.f_2;
import i.j0.s;

import java.util.List;

/**
 * Both calls return d_2 handles. MainFragment passes a server slug as id.
 */
public interface VpnApi {
    /**
     * @return Get list of available servers
     */
    @f_2("/api/vpn")
    d_2<List<Vpn>> getVpnList();

    /**
     * @param id the slug of VPN point to get details
     */
    @f_2("/api/vpn/{id}")
    d_2<Vpn> getVpn(@s("id") String id);
}
