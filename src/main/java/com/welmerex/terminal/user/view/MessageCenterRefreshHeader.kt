/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one centered loading icon and spins it
 * while refreshing. onStateChanged shows or hides the icon by the new state's ordinal.
 * onStartAnimator starts a long linear rotation. onFinish resets the rotation, hides the icon and
 * tells the layout how long to wait. onMeasure drops the vertical padding when the layout imposes
 * an exact height.
 */
package com.welmerex.terminal.user.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welmerex.terminal.user.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class MessageCenterRefreshHeader
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val imageView = ImageView(context)

    // Returned from onFinish once refreshing finishes.
    private val finishDelay = 500

    // Inside this class the name refers to this field rather than View's padding, so onMeasure
    // applies len_24 above and below.
    private val paddingTop = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_24)

    private val paddingBottom = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_24)

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specModeH = MeasureSpec.getMode(heightMeasureSpec)
        // With an exact height the vertical padding is zeroed; otherwise len_24 above and below
        // the len_25 icon sets the header's wrapped height.
        if (specModeH == MeasureSpec.EXACTLY) {
            setPadding(paddingLeft, 0, paddingRight, 0)
        } else {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onInitialized(kernel: RefreshKernel, extendHeight: Int, maxDragHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        with(imageView) {
            // The view is set GONE straight away, so the 300 ms rotation back to zero runs while
            // the icon is hidden.
            animate().rotation(0f).setDuration(300)
            visibility = View.GONE
        }
        // The returned value is the delay in milliseconds the layout waits before it closes the
        // header.
        return finishDelay
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onMoving(dragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) = Unit

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Cases match RefreshState by enum position, so they depend on its declaration order;
        // ordinals not listed leave the icon's visibility unchanged.
        when (newState.ordinal) {
            0 -> {
                imageView.visibility = View.GONE
            }
            1 -> {
                imageView.visibility = View.VISIBLE
            }
            9, 11 -> {
                imageView.visibility = View.VISIBLE
            }
            12 -> {
                imageView.visibility = View.GONE
            }
            14 -> {
                imageView.visibility = View.GONE
            }
            else -> Unit
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 360000 degrees over 1,000,000 ms is 0.36 degrees per ms, one turn per second, kept
        // steady by the linear interpolator for about 1000 seconds.
        imageView.animate().rotation(360000.0f).setDuration(1000000)
    }

    init {
        imageView.setImageResource(R.drawable.user_refresh_loading)
        imageView.visibility = View.GONE
        // animate() returns the view's single ViewPropertyAnimator, so this interpolator also
        // applies to the later rotations in onStartAnimator and onFinish.
        imageView.animate().interpolator = LinearInterpolator()
        addView(imageView, LayoutParams(com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_25), com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_25)).also {
            it.gravity = Gravity.CENTER
        })
    }
}
