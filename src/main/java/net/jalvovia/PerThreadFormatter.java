/*
 * A ThreadLocal that builds a fresh value the first time each thread reads it, so no formatter or
 * Random instance is shared between threads; kind is fixed at construction and picks which value
 * is built.
 */
package net.jalvovia;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import okhttp3.internal.Util;

public final class PerThreadFormatter extends ThreadLocal {

    public final int kind;

    public PerThreadFormatter(int kind) {
        this.kind = kind;
    }

    // kind 0 gives a per-thread HTTP date format, any other kind a per-thread Random
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over into the next month.
                rfc1123.setLenient(false);
                rfc1123.setTimeZone(Util.UTC);
                return rfc1123;
            default:
                return new Random();
        }
    }
}
