/*
 * Holds a Retrofit instance in a public static field shared across the app.
 */
package app.vpn.net;

import retrofit2.Retrofit;

public class ApiClient {
    public static Retrofit retrofit;
}
