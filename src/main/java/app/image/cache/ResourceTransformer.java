/*
 * A key that also transforms a recyclable resource to a requested output size.
 */
package app.image.cache;

import media.image.Recyclable;

public interface ResourceTransformer extends Key {

    Recyclable transform(com.bumptech.glide.e_2 glide, Recyclable resource, int outWidth, int outHeight);
}
