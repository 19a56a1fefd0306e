/*
 * Stand-in for the Getui push SDK's internal log helper (com.igexin.c.a.c.a in the SDK; a_2 here
 * because package com.igexin.c.a.c.a exists too), written for this project. Only
 * androidx/profileinstaller/SharedHelpers.kt names it.
 */
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    /** Logs {@code message} under {@code tag}. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
