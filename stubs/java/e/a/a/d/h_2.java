package e.a.a.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the VPN engine's log writer: message 102 opens the log file in the directory it
 * carries.
 */
public class h_2 extends Handler {
    public FileOutputStream logFile;

    public h_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 102) {
            try {
                logFile = new FileOutputStream(new File((File) msg.obj, "logcache.txt"), true);
            } catch (IOException e) {
                Log.e("LogFileWriter", "Can not open the log file", e);
            }
        }
    }
}
