/*
 * Replacement for the SVGAPlayer library (com.opensource.svgaplayer), written for this project:
 * the library is not served by the registry the build uses. An animation as its frames, already
 * drawn, and the rate to show them at.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {

    private final List<Bitmap> frames;
    private final int fps;

    public SVGAVideoEntity(List<Bitmap> frames, int fps) {
        this.frames = new ArrayList<>(frames);
        this.fps = fps;
    }

    public List<Bitmap> getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
