/*
 * Reads the device image library through MediaStore and prepares image files for camera capture
 * and upload. Each query method runs a content resolver query on the IO scheduler, emits the one
 * shared Cursor once per row, turns each row into an ImageBean or SimpleImageBean, gathers them
 * into one list and passes it to the caller's block on the main thread. Each subscription is added
 * to the caller's CompositeDisposable, so disposing it stops both the row loop and delivery. The
 * two getAlbums variants also group rows into AlbumBean entries, optionally headed by an
 * all-photos album whose id is AllAlbumId, and getImagesWithAlbumId treats that id as "no filter".
 * The file helpers write into the activity's cache directory, and loadImage shows a path in an
 * ImageView through Glide with a placeholder.
 */
package com.welmerex.terminal.user.viewmodel

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AlbumBean
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.SimpleImageBean
import com.welmerex.terminal.user.model.SimpleImageFromType
import com.bumptech.glide.request.RequestOptions
import app.event.FileProviderAuthority
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Has no instance state; every method gets what it needs from its arguments or from the activity
 * returned by CommonUtils.currentFragmentActivity().
 */
class ImageToolViewModel : ViewModel() {

    /**
     * Makes sure the dirName subfolder of the cache directory exists, then reserves an empty file
     * named after the current time in milliseconds, such as dirName/<millis>.png, and returns its
     * path. If the folder cannot be made, createNewFile throws and the result is null.
     */
    internal fun createImageCaptureOutputPath(dirName: String): String? {
        return try {
            val dir = File(getCacheDir().path, dirName).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            val path = dir.path + File.separator + System.currentTimeMillis() + ".png"
            File(path).apply {
                // A leftover file with the same millisecond name is removed first, so the returned
                // path always points at a freshly created, empty file.
                if (exists()) {
                    delete()
                }
            }.createNewFile()
            path
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Turns a path, normally one from createImageCaptureOutputPath, into a Uri that a capture
     * intent can write to.
     */
    internal fun createImageCaptureOutputUriWithPath(ctx: FragmentActivity, imageCapturePath: String): Uri? {
        return try {
            val file = File(imageCapturePath)
            // From API 24 on, a content URI from FileProvider under
            // FileProviderAuthority.authority is used, because file URIs handed to other apps are
            // refused there. Older releases get a plain file URI.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(ctx, FileProviderAuthority.authority, file)
            } else {
                Uri.fromFile(file)
            }
            return uri
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 获取自定义的缓存文件夹
     */
    private fun getCacheDir(): File {
        // The external cache is preferred, and the internal cache is used when externalCacheDir is
        // null, for example when external storage is not available.
        return CommonUtils.currentFragmentActivity().externalCacheDir ?: CommonUtils.currentFragmentActivity().cacheDir
    }

    /**
     * 校正图片的路径
     */
    internal fun compatImagePath(path: String): String {
        return when {
            path.startsWith("file://") -> {
                path
            }
            path.startsWith("content://") -> {
                path
            }
            path.startsWith("http://") -> {
                path
            }
            path.startsWith("https://") -> {
                path
            }
            else -> {
                "file://$path"
            }
        }
    }

    /**
     * Scales the image down to at most 1200 pixels wide, keeping the aspect ratio, re-encodes it
     * and writes it to a new file in the cache root. It returns that file's absolute path, or null
     * if decoding, scaling or writing fails.
     */
    internal fun createUploadImagePath(localAbsolutePath: String): String? {
        val bs =  ByteArrayOutputStream()
        var fos: FileOutputStream? = null
        return try {
            // decodeFile gives null for a missing or undecodable file. The width read below then
            // throws, and the catch turns that into a null result.
            val originBitmap = BitmapFactory.decodeFile(localAbsolutePath)
            val bitmapWidth = originBitmap.width
            var scale = 1f
            // Example: 3000x2000 gives scale 0.4 and a 1200x800 bitmap. An 800-pixel-wide image
            // keeps scale 1 and its own size.
            if (bitmapWidth > 1200) {
                scale = 1200 / bitmapWidth.toFloat()
            }
            val compatBitmap = Bitmap.createScaledBitmap(
                originBitmap,
                if (bitmapWidth > 1200) 1200 else bitmapWidth,
                (originBitmap.height * scale).toInt(), true
            )
            // The bitmap is encoded as JPEG at quality 80 into the in-memory buffer, which is then
            // written to the file in a single write.
            compatBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bs)
            val file = File(getCacheDir(), "${System.currentTimeMillis()}.png")
            fos = FileOutputStream(file)
            fos.write(bs.toByteArray())
            fos.flush()
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            // Both streams are closed on every path. A failure while closing is ignored and does
            // not change the returned value.
            try {
                fos?.close()
                bs.close()
            } catch (e: IOException) {

            }
        }
    }

    /**
     * 获取相册列表
     */
    @SuppressLint("InlinedApi")
    internal fun getAlbums(
        disposables: CompositeDisposable,
        hasAllAlbum: Boolean,
        block: (albums: MutableList<AlbumBean>) -> Unit
    ) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // Groups are keyed by the bucket display name, not the bucket id. Images from different
        // buckets with the same name therefore land in one AlbumBean, which keeps the first bucket
        // id seen.
        val albumMap = HashMap<String, AlbumBean>()
        // Every emission is the same Cursor object, moved to the next row. filter and map run
        // synchronously on the emitting thread, so each row is read before the cursor advances and
        // before use closes it. Converting to ImageBean must stay ahead of any thread switch. On
        // any failure block is called with an empty list.
        disposables.add(
            Observable.create<Cursor> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                CommonUtils.currentFragmentActivity().application.contentResolver.query(uri, columns, null, null, null)?.use {
                    // On an empty cursor, moveToFirst fails but the do-while still emits once. The
                    // filter below drops that emission because count is 0, so the result is an
                    // empty list.
                    it.moveToFirst()
                    do {
                        emitter.onNext(it)
                    } while (!it.isClosed && it.moveToNext() && !emitter.isDisposed)
                    // The stream completes once the rows run out or the subscriber disposes. A
                    // null cursor from query completes it at once with no rows.
                    emitter.onComplete()
                } ?: emitter.onComplete()
            }.subscribeOn(
                Schedulers.io()
            ).filter{
                !it.isClosed && it.count > 0
            }.map {
                val albumId = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                val albumName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                val title = it.getString(it.getColumnIndex(MediaStore.Images.Media.TITLE))
                // Column 0 is _ID, because it comes first in columns. Row id 42 therefore becomes
                // EXTERNAL_CONTENT_URI with /42 appended.
                val imagePath = ContentUris.withAppendedId(uri, it.getLong(0)).toString()
                // A null bucket id, bucket name or title is read as an empty string.
                ImageBean(id, albumId ?: "", albumName ?: "", imagePath, false, title = title ?: "")
            }.toList().observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                list.forEach {
                    // The first image of each album name creates its AlbumBean. Later images with
                    // that name are appended to the same bean in cursor order.
                    var albumBean = albumMap[it.albumName]
                    if (albumBean == null) {
                        albumBean = AlbumBean(it.albumId, it.albumName)
                        albumMap[it.albumName] = albumBean
                    }
                    albumBean.imageBeans.add(it)
                }
                // The order of the per-album entries comes from the HashMap and is not defined.
                val albums = albumMap.values.toMutableList()
                if (hasAllAlbum) {
                    // The all-photos album goes first and holds the complete list, so each
                    // ImageBean also appears in its own album's list.
                    albums.add(0, AlbumBean(AllAlbumId, CommonUtils.getString(R.string.user_image_all_photos_title), list))
                }
                block.invoke(albums)
            }, {
                // On any error in the chain, the caller still gets a callback, with an empty album
                // list.
                block.invoke(mutableListOf())
            })
        )
    }

    /**
     * 给定已经选中的列表，将选中逻辑应用在给定的list上面
     */
    internal fun setItemSelectedState(selectedBeans: MutableList<ImageBean>, items: MutableList<ImageBean>): MutableList<ImageBean> {
        // With nothing selected, the items are returned as they are and their selectedCount is not
        // touched.
        if (selectedBeans.size <= 0) {
            return items
        }
        items.forEach {
            selectedBeans.forEach {selected ->
                if (it.id == selected.id && it.albumId == selected.albumId) {
                    // Every selected bean whose id and albumId both match is applied. If several
                    // match, the last one in selectedBeans wins.
                    it.selected = selected.selected
                }
            }
            // Every item gets the same total. For example, three selected beans give selectedCount
            // 3 on each item, whether or not that item matched.
            it.selectedCount = selectedBeans.size
        }
        return items
    }

    /**
     * 获取相册列表
     */
    @SuppressLint("InlinedApi")
    internal fun getAlbums(
        disposables: CompositeDisposable,
        hasAllAlbum: Boolean,
        selectedBeans: MutableList<ImageBean> /** 已经选中的列表 */,
        block: (albums: MutableList<AlbumBean>) -> Unit
    ) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val albumMap = HashMap<String, AlbumBean>()
        disposables.add(
            Observable.create<Cursor> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                CommonUtils.currentFragmentActivity().application.contentResolver.query(uri, columns, null, null, null)?.use {
                    it.moveToFirst()
                    do {
                        emitter.onNext(it)
                    } while (!it.isClosed && it.moveToNext() && !emitter.isDisposed)
                    emitter.onComplete()
                } ?: emitter.onComplete()
            }.subscribeOn(
                Schedulers.io()
            ).filter{
                !it.isClosed && it.count > 0
            }.map {
                val albumId = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                val albumName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                val title = it.getString(it.getColumnIndex(MediaStore.Images.Media.TITLE))
                val imagePath = ContentUris.withAppendedId(uri, it.getLong(0)).toString()
                ImageBean(id, albumId ?: "", albumName ?: "", imagePath, false, title = title ?: "")
            }.toList().map { items ->
                items.forEach { item ->
                    for (selected in selectedBeans) {
                        // Only the first matching selected bean is applied, because the loop
                        // breaks on it.
                        if (selected.albumId == item.albumId && selected.id == item.id) {
                            item.selected = selected.selected
                            break
                        }
                    }
                    item.selectedCount = selectedBeans.size
                }
                items
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                var totalSelectedCount = 0
                list.forEach {
                    var albumBean = albumMap[it.albumName]
                    if (albumBean == null) {
                        albumBean = AlbumBean(it.albumId, it.albumName)
                        albumMap[it.albumName] = albumBean
                    }
                    // Each selected image adds one to its album's selectedCounts and to the
                    // running total, which is then used for the all-photos album.
                    if (it.selected) {
                        albumBean.selectedCounts++
                        totalSelectedCount++
                    }
                    albumBean.imageBeans.add(it)
                }
                val albums = albumMap.values.toMutableList()
                if (hasAllAlbum) {
                    // With hasAllAlbum, the all-photos entry carries the whole list and
                    // totalSelectedCount. For example, two selected images in album A and one in
                    // album B give counts 2, 1 and 3.
                    albums.add(0, AlbumBean(AllAlbumId, CommonUtils.getString(R.string.user_image_all_photos_title), list, totalSelectedCount))
                }
                block.invoke(albums)
            }, {
                block.invoke(mutableListOf())
            })
        )
    }

    @SuppressLint("InlinedApi")
    internal fun getImages(disposables: CompositeDisposable, block: (list: MutableList<ImageBean>) -> Unit) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID)
        disposables.add(
            Observable.create<Cursor> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                // Rows are ordered by _ID descending, so images with higher ids come first.
                CommonUtils.currentFragmentActivity().application.contentResolver.query(uri, columns, null, null, "${MediaStore.MediaColumns._ID} DESC")?.use {
                    it.moveToFirst()
                    do {
                        emitter.onNext(it)
                    } while (!it.isClosed && it.moveToNext() && !emitter.isDisposed)
                    emitter.onComplete()
                } ?: emitter.onComplete()
            }.subscribeOn(
                Schedulers.io()
            ).filter{
                !it.isClosed && it.count > 0
            }.map {
                val albumId = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                val title = it.getString(it.getColumnIndex(MediaStore.Images.Media.TITLE))
                val imagePath = ContentUris.withAppendedId(uri, it.getLong(0)).toString()
                // Only the id, bucket id, content URI and title are read here. The album name is
                // left to the ImageBean default.
                ImageBean(id, albumId ?: "", path = imagePath, selected = false, title = title ?: "")
            }.toList().observeOn(AndroidSchedulers.mainThread()).subscribe({
                block.invoke(it)
            }, {
                block.invoke(mutableListOf())
            }))
    }

    @SuppressLint("InlinedApi")
    internal fun getImagesWithAlbumId(albumId: String, disposables: CompositeDisposable, block: (list: MutableList<ImageBean>) -> Unit) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.BUCKET_ID)
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // AllAlbumId means no filter, so every image is returned. Any other value is passed as a
        // bound argument for the BUCKET_ID match.
        if (albumId != AllAlbumId) {
            selection = "${MediaStore.Images.Media.BUCKET_ID}=?"
            selectionArgs = arrayOf(albumId)
        }
        disposables.add(
            Observable.create<Cursor> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                // The same newest-id-first order as getImages is used, applied within the chosen
                // bucket.
                CommonUtils.currentFragmentActivity().application.contentResolver.query(uri, columns, selection, selectionArgs, "${MediaStore.MediaColumns._ID} DESC")?.use {
                    it.moveToFirst()
                    do {
                        emitter.onNext(it)
                    } while (!it.isClosed && it.moveToNext() && !emitter.isDisposed)
                    emitter.onComplete()
                } ?: emitter.onComplete()
            }.subscribeOn(
                Schedulers.io()
            ).filter {
                !it.isClosed && it.count > 0
            }.map {
                val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                val title = it.getString(it.getColumnIndex(MediaStore.Images.Media.TITLE))
                val imagePath = ContentUris.withAppendedId(uri, it.getLong(0)).toString()
                var albumId = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                ImageBean(id, albumId ?: "", path = imagePath, selected = false, title = title ?: "")
            }.toList().observeOn(AndroidSchedulers.mainThread()).subscribe({
                block.invoke(it)
            }, {
                block.invoke(mutableListOf())
            }))
    }

    /**
     * 返回所有图片列表
     */
    internal fun getSimpleImages(disposables: CompositeDisposable, block: (list: MutableList<SimpleImageBean>) -> Unit) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only _ID is requested, because the content URI built from column 0 is all that
        // SimpleImageBean needs.
        val columns =
            arrayOf(MediaStore.Images.Media._ID)
        disposables.add(
            Observable.create<Cursor> { emitter ->
                if (emitter.isDisposed) {
                    return@create
                }
                CommonUtils.currentFragmentActivity().application.contentResolver.query(uri, columns, null, null, "${MediaStore.MediaColumns._ID} DESC")?.use {
                    it.moveToFirst()
                    do {
                        emitter.onNext(it)
                    } while (!it.isClosed && it.moveToNext() && !emitter.isDisposed)
                    emitter.onComplete()
                } ?: emitter.onComplete()
            }.subscribeOn(Schedulers.io()).filter{
                !it.isClosed && it.count > 0
            }.map {
                val imagePath = ContentUris.withAppendedId(uri, it.getLong(0)).toString()
                SimpleImageBean(imagePath, SimpleImageFromType.COMMON)
            }.toList().observeOn(AndroidSchedulers.mainThread()).subscribe({
                val pickers = mutableListOf<SimpleImageBean>()
                // A CAMERA-typed entry is placed at index 0, so the image entries start at index
                // 1.
                pickers.add(SimpleImageBean("", SimpleImageFromType.CAMERA))
                pickers.addAll(it)
                block.invoke(pickers)
            }, {

            }))
    }

    internal fun loadImage(ctx: Context, @DrawableRes placeholderRes: Int, path: String, view: ImageView) {
        // The RequestManager is looked up for ctx, so the request follows the lifecycle that Glide
        // ties to that context.
        val requestManager = Glide.get(ctx).requestManagerRetriever.get(ctx)
        // The shared locked options (no skipping of the memory cache) get the placeholder per
        // call.
        val defaultOptions = RequestOptions.skipMemoryCacheOf(false).placeholder(placeholderRes)
        // setDefaultRequestOptions changes the manager that other callers share, so the change is
        // made while holding its lock. The options stay on the manager for its later requests.
        synchronized(requestManager) {
            requestManager.setDefaultRequestOptions(defaultOptions)
        }
        val request = requestManager.asBitmap().load(path)
        // noTransformation keeps Glide from cropping or fitting the bitmap, so it is shown at its
        // decoded size under the view's own scale settings.
        val transformedRequest = request.apply(RequestOptions.noTransformation())
        transformedRequest.into(object : CustomViewTarget<ImageView, Bitmap>(view) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.setImageBitmap(resource)
            }

            // A failed load shows the placeholder resource rather than any error drawable Glide
            // might pass in.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageResource(placeholderRes)
            }

            // When Glide clears the target, for example when the view is reused for another load,
            // the placeholder is shown again so no recycled bitmap stays visible.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageResource(placeholderRes)
            }
        })
    }

    /**
     * AllAlbumId is the id given to the all-photos AlbumBean, and getImagesWithAlbumId recognises
     * it to skip the bucket filter.
     */
    companion object {
        /**
         * 所有相册ID
         */
        internal const val AllAlbumId = "AllAlbumId"
    }
}
