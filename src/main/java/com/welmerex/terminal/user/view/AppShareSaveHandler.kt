/*
 * Saves a bitmap as a PNG in the device's image MediaStore and reacts to the surrounding flow's
 * events, with the branch chosen by the index given at construction. apply does the save: below
 * Android Q it inserts a row with title, type and dates, then streams the PNG into it; from Q it
 * also sets a Pictures/WelmeRex relative path and marks the row pending with an expiry until the
 * write succeeds. It returns false when the insert yields no uri or any write step throws. accept
 * dismisses the dialog for 0, requests storage permission for 1 and shows a result toast for 3.
 */
package com.welmerex.terminal.user.view

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.user.R
import app.event.WindowInsetsCompat2
import app.common.util.AppUtils
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.IOException

class AppShareSaveHandler(val dialog: AppShareDialog, val index: Int) :
    Consumer<Any>, Function<Any, Any> {

    override fun accept(o: Any) {
        when (index) {
            0 -> {
                // Indices 0 and 1 expect Unit; any other value throws ClassCastException.
                o as Unit
                dialog.dismiss()
            }
            1 -> {
                o as Unit
                AppUtils.requestStoragePermission(
                    ActivityActionLambda<Unit>(dialog,18)
                )
            }
            3 -> {
                // Index 3 expects a Boolean like the one apply returns.
                val result = o as Boolean
                if (result) {
                    com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(dialog, R.string.user_app_shared_loading_success))
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(dialog, R.string.user_app_shared_loading_fail))
                }
            }
            else -> {
                // Index 2 or any unlisted index always shows the failure toast, whatever value
                // arrives.
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(dialog, R.string.user_app_shared_loading_fail))
            }
        }
    }

    override fun apply(shareAppImage: Any): Any {
        shareAppImage as Bitmap
        val imageDescription =
            com.bumptech.glide.CommonUtils.getString(dialog, R.string.user_app_shared_save_description)
        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        val now = System.currentTimeMillis()
        var success = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DESCRIPTION, imageDescription)
                put(MediaStore.Images.ImageColumns.TITLE, "SharedApp")
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "SharedApp")
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                // Media dates are stored in seconds, so milliseconds are divided and truncated:
                // 5_999 ms becomes 5.
                val seconds = now / 1000
                put(MediaStore.Images.ImageColumns.DATE_ADDED, seconds)
                put(MediaStore.Images.ImageColumns.DATE_MODIFIED, seconds)
            }
            val resolver = context.contentResolver
            // A null uri means no row was created; apply returns false without writing.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return success

            success = try {
                // use closes the stream even when compress fails; a null stream or a false from
                // compress both become IOException, which the catch turns into false. PNG is
                // lossless, so the quality 100 has no effect.
                resolver.openOutputStream(uri).use { outputStream ->
                    if (outputStream == null) {
                        throw IOException("Failed to compress")
                    }
                    if (!shareAppImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw IOException("Failed to compress")
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
            // A failed write deletes the inserted row so no empty image remains.
            if (!success) {
                resolver.delete(uri, null, null)
            }
        } else {
            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DESCRIPTION, imageDescription)
                put(MediaStore.Images.ImageColumns.TITLE, "SharedApp")
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "SharedApp")
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                val seconds = now / 1000
                put(MediaStore.Images.ImageColumns.DATE_ADDED, seconds)
                put(MediaStore.Images.ImageColumns.DATE_MODIFIED, seconds)
                put(
                    MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES +
                            File.separator + "WelmeRex"
                )
                // The expiry is one day after now, in seconds: (now + 86_400_000) / 1000.
                put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (now + DateUtils.DAY_IN_MILLIS) / 1000);
                // IS_PENDING 1 keeps the item hidden from other apps while it is being written.
                put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return success

            success = try {
                resolver.openOutputStream(uri).use { outputStream ->
                    if (outputStream == null) {
                        throw IOException("Failed to compress")
                    }
                    if (!shareAppImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw IOException("Failed to compress")
                    }
                }

                // Only after a full write is the row published: pending is cleared and the expiry
                // removed, so the image is kept.
                values.clear()
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES)
                resolver.update(uri, values, null, null)
                true
            } catch (e: Exception) {
                false
            }

            if (!success) {
                // Don't leave an orphan entry in the MediaStore
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // This removal runs only from Android R; on Q a failed row stays with
                    // IS_PENDING 1 and the expiry set above.
                    WindowInsetsCompat2.deleteUri(resolver, uri)
                }
            }
        }

        return success
    }
}
