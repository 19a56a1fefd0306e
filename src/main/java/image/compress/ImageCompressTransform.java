/*
 * Encodes a bitmap into compressed bytes: transform takes the bitmap out of the Recyclable,
 * compresses it with index as the quality and a format derived from value, recycles the input and
 * wraps the resulting byte array in a ButtonClickAction.
 */
package image.compress;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.image.cache.Options;

import media.image.Recyclable;

import action.ButtonClickAction;

import mapper.ResultMapper;

public final class ImageCompressTransform implements ResultMapper {
    public int index;
    public Object value;

    public ImageCompressTransform(int index, String imageExtension) {
        this.index = index;
        this.value = imageExtension;
    }

    @Override
    public Recyclable transform(Recyclable inputBitmap, Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) inputBitmap.get();
        bitmap.compress(toCompressFormat(this.value), this.index, baos);
        // The input is recycled only after compress has written all its bytes, so the bitmap must
        // not be touched again once this returns.
        inputBitmap.recycle();
        return new ButtonClickAction(baos.toByteArray());
    }

    public boolean hasMore() {
        return this.index < ((ArrayList)this.value).size();
    }

    public ImageCompressTransform() {}

    private static Bitmap.CompressFormat toCompressFormat(Object value) {
        if (value instanceof Bitmap.CompressFormat) {
            return (Bitmap.CompressFormat) value;
        }
        // Lowercasing with Locale.ROOT keeps the suffix match independent of the device locale;
        // for example "IMG.WEBP" gives WEBP, while "jpg" or a null value falls through to JPEG.
        String extension = String.valueOf(value).toLowerCase(Locale.ROOT);
        if (extension.endsWith("png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (extension.endsWith("webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
