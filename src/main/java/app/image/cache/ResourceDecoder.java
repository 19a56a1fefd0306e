/*
 * Interface for decoding a source into a recyclable resource at a given width and height, with
 * handles reporting whether a source and options can be decoded.
 */
package app.image.cache;

import java.io.IOException;

import media.image.Recyclable;

public interface ResourceDecoder {

    Recyclable decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;

}
