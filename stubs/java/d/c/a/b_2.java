package d.c.a;

import android.content.Context;

/**
 * Stand-in for the image loader: d(context) gives the request manager for a context.
 */
public class b_2 {
    private static final b_2 instance = new b_2();

    public static i_2 d(Context context) {
        return new i_2(instance, context);
    }
}
