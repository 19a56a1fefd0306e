/*
 * Animates a float from startAlpha to endAlpha over 500 ms, handing each value to a listener bound
 * to the window. It also gives a hex timestamp and a lazily created shared instance.
 */
package app.event;

import android.animation.ValueAnimator;
import android.view.Window;

import java.util.Date;

import app.dispatch2.AnimatorValueListener;

public final class WindowAnimHelper {
    public static WindowAnimHelper instance = null;

    public static void animateWindow(Window window, float startAlpha, float endAlpha) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(startAlpha, endAlpha);
        ofFloat.setDuration(500L);
        ofFloat.addUpdateListener(new AnimatorValueListener(window, 6));
        ofFloat.start();
    }

    public static WindowAnimHelper getInstance() {
        if (instance == null) {
            instance = new WindowAnimHelper();
        }
        return instance;
    }

    public static String currentTimeHex() {
        // The cast keeps only the low 32 bits of epoch milliseconds, so values wrap, and a
        // negative int prints as eight two's-complement hex digits.
        return Integer.toHexString((int) new Date().getTime());
    }
}
