package d.d.b.b;

import android.content.Context;
import android.content.Intent;

import app.vpn.net.ApiClient;
import app.vpn.net.VpnApi;

import de.blinkt.openvpn.core.OpenVPNService;

import i.c0;
import i.d_2;
import i.j0.f_2;
import i.j0.s;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API and VPN engine entry points. The API base URL is the system
 * property vpn.api.url, by default a server on this machine.
 */
public class a {
    public static VpnApi k() {
        synchronized (ApiClient.class) {
            if (ApiClient.httpClient == null) {
                ApiClient.httpClient = new c0();
            }
        }
        String base = System.getProperty("vpn.api.url", "http://127.0.0.1:8080");
        return (VpnApi) Proxy.newProxyInstance(VpnApi.class.getClassLoader(), new Class<?>[]{VpnApi.class},
                (proxy, method, args) -> {
                    String path = method.getAnnotation(f_2.class).value();
                    for (int n = 0; args != null && n < args.length; n++) {
                        s part = (s) method.getParameterAnnotations()[n][0];
                        path = path.replace("{" + part.value() + "}", (String) args[n]);
                    }
                    ParameterizedType type = (ParameterizedType) method.getGenericReturnType();
                    return new d_2<>(ApiClient.httpClient, base + path, type.getActualTypeArguments()[0]);
                });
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
