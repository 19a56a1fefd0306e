package cropview

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max

/**
 * Scales a picture loaded for a crop view so that it just covers the crop frame
 * ([viewportWidth] x [viewportHeight]), keeping its aspect ratio; a big picture is not decoded at
 * full size.
 */
class ViewportTransformation(val viewportWidth: Int, val viewportHeight: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (viewportWidth <= 0 || viewportHeight <= 0) {
            return toTransform
        }
        val scale = max(viewportWidth.toFloat() / toTransform.width, viewportHeight.toFloat() / toTransform.height)
        val width = max(1, Math.round(toTransform.width * scale))
        val height = max(1, Math.round(toTransform.height * scale))
        if (width == toTransform.width && height == toTransform.height) {
            return toTransform
        }
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("cropview.ViewportTransformation($viewportWidth,$viewportHeight)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is ViewportTransformation && other.viewportWidth == viewportWidth && other.viewportHeight == viewportHeight

    override fun hashCode(): Int = viewportWidth * 31 + viewportHeight
}
