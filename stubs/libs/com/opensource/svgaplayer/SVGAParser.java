/*
 * Replacement for the SVGAPlayer library (com.opensource.svgaplayer), written for this project:
 * the library is not served by the registry the build uses. It reads an animation from the app's
 * assets. The real library's vector format is not read: an asset that decodes as a bitmap becomes
 * a one-frame video item, anything else (or a missing asset) reports an error.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class SVGAParser {

    /** Gets the video item read by decodeFromAssets, or the failure. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion completion) {
        Bitmap frame = null;
        try (InputStream in = context.getAssets().open(name)) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            frame = null;
        }
        if (frame == null) {
            completion.onError();
        } else {
            completion.onComplete(new SVGAVideoEntity(Collections.singletonList(frame), 1));
        }
    }
}
