package i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP client's call: a GET whose JSON body is parsed into type.
 */
public class d_2<T> {
    public final c0 client;
    public final String url;
    public final Type type;

    public d_2(c0 client, String url, Type type) {
        this.client = client;
        this.url = url;
        this.type = type;
    }

    /** Runs the request off the main thread and answers on the main thread. */
    public void C(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    T body = r.isSuccessful() ? new Gson().fromJson(r.body().charStream(), type) : null;
                    main.post(() -> callback.a(d_2.this, new a0<>(body)));
                } catch (RuntimeException e) {
                    onFailure(call, new IOException(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.b(d_2.this, e));
            }
        });
    }
}
