/*
 * Shows device images in a four-column grid and returns a clipped image path to whoever started
 * it. Callers launch it through imageClipContract, which sets the flag that isIntentValid demands
 * and reads the result path back out. Item clicks, the camera result and the clip result all go to
 * SimpleImageSelectorCallback, with branches 0, 1 and 2.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import java.io.Serializable

class SimpleImageSelectorActivity : BaseWelmeRexActivity() {

    companion object {
        /**
         * 图片裁剪跳转
         */
        val imageClipContract = object : ActivityResultContract<Unit, String?>() {
            override fun createIntent(
                context: Context,
                input: Unit
            ): Intent {
                val intent = Intent(context, SimpleImageSelectorActivity::class.java)
                // isIntentValid reads this extra back; starting the activity with a plain Intent
                // that lacks it makes that check throw.
                intent.putExtra("CheckStartActivity", true as Serializable)
                return intent
            }

            // Any result other than RESULT_OK, or a missing intent, yields null, meaning no path
            // came back.
            override fun parseResult(resultCode: Int, intent: Intent?): String? {
                return if (resultCode == Activity.RESULT_OK && intent != null) {
                    intent.getStringExtra("GenerateClipImagePath")
                } else null
            }

        }
    }

    lateinit var imageAdapter:SimpleImageSelectorAdapter
    val spanCount = 4
    /**
     * The same pixel value is the inset on each side of every cell and is passed to the adapter,
     * which uses it to size the cells.
     */
    val itemSpacing = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_2)
    val viewModel: ImageToolViewModel by viewModels()

    var selectedImagePath: String? = null

    /**
     * Throws instead of returning false when the flag is absent or false, so a wrong launch fails
     * at once.
     */
    override fun isIntentValid(intent: Bundle?): Boolean {
        val check = intent?.getBoolean("CheckStartActivity")
        if (check != true) throw IllegalAccessException("Use a custom method to start the Activity")
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.user_simple_image_selector_activity
    }

    override fun initData() {
        // imageAdapter is lateinit, so this callback must not run before initView has created it;
        // each result replaces the whole adapter list.
        viewModel.getSimpleImages(disposables) {
            imageAdapter.setList(it)
        }
    }

    override fun initView() {
        super.initView()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_image_selector)
        recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every side gets itemSpacing, so two neighbouring cells end up twice that value
                // apart, which the adapter's size formula accounts for.
                outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
            }
        })

        //RecyclerView
        val layoutManager = GridLayoutManager(this, spanCount)
        // Starts empty and is filled later by initData; the spacing is passed as a Double for the
        // adapter's size arithmetic.
        imageAdapter = SimpleImageSelectorAdapter(viewModel, arrayListOf(), spanCount, itemSpacing.toDouble())
        imageAdapter.setOnItemClickListener(SimpleImageSelectorCallback(this, 0))
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = imageAdapter
    }

    //拍照
    val takePictureLauncher =  registerForActivityResult(
        ActivityResultContracts.TakePicture(), SimpleImageSelectorCallback(this, 1) as androidx.activity.result.ActivityResultCallback<Boolean>
    )
    //接收结果
    val clipImageLauncher = registerForActivityResult(
        ImageClipActivity.clipContract, SimpleImageSelectorCallback(this, 2) as androidx.activity.result.ActivityResultCallback<String?>
    )

}
