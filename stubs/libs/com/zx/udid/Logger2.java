// Stand-in for the UDID SDK's logger, written for this project.
package com.zx.udid;

public class Logger2 {
    public static void log(Object o) {
        if (o instanceof Throwable) android.util.Log.w("UDID", "udid", (Throwable) o);
        else android.util.Log.d("UDID", String.valueOf(o));
    }
}
