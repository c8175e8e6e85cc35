package e.a.a.d;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for the VPN engine's log holder: the log writer's thread and its handler.
 */
public class s {
    public static HandlerThread i;
    public static Handler q;
}
