/*
 * Lets the user crop an image whose path arrives in the launching intent, with the result read
 * back through clipContract. initData starts a Glide load and passes the pending target through an
 * Rx chain to ImageClipSaver. The right title-bar button renders the crop frame into a new bitmap,
 * maps it through ImageClipSaver, and hands the outcome to ImageClipResultConsumer. Every
 * subscription is added to disposables.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.bumptech.glide.Glide
import com.eltetor.imagecrop.CropView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.user.R
import io.reactivex.rxjava3.core.Observable
import app.about.Helpers

class ImageClipActivity : BaseWelmeRexActivity() {

    companion object {
        /**
         * 剪切需要参数调用该ImageClipActivity，提供如下contract并获得显式返回值。
         */
        val clipContract: ActivityResultContract<String, String?> =
                object : ActivityResultContract<String, String?>() {

                    override fun createIntent(context: Context, input: String): Intent {
                        return Intent(context, ImageClipActivity::class.java)
                                .putExtra("NeedClipImagePath", input)
                    }

                    // The caller gets null when the result code is not RESULT_OK or no intent came
                    // back.
                    override fun parseResult(resultCode: Int, intent: Intent?): String? {
                        return if (resultCode == Activity.RESULT_OK && intent != null) {
                            intent.getStringExtra("GenerateClipImagePath")
                        } else {
                            null
                        }
                    }
                }
    }

    private val imagePathLazy: Lazy<String> = lazy {
        intent.getStringExtra("NeedClipImagePath") ?: ""
    }
    lateinit var mCropView: CropView
    var clippedImagePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.user_image_clip_activity
    }

    override fun initData() {
        // submit() starts the load and returns a FutureTarget at once, and that pending target,
        // not a bitmap, is what enters the observable.
        val target = Glide.with(this)
            .asBitmap()
            .load(imagePathLazy.value)
            .submit()

        val imageLoadObservable = Observable.just(target)
        val imageSaveObservable = imageLoadObservable.map(ActionDispatcher(target, 24))
        val disposable = Helpers.composeWithOne(imageSaveObservable)
            .subscribe(ImageClipSaver(this))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        mCropView = findViewById(R.id.crop_view_clip)
    }

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        finish()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // Built before any branching, so the null-bitmap exit and both result consumers share the
        // same action.
        val action = RouterViewSwitchLambda(this, 27)
        // Draw the crop frame area of the crop view into a new bitmap
        val source = mCropView.imageBitmap
        val bitmap: Bitmap? = if (source == null) {
            null
        } else {
            // Falls back to ARGB_8888 when the source bitmap reports no config.
            val config = source.config ?: Bitmap.Config.ARGB_8888
            val frame = mCropView.frame
            val height = frame.frameHeight
            val width = frame.frameWidth
            Bitmap.createBitmap(width, height, config).also {
                val canvas = Canvas(it)
                // Shifts drawing so the centred frame lands at the bitmap origin: a 1080-wide view
                // with an 800-wide frame gives -(280/2) = -140, and integer division drops half a
                // pixel on odd differences.
                canvas.translate(
                    (-((mCropView.measuredWidth - width) / 2)).toFloat(),
                    (-((mCropView.measuredHeight - height) / 2)).toFloat()
                )
                mCropView.drawImage(canvas)
            }
        }
        // With no image in the crop view, the stored path is cleared, the action gets false and
        // nothing is saved.
        if (bitmap == null) {
            clippedImagePath = null
            action(false)
            return
        }
        val bitmapObservable = Observable.just(bitmap)
        val imageSaveObservable = bitmapObservable.map(ImageClipSaver(this))
        // In this two-consumer subscribe, the consumer built with 0 receives the saved result and
        // the one built with 1 receives any error.
        val disposable = Helpers.composeWithOne(imageSaveObservable)
            .subscribe(ImageClipResultConsumer(this, action, 0),
                      ImageClipResultConsumer(this, action, 1)
            )
        disposables.add(disposable)
    }
}
