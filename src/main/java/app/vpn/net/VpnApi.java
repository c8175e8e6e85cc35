package app.vpn.net;

import com.quang.vpn.model.Vpn;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both calls return Call handles. MainFragment passes a server slug as id.
 */
public interface VpnApi {
    /**
     * @return Get list of available servers
     */
    @GET("/api/vpn")
    Call<List<Vpn>> getVpnList();

    /**
     * @param id the slug of VPN point to get details
     */
    @GET("/api/vpn/{id}")
    Call<Vpn> getVpn(@Path("id") String id);
}
