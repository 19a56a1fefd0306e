/*
 * Acts as two RxJava stages for ImageClipActivity. apply writes a bitmap as a PNG into an
 * ImageClip folder under the cache directory and returns the file's absolute path. accept shows a
 * bitmap in the activity's crop view.
 */
package com.welmerex.terminal.user.view

import android.graphics.Bitmap
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.FileOutputStream

class ImageClipSaver(private val activity: ImageClipActivity) : Function<Any, Any>, Consumer<Any> {

    override fun accept(t: Any) {
        val bitmap = t as Bitmap?
        activity.mCropView.setImageBitmap(bitmap)
    }

    override fun apply(t: Any): Any {
        val bitmap = t as Bitmap
        val saveDir = File(activity.cacheDir.path, "ImageClip")
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        // The millisecond timestamp gives each call its own name, so the delete below matters only
        // when two saves fall in the same millisecond.
        val result = File(saveDir.path + File.separator + "head_" + System.currentTimeMillis() + ".png")
        if (result.exists()) {
            result.delete()
        }
        result.createNewFile()
        FileOutputStream(result).also {
            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
        }.close()
        // Both values are read without being used
        ImageClipActivity.clipContract
        result.absolutePath
        return result.absolutePath
    }
}
