/*
 * Pull-to-refresh header for a refresh layout's RefreshHeader interface, showing one centered
 * loading image. State changes from the layout toggle the image's visibility. onReleased starts a
 * long linear spin, and onFinish rotates the image back and hides it. The header translates with
 * the content, rejects horizontal drag and auto-open, and adds vertical padding only when its
 * height is not fixed.
 */
package com.welmerex.terminal.widget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.welmerex.terminal.widget.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class MFRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {
    private val loadingView: ImageView
    private val finishDelay = 500
    private val paddingTop = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_24)
    private val paddingBottom = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_24)

    init {
        this.loadingView = ImageView(context)
        loadingView.setImageResource(R.drawable.mf_loading_size_24)
        loadingView.visibility = View.GONE
        // A view keeps a single ViewPropertyAnimator, so this linear interpolator also applies to
        // the rotations started in onReleased and onFinish.
        loadingView.animate()
            .setInterpolator(LinearInterpolator())
        val lps = LayoutParams(
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_25),
            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_25)
        )
        lps.gravity = Gravity.CENTER
        addView(loadingView, lps)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // The image shows from the start of the pull and stays through release and refresh.
            // Loading more, finish and the idle state hide it, and any other state leaves it
            // unchanged.
            RefreshState.PullDownToRefresh -> {//下拉开始刷新
                loadingView.visibility = View.VISIBLE
            }
            RefreshState.Refreshing,//正在刷新
            RefreshState.RefreshReleased
            -> {
                loadingView.visibility = View.VISIBLE
            }
            RefreshState.Loading//正在加载更多
            -> {
                loadingView.visibility = View.GONE
            }
            RefreshState.RefreshFinish -> {
                loadingView.visibility = View.GONE
            }
            RefreshState.None -> {//初始状态不显示该组件
                loadingView.visibility = View.GONE
            }
            else -> {
            }
        }

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        headerHeight: Int,
        extendHeight: Int
    ) {
        // 360000 degrees over 1,000,000 ms is 0.36 degrees per ms, one turn per second for about
        // 1000 seconds, a steady spin under the linear interpolator.
        loadingView.animate()
            .rotation((360000).toFloat())
            .duration = 1000000.toLong()
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        // The rotation back to 0 replaces the running spin, and the image is hidden right away
        // while that 300 ms rotation runs.
        loadingView.animate()
            .rotation(0f)
            .duration = 300
        loadingView.visibility = View.GONE
        // Returned to the refresh layout as the delay in milliseconds after finishing.
        return finishDelay;
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        extendHeight: Int
    ) {

    }

    override fun getView(): View {
        return this
    }


    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        // A fixed height gets no vertical padding. Otherwise len_24 goes above and below, so a
        // wrap-content height is the len_25 image plus two len_24 paddings. Padding is set before
        // super.onMeasure so it is counted.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0)
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom)
        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {

    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }


    override fun setPrimaryColors(@ColorInt vararg colors: Int) {

    }
}
