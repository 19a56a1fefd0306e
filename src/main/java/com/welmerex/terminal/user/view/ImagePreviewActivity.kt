/*
 * Shows a full-size image preview in a BigImageView and, depending on the preview type, a
 * horizontal thumbnail strip and a done button. Callers start it through `contract`, which packs
 * the request bean and a start flag into intent extras; `parseResult` reads a bean back only on
 * RESULT_OK. `resultBean` lazily reads the same bean from the intent. `initView` binds the views
 * that `initData` then arranges per type. A thumbnail tap moves the selection flag and swaps the
 * main image through `showPreviewImage`.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.ImagePreviewBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImagePreviewType
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ImagePreviewActivity : BaseWelmeRexActivity() {
    companion object {
        /**
         * The input and the output are the same bean type, so a caller gets back the bean it sent,
         * under the same "PreviewBean" key.
         */
        val contract: ActivityResultContract<ImagePreviewResultBean, ImagePreviewResultBean?> =
            object : ActivityResultContract<ImagePreviewResultBean, ImagePreviewResultBean?>() {
                override fun createIntent(context: Context, input: ImagePreviewResultBean): Intent {
                    val pairs = arrayOf(
                        Pair("CheckStartActivity", true),
                        Pair("PreviewBean", input),
                    )
                    return Intent(context, ImagePreviewActivity::class.java).apply {
                        pairs.forEach {
                            // Each value is cast to Serializable so that the putExtra(String,
                            // Serializable) overload is chosen. The Boolean autoboxes; the bean
                            // must implement Serializable or the cast throws ClassCastException.
                            putExtra(it.first, it.second as Serializable)
                        }
                    }
                }

                // Any result code other than RESULT_OK, such as RESULT_CANCELED after a back
                // press, yields null.
                override fun parseResult(resultCode: Int, intent: Intent?): ImagePreviewResultBean? {
                    if (resultCode == Activity.RESULT_OK) {
                        return intent?.getSerializableExtra("PreviewBean") as ImagePreviewResultBean
                    }
                    return null
                }
            }

        /** Shows [path] in [activity]'s preview (a tap on a thumbnail). */
        fun showPreview(activity: ImagePreviewActivity, path: String) {
            // This public entry point only delegates to the private extension, so code outside the
            // activity can swap the large image too.
            activity.showPreviewImage(path)
        }

        /** 显示预览图片 */
        private fun ImagePreviewActivity.showPreviewImage(path: String) {
            // The view currently showing an image is recycled before the next load. The step is
            // skipped while `ssiv` is null.
            if (mPreviewView.ssiv != null) {
                mPreviewView.ssiv.recycle()
            }
            // The path goes through the same `compatImagePath` conversion the adapter applies to
            // thumbnails before it is parsed as a Uri.
            val compatImagePath = viewModel.compatImagePath(path)
            mPreviewView.showImage(Uri.parse(compatImagePath))
        }
    }

    /**
     * This view model is also handed to each ImagePreviewAdapter, so thumbnails and the large
     * image share its path conversion.
     */
    private val viewModel by viewModels<ImageToolViewModel>()

    /** 图片展示 */
    lateinit var mPreviewView: BigImageView
    /** 缩略图列表 */
    lateinit var mRecyclerView: RecyclerView
    lateinit var mCompleteView: TextView

    /**
     * The extra is read only on first access; the cast throws if the extra is missing or of
     * another type.
     */
    private val resultLazy = lazy {
        intent.getSerializableExtra("PreviewBean") as ImagePreviewResultBean
    }

    /**
     * Throws IllegalAccessException unless the bundle passed in holds CheckStartActivity = true.
     * Only after that check is BigImageViewer initialized with a Glide loader on the application
     * context, which the library needs before BigImageView loads images.
     */
    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState?.getBoolean("CheckStartActivity") != true) {
            throw IllegalAccessException("Use a custom method to start the Activity")
        }
        // 初始化
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))
        return true
    }

    override fun getLayoutId() = R.layout.user_image_preview_activity

    /**
     * The lateinit views are bound here; `initData` reads them, so it would throw
     * UninitializedPropertyAccessException if it ran first.
     */
    override fun initView() {
        super.initView()
        mPreviewView = findViewById(R.id.big_iv_preview)
        mRecyclerView = findViewById(R.id.recycler_view_preview)
        mCompleteView = findViewById(R.id.tv_complete)
        // 当加载图片失败时点击重新加载
        mPreviewView.setTapToRetry(true)
        // 使用glide创建图片视图
        mPreviewView.setImageViewFactory(GlideImageViewFactory())
    }

    override fun initData() {
        // SINGLE hides both the strip and the done button and shows only the first image; an empty
        // list leaves the preview blank.
        if (resultBean.type == ImagePreviewType.SINGLE) { // 单张预览
            if (resultBean.type == ImagePreviewType.SINGLE) {
                mRecyclerView.visibility = View.GONE
                mCompleteView.visibility = View.GONE
                if (resultBean.imageBeans.size > 0) {
                    showPreviewImage(resultBean.imageBeans[0].path)
                }
            }
        } else if (resultBean.type == ImagePreviewType.MULTIPLE) { // 多选预览
            // MULTIPLE hides the done button but keeps a strip of every image, with the first one
            // selected and shown.
            val pagerSettings = ImagePreviewPagerSettings(this)
            if (resultBean.type == ImagePreviewType.MULTIPLE) {
                mCompleteView.visibility = View.GONE
                if (resultBean.imageBeans.size > 0) {
                    showPreviewImage(resultBean.imageBeans[0].path)
                    mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    // Each bean is wrapped with selected = true only at index 0, so three images
                    // give the flags true, false, false.
                    val list = ArrayList<ImagePreviewBean>().apply {
                        resultBean.imageBeans.forEachIndexed { index, imageBean ->
                            add(ImagePreviewBean(imageBean, index == 0))
                        }
                    }
                    pagerSettings.mPreviewAdapter = ImagePreviewAdapter(viewModel, list, pagerSettings.spacing)
                    // Selection is single: every flag is cleared, the tapped one is set, and a
                    // full notify redraws the old and new item before the large image changes.
                    pagerSettings.mPreviewAdapter.setOnItemClickListener { adapter, _, position ->
                        list.forEach { it.selected = false }
                        list[position].selected = true
                        adapter.notifyDataSetChanged()
                        showPreviewImage(list[position].imageBean.path)
                    }
                    mRecyclerView.adapter = pagerSettings.mPreviewAdapter
                }
            }
        } else if (resultBean.type == ImagePreviewType.ALBUM) { // 相册预览
            // For ALBUM, the first image's own `selected` flag picks the layout. When it is false,
            // only that image and plain done text are shown; otherwise the strip is shown and the
            // done text carries the image count.
            val pagerConfig = ImagePreviewPagerConfig(this)
            if (resultBean.type == ImagePreviewType.ALBUM && resultBean.imageBeans.size > 0) {
                if (!resultBean.imageBeans[0].selected) {
                    showPreviewImage(resultBean.imageBeans[0].path)
                    mRecyclerView.visibility = View.GONE
                    mCompleteView.text = CommonUtils.getString(this, R.string.user_image_bar_done)
                } else {
                    showPreviewImage(resultBean.imageBeans[0].path)
                    mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    val list = ArrayList<ImagePreviewBean>().apply {
                        resultBean.imageBeans.forEachIndexed { index, imageBean ->
                            add(ImagePreviewBean(imageBean, index == 0))
                        }
                    }
                    pagerConfig.mPreviewAdapter = ImagePreviewAdapter(viewModel, list, pagerConfig.spacing)
                    pagerConfig.mPreviewAdapter.setOnItemClickListener { adapter, _, position ->
                        list.forEach { it.selected = false }
                        list[position].selected = true
                        adapter.notifyDataSetChanged()
                        showPreviewImage(list[position].imageBean.path)
                    }
                    mRecyclerView.adapter = pagerConfig.mPreviewAdapter
                    val doneText = CommonUtils.getString(this, R.string.user_image_bar_done)
                    // With three images this gives the done text followed by "（3）" in full-width
                    // parentheses.
                    mCompleteView.text = "$doneText（${resultBean.imageBeans.size}）"
                }
                // `throttleFirst` drops clicks that come within 500 ms of the last accepted one.
                // Accepted clicks go to ActionDispatcher, errors fall into the empty handler, and
                // the subscription is kept in `disposables`.
                val disposable = mCompleteView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        ActionDispatcher(this, 25), {
                        },
                    )
                disposables.add(disposable)
            }
        }
    }

    /**
     * This reads through `resultLazy`, so the intent extra is parsed once and then reused by every
     * branch of `initData`.
     */
    val resultBean: ImagePreviewResultBean
        get() = resultLazy.value
}
