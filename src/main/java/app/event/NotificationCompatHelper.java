/*
 * Static wrappers that each make one call to a platform notification, icon, media description or
 * StaticLayout builder API with the given arguments.
 */
package app.event;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class NotificationCompatHelper {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent pi) {
        return new Notification.Action.Builder(icon, title, pi);
    }

    /**
     * Reads the first length bytes of data, starting at offset 0, as the icon's image.
     */
    public static Icon createIconWithData(byte[] data, int length) {
        return Icon.createWithData(data, 0, length);
    }

    /**
     * The value passed as width becomes the end index into text, so only characters 0 to width are
     * laid out. The layout width itself is Integer.MAX_VALUE and never forces a line break.
     */
    public static StaticLayout.Builder obtainTextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, width, paint, Integer.MAX_VALUE);
    }

    public static void setSmallIcon(Notification.Builder builder, Icon smallIcon) {
        builder.setSmallIcon(smallIcon);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }
}
