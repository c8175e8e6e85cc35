package d.c.a;

import android.content.Context;

/**
 * Stand-in for the image loader's request manager: b is the loader, c_4 the context.
 */
public class i_2 {
    public final b_2 b;
    public final Context c_4;

    public i_2(b_2 loader, Context context) {
        b = loader;
        c_4 = context;
    }
}
