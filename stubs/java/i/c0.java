package i;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP client: OkHttp does the work.
 */
public class c0 extends OkHttpClient {
}
