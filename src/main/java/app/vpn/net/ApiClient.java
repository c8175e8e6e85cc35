package app.vpn.net;

import i.c0;

public class ApiClient {
    /**
     * Static, so one instance is shared by every user of ApiClient.
     */
    public static c0 httpClient;
}
