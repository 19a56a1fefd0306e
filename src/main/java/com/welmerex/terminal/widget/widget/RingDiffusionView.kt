/*
 * Animates rings expanding from the bottom centre of the view. startAnimation subscribes a 16 ms
 * timer that invalidates on each tick, and each onDraw moves every ring on by one frame, so the
 * motion is driven purely by redraws. The ring list is built once, on the first onDraw, from the
 * measured width and height, and resetRings puts it back to its start. Rings wrap to radius 0 only
 * while disposables holds a subscription; otherwise they keep growing.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.widget.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * 涟漪扩散
 */
class RingDiffusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var width = 0
    private var height = 0

    /**
     * Built on the first onDraw, so resetRings must not run before the view has drawn once,
     * because reading an uninitialized lateinit throws.
     */
    lateinit var rings: ArrayList<RingDiffusionParticle>

    val disposables = CompositeDisposable()

    /**
     * 重制粒子动画
     * */
    fun resetRings() {
        this.rings.forEach {
            it.step = 0
            it.progress = 0f
        }
    }

    /**
     * 开始动画
     * */
    fun startAnimation() {
        // Ticks every 16 ms after a first 16 ms delay, roughly 60 redraws a second, on the main
        // thread; each call adds one more timer to disposables.
        val disposable = Observable.interval(16, 16, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                invalidate()
            }, Throwable::printStackTrace)
        disposable.addTo(disposables)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        run {
            // Built only once; a later change of size does not rebuild the rings.
            if (!::rings.isInitialized) {
                val centerPointF = PointF(
                    width / 2f,
                    height.toFloat()
                )
                val diffusionWidth = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_150)

                // One ring per diffusion width of the view's height, rounded up: height 1000 px
                // and width 300 px give ceil(3.33) = 4 rings, plus the index -1 particle.
                val ringCount = ceil((centerPointF.y - 0f) / diffusionWidth.toFloat()).toInt()

                val arrayList = arrayListOf<RingDiffusionParticle>()
                arrayList.add(RingDiffusionParticle(diffusionWidth.toFloat(), centerPointF, -1))
                (0 until ringCount).forEach {
                    arrayList.add(RingDiffusionParticle(diffusionWidth.toFloat(), centerPointF, it))
                }
                this.rings = arrayList
            }
        }

        val saveCount = canvas.saveCount

        rings.forEach {
            // 圆环扩散到最大半径后是否从头开始
            val shouldRestart = { disposables.size() > 0 }
            val centerPointF = it.center
            val paint = it.paint

            when (it.index) {
                -1 -> {
                    canvas.drawCircle(centerPointF.x, centerPointF.y, it.progress, paint)
                    // The index -1 particle is drawn at its current progress and returns before
                    // step++, so its step never advances.
                    return@forEach
                }
                else -> {
                    // Staggered start: a ring waits until step reaches index * ringCount, so index
                    // 0 draws from the first frame.
                    if (it.step >= (it.index * it.ringCount)) {

                        // Past centerY the radius wraps to 0 only while a timer subscription
                        // exists; without one the ring keeps growing.
                        if (it.progress > it.centerY && shouldRestart()) {
                            it.progress = 0f
                        }

                        canvas.drawCircle(centerPointF.x, centerPointF.y, it.progress, paint)

                        it.progress += it.strokeWidthPx

                        // Colour blend share, clamped to 0..1: progress 150 with centerY 600 gives
                        // 0.25 of the way from startColor to endColor. It is set after drawing, so
                        // it shows on the next frame.
                        var fraction = (it.progress - 0f) / (it.centerY - 0f)
                        if (fraction < 0.0f) {
                            fraction = 0.0f
                        }
                        if (fraction > 1.0f) {
                            fraction = 1.0f
                        }
                        val endValue = it.colorEvaluator.evaluate(
                            fraction,
                            it.startColor,
                            it.endColor
                        )
                        paint.color = endValue as Int
                    }
                }
            }
            it.step++
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Any mode other than EXACTLY falls back to the real screen size, which needs the current
        // activity to be a FragmentActivity, or the cast throws.
        width = when (widthMode == MeasureSpec.EXACTLY) {
            true -> widthSize
            else -> {
                val activity = BaseApplication.currentActivity as FragmentActivity
                widthSize = com.bumptech.glide.CommonUtils.getRealScreenSize(activity)[0]
                widthSize
            }
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        height = when (heightMode == MeasureSpec.EXACTLY) {
            true -> heightSize
            else -> {
                val activity = BaseApplication.currentActivity as FragmentActivity
                heightSize = com.bumptech.glide.CommonUtils.getRealScreenSize(activity)[1]
                heightSize
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }
}
