package c.o.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the support library's fragment host: the activity a fragment lives in.
 */
public class i_2 {
    public final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    /** Starts an activity for a result; the host hands the result on to the fragment. */
    public void n(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
