/*
 * Shows a four-column grid of images for the user to pick from, and is started and answered only
 * through the companion's result contract. initData asks the view model for the images. initView
 * builds the grid, the adapter and throttled click streams for the preview and complete buttons.
 * Lazily supplied values give the selection limit and the current selection list, which the
 * adapter, the album launcher and updateButtons all read. Album and preview results, item clicks
 * and button clicks go to ImageSelectorListener and ImageSelectorClickHandler objects, each built
 * with this activity and an integer.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AlbumRequestBean
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.ImageSelectorResultBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ImageSelectorActivity : BaseWelmeRexActivity() {

    companion object {
        /**
         * Input and output are both ImageSelectorResultBean, so a caller passes the current state
         * in and gets the updated state back.
         */
        val contract = object : ActivityResultContract<ImageSelectorResultBean, ImageSelectorResultBean?>() {
            override fun createIntent(context: Context, input: ImageSelectorResultBean): Intent {
                // "CheckStartActivity" is checked in isIntentValid to reject starts that bypass this contract
                val extras = arrayOf("CheckStartActivity" to true, "ImageSelector" to input)
                val intent = Intent(context, ImageSelectorActivity::class.java)
                for (extra in extras) {
                    // Both values are cast to Serializable, so the input bean must implement it or
                    // the cast throws ClassCastException.
                    intent.putExtra(extra.first, extra.second as Serializable)
                }
                return intent
            }

            // Any result other than RESULT_OK, including a cancel, yields null. With RESULT_OK but
            // no intent or no "ImageSelector" extra, the result is null too.
            override fun parseResult(resultCode: Int, intent: Intent?): ImageSelectorResultBean? {
                if (resultCode != Activity.RESULT_OK) {
                    return null
                }
                return intent?.getSerializableExtra("ImageSelector") as ImageSelectorResultBean?
            }

        }
    }

    /**
     * The flag is read from the Bundle passed in, not from the intent extras. A null Bundle or a
     * missing or false flag throws IllegalAccessException, so this never returns false.
     */
    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState?.getBoolean("CheckStartActivity") != true) {
            throw IllegalAccessException("Use a custom method to start the Activity")
        }
        return true
    }

    private val viewModelDelegate = viewModels<ImageToolViewModel>()
    lateinit var mPreviewView: TextView
    lateinit var mCompleteView: TextView
    private val itemSpacing = CommonUtils.dimensionPixelSize(R.dimen.len_2)
    val lazyPreviewSize = lazy(ImageSelectorDataSupplier(this, 1))
    lateinit var mImageSelectorAdapter: ImageSelectorAdapter
    /**
     * Each supplier's value is computed on first access. maxSelectCount casts this one to Int, and
     * selectedBeans casts the next one to a mutable list.
     */
    private val maxSelectCountLazy = lazy(ImageSelectorDataSupplier(this, 0))
    private val selectedBeansLazy = lazy(ImageSelectorDataSupplier(this, 2))
    private val spanCount = 4

    /**
     * Both launchers are registered as field initialisers, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val albumLauncher = registerForActivityResult(AlbumActivity.contract,
        ImageSelectorListener(this, 0)::onActivityResult
    )

    val previewLauncher =
        registerForActivityResult(ImagePreviewActivity.contract, ImageSelectorListener(this, 1)::onActivityResult)

    override fun getLayoutId() = R.layout.user_image_selector_activity

    override fun initData() {
        setTitle(CommonUtils.getString(this, R.string.user_image_all_photos_title))
        viewModel.getImages(disposables, ImageSelectorListUpdater(this, 0))
    }

    override fun initView() {
        super.initView()
        mPreviewView = findViewById(R.id.tv_preview)
        mCompleteView = findViewById(R.id.tv_complete)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_image_selector)
        recyclerView.layoutManager = GridLayoutManager(this@ImageSelectorActivity,spanCount)
        recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every cell gets itemSpacing on all four sides, so neighbouring cells sit 2 ×
                // itemSpacing apart and outer cells sit itemSpacing from the edge. The adapter
                // sizes its cells from the same spacing.
                outRect.set(itemSpacing,itemSpacing,itemSpacing,itemSpacing)
            }
        })
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are switched off just above, so a cell rebound after a selection
        // toggle is redrawn in place without a cross-fade. The adapter starts with an empty list
        // and reads maxSelectCount once here.
        mImageSelectorAdapter = ImageSelectorAdapter(
            viewModel,
            arrayListOf(),
            maxSelectCount,
            spanCount,
            itemSpacing.toDouble()
        )
        mImageSelectorAdapter.setOnItemClickListener(ImageSelectorListener(this, 2))
        mImageSelectorAdapter.setOnItemChildClickListener(ImageSelectorListener(this, 3))
        recyclerView.adapter = mImageSelectorAdapter
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // fires the handler once. Errors go to a separate IgnoreErrorConsumer, and each
        // subscription is added to disposables.
        var disposable = mPreviewView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            ImageSelectorClickHandler(this, 0),
            IgnoreErrorConsumer.ignoreErrorTwentyFive
        )
        disposables.add(disposable)
        disposable = mCompleteView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            ImageSelectorClickHandler(this, 1),
            IgnoreErrorConsumer.ignoreErrorTwentySix
        )
        disposables.add(disposable)
    }

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        finish()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The album gets a fresh request whose list holds the current selection's entries, not the
        // selection list itself.
        albumLauncher.launch(AlbumRequestBean().also { it.selectedBeans.addAll(selectedBeans) })
        // The album slides in from the bottom; the 0 means this screen has no exit animation.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.enter_from_bottom, 0)
    }

    val maxSelectCount: Int
        get() = maxSelectCountLazy.value as Int

    val viewModel: ImageToolViewModel by viewModelDelegate

    @Suppress("UNCHECKED_CAST")
    val selectedBeans: MutableList<ImageBean>
        get() = selectedBeansLazy.value as MutableList<ImageBean>

    /**
     * With, say, 3 selected, the complete label becomes the done string followed by （3） and both
     * buttons are enabled. With none selected, the bare label shows and both buttons are disabled.
     */
    fun updateButtons() {
        val title = CommonUtils.getString(this, R.string.user_image_bar_done)
        if (selectedBeans.size > 0) {
            mCompleteView.text = title + "（${selectedBeans.size}）"
            mPreviewView.isEnabled = true
            mCompleteView.isEnabled = true
        } else {
            mCompleteView.text = title
            mPreviewView.isEnabled = false
            mCompleteView.isEnabled = false
        }
    }
}
