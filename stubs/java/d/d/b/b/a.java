package d.d.b.b;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.vpn.net.ApiClient;
import app.vpn.net.VpnApi;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.regex.Pattern;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the app's API and VPN engine entry points. The API base URL is the system
 * property vpn.api.url, by default a server on this machine; answers come on the main thread.
 */
public class a {
    public static VpnApi k() {
        synchronized (ApiClient.class) {
            if (ApiClient.retrofit == null) {
                ApiClient.retrofit = new Retrofit.Builder()
                        .baseUrl(System.getProperty("vpn.api.url", "http://127.0.0.1:8080"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .build();
            }
        }
        return ApiClient.retrofit.create(VpnApi.class);
    }

    /** Starts the VPN engine with an OpenVPN client config; one without a remote is refused. */
    public static void x(Context context, String config, String name, String username, String password) {
        if (!Pattern.compile("^\\s*remote\\s", Pattern.MULTILINE).matcher(config).find()) {
            throw new IllegalArgumentException("No remote in the config of " + name);
        }
        context.startService(new Intent(context, OpenVPNService.class)
                .putExtra("config", config).putExtra("name", name)
                .putExtra("username", username).putExtra("password", password));
    }
}
