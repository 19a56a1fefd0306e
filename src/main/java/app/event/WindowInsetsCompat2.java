/*
 * Static wrappers over newer platform APIs for SDK extension lookup, window-insets animation
 * objects and URI deletion, each a single forwarded call.
 */
package app.event;

import android.content.ContentResolver;
import android.graphics.Insets;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompat2 {
    public static int getSdkExtensionVersion() {
        // Returns the extension level reported for SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {
    }

    public static void deleteUri(ContentResolver c, Uri u) {
        // The two-argument call uses the Bundle-extras overload with no extras, and the count of
        // deleted rows is discarded.
        c.delete(u, null);
    }
}
