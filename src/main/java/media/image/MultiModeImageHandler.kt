/*
 * One class that serves several roles, chosen by the transformations value each constructor sets.
 * Mode 2 wraps an InputStream and mode 3 a ParcelFileDescriptor, for bitmap decoding and
 * image-type detection. Mode 1 holds a bitmap pool and two byte transcoders that turn a drawable
 * into bytes. Through accept, mode 4 updates a DMZ screen and any other mode a PortMapping screen
 * after a QuickInstallResponse. The untyped slots primary, secondary and tertiary hold different
 * objects in each mode and are cast back in every method, so a method called in a mode it was not
 * built for fails on a cast.
 */
package media.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.dmz.DMZ
import com.welmerex.terminal.product.overseas.view.portmapping.PortMapping
import app.common.util.AppUtils
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import io.reactivex.rxjava3.functions.Consumer
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Implements both an Rx Consumer and a Glide ResourceTranscoder. Which one is usable depends on
 * the constructor that built the instance.
 */
class MultiModeImageHandler : Consumer<Any>, ResourceTranscoder<Drawable, ByteArray> {

    /**
     * Mode tag: 0 empty, 1 transcoder, 2 stream, 3 file descriptor. Any other value comes only
     * from the five-argument constructor.
     */
    @JvmField
    val transformations : Int
    /**
     * Holds the InputStreamRewinder in mode 2, the ArrayPool in mode 3, the BitmapPool in mode 1,
     * and the DMZ or PortMapping screen for accept.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the ArrayPool in mode 2, the parser list in mode 3, the BitmapBytesTranscoder in mode
     * 1, and the items to remove for accept.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Holds the parser list in mode 2, the ParcelFileDescriptorRewinder in mode 3, the
     * GifDrawableBytesTranscoder in mode 1, and the callback run by accept.
     */
    @JvmField
    var tertiary: Any? = null

    constructor(stream: InputStream, imageHeaderParsers: List<*>?, arrayPool: ArrayPool?): super() {
        transformations = 2
        // checkNotNull throws on a null pool before anything is stored, so the !! further down
        // never sees null.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Preconditions.checkNotNull(imageHeaderParsers, "Argument must not be null")
        tertiary = imageHeaderParsers
        // The rewinder buffers the stream through the pool so it can be read again from the start.
        primary = InputStreamRewinder(stream, arrayPool!!)
    }

    constructor(fileDescriptor: ParcelFileDescriptor, imageHeaderParserList: List<*>?, arrayPool: ArrayPool?): super() {
        transformations = 3
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        Preconditions.checkNotNull(imageHeaderParserList, "Argument must not be null")
        secondary = imageHeaderParserList
        tertiary = ParcelFileDescriptorRewinder(fileDescriptor)
    }

    constructor(gifEncoder: GifDrawableBytesTranscoder, bitmapEncoder: BitmapBytesTranscoder, bitmapRecycler: BitmapPool): super() {
        transformations = 1
        tertiary = gifEncoder
        secondary = bitmapEncoder
        primary = bitmapRecycler
    }

    constructor(): super() {
        transformations = 0
    }

    /**
     * Used for mode 4 and any other custom value. All slots are stored exactly as given, with no
     * checks.
     */
    constructor(primary: Any?, secondary: Any?, transformations: Int, tertiary: Any?): super() {
        this.transformations = transformations
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    private fun releaseResources() {}

    /**
     * Every mode other than 2 is treated as the file-descriptor case.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (transformations) {
            2 -> {
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                // Resets to the marked start so decoding begins at the first byte.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> {
                return BitmapFactory.decodeFileDescriptor((tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options)
            }
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (transformations) {
            2 -> {
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                stream.reset()
                val arrayPool = secondary as ArrayPool
                // Glide's helper tries each parser in turn on this one buffered stream.
                return ImageHeaderParserUtils.getType(tertiary as List<ImageHeaderParser>, stream, arrayPool)
            }
            else -> {
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = primary as ArrayPool
                val imageHeaderParserList = secondary as List<*>
                val imageHeaderParserListSize = imageHeaderParserList.size
                // Tries the parsers in order and returns the first type that is not UNKNOWN. For
                // example, with parsers A and B where A gives UNKNOWN and B gives PNG, the result
                // is PNG after two reads of the descriptor.
                for (i in 0 until imageHeaderParserListSize) {
                    val parser = imageHeaderParserList[i] as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val imageType = try {
                        // Each parser gets a fresh buffered stream over the descriptor, backed by
                        // the shared ArrayPool.
                        stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        parser.getType(stream)
                    } catch (e4: Throwable) {
                        if (stream != null) {
                            try { stream.close() } catch (ignored: IOException) {}
                        }
                        rewinder.rewindAndGet()
                        throw e4
                    }
                    try { stream?.close() } catch (ignored: IOException) {}
                    // Rewinds after every parser so the next parser, or a later decode, starts
                    // from byte 0.
                    rewinder.rewindAndGet()
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType
                    }
                }
                // Also returned when the parser list is empty.
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * A bitmap drawable is wrapped in a pooled BitmapResource and encoded by the bitmap
     * transcoder, a GIF drawable goes to the GIF transcoder, and any other drawable gives null.
     */
    override fun transcode(bitmapResource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable: Drawable? = bitmapResource.get()
        if (drawable is BitmapDrawable) {
            val bitmapHolder = BitmapResource.obtain(drawable.bitmap, primary as BitmapPool)
            return (secondary as BitmapBytesTranscoder).transcode(bitmapHolder!!, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as GifDrawableBytesTranscoder).transcode(bitmapResource as Resource<GifDrawable>, options)
        }
        return null
    }

    /**
     * Dismisses the loading dialog, removes the items in secondary from the adapter data,
     * refreshes the list, runs the tertiary callback and then updates the count on screen.
     */
    override fun accept(response: Any) {
        when (transformations) {
            4 -> {
                // The cast only checks the response type; nothing else in the response is used.
                response as QuickInstallResponse<*>
                ((primary as DMZ).loadingDialog)?.dismissSafely()
                (primary as DMZ).adapter.value.data.removeAll(secondary as List<Nothing>)
                (primary as DMZ).adapter.value.notifyDataSetChanged()
                (tertiary as () -> Unit).invoke()
                (primary as DMZ).updateCountText()
            }
            else -> {
                response as QuickInstallResponse<*>
                ((primary as PortMapping).loadingDialog)?.dismissSafely()
                (primary as PortMapping).adapter.data.removeAll(secondary as List<Nothing>)
                (primary as PortMapping).adapter.notifyDataSetChanged()
                (tertiary as () -> Unit).invoke()
                (primary as PortMapping).updateCountView()
            }
        }
    }
}
