package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader's request: A(url) names the image, z(view) fetches it off the
 * main thread and sets it on the view on the main thread. A failed fetch leaves the view as it was.
 */
public class h_2 {
    public final Context context;
    public String url;

    public h_2(b_2 loader, i_2 manager, Class<?> type, Context context) {
        this.context = context;
    }

    public h_2 A(String url) {
        this.url = url;
        return this;
    }

    public void z(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap)));
                }
            } catch (IOException e) {
                Log.w("ImageLoader", "Can not load " + url, e);
            }
        }).start();
    }
}
