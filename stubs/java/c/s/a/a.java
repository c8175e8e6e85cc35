package c.s.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the support library's local broadcast manager: receivers registered in-process,
 * one manager per app. Callers lock b while they change b and c.
 */
public class a {
    private static a instance;

    public final Context context;
    /** Receiver to its registrations. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    /** Action to the registrations that listen for it. */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

    /** A registration; d is set once it has been removed. */
    public static class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }

    private a(Context context) {
        this.context = context;
    }

    public static synchronized a a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new a(app);
        }
        return instance;
    }

    /** Delivers the intent to each live registration whose filter matches it. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<c_2> receivers = new ArrayList<>();
        synchronized (b) {
            ArrayList<c_2> records = c.get(intent.getAction());
            if (records != null) {
                for (c_2 record : records) {
                    if (!record.d && record.a.match(context.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
                        receivers.add(record);
                    }
                }
            }
        }
        for (c_2 record : receivers) {
            record.b.onReceive(context, intent);
        }
        return !receivers.isEmpty();
    }
}
