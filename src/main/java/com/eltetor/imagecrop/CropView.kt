package com.eltetor.imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

/**
 * Shows an image under a square crop frame in the middle of the view: the image is scaled to
 * cover the frame and centred on it, and the parts outside the frame are dimmed. What the frame
 * shows is the crop ([drawImage] draws it for saving).
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Size of the crop frame. */
    class Frame {
        var frameWidth = 0
        var frameHeight = 0
    }

    val frame = Frame()

    val viewportWidth: Int get() = frame.frameWidth

    val viewportHeight: Int get() = frame.frameHeight

    /** The image shown, or null before one is set. */
    val imageBitmap: Bitmap? get() = (drawable as? BitmapDrawable)?.bitmap

    private val imageTransform = Matrix()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val overlayPaint = Paint().apply { color = 0x99000000.toInt() }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = min(w, h)
        frame.frameWidth = side
        frame.frameHeight = side
    }

    /** Draws the image as the view shows it, without the dimmed overlay. */
    fun drawImage(canvas: Canvas) {
        val bitmap = imageBitmap ?: return
        val frameWidth = viewportWidth.toFloat()
        val frameHeight = viewportHeight.toFloat()
        val scale = max(frameWidth / bitmap.width, frameHeight / bitmap.height)
        imageTransform.setScale(scale, scale)
        imageTransform.postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        canvas.drawBitmap(bitmap, imageTransform, bitmapPaint)
    }

    override fun onDraw(canvas: Canvas) {
        if (imageBitmap == null) {
            super.onDraw(canvas)
            return
        }
        drawImage(canvas)
        val left = (width - viewportWidth) / 2f
        val top = (height - viewportHeight) / 2f
        val right = left + viewportWidth
        val bottom = top + viewportHeight
        canvas.drawRect(0f, 0f, width.toFloat(), top, overlayPaint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), overlayPaint)
        canvas.drawRect(0f, top, left, bottom, overlayPaint)
        canvas.drawRect(right, top, width.toFloat(), bottom, overlayPaint)
    }

    class Extensions {
        /** The image library a picture is loaded into the view with. */
        enum class LoaderType {
            GLIDE
        }
    }
}
