/*
 * Replacement for the SVGAPlayer library (com.opensource.svgaplayer), written for this project:
 * the library is not served by the registry the build uses. Told when an SVGAImageView has played
 * its frames the set number of times.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();
}
