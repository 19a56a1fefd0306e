/*
 * Holds the drawing state of one ring: a stroked, anti-aliased Paint, start and end colors read
 * from the current activity, and mutable progress and step counters that start at zero.
 */
package com.welmerex.terminal.widget.widget

import android.animation.ArgbEvaluator
import android.graphics.Paint
import android.graphics.PointF
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.widget.R

/**
 *
 * func: 扩散波纹效果涟漪模型
 **/
class RingDiffusionParticle(
    val maxRadius: Float, val center: PointF, val index: Int
) {
    var progress: Float = 0.toFloat()
    var step: Int = 0
    val ringCount: Int
    val centerY: Float
    val startColor: Int
    val endColor: Int
    val strokeWidthPx: Float
    val colorEvaluator: ArgbEvaluator
    val paint: Paint

    init {
        progress = 0f
        centerY = center.y
        strokeWidthPx = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_2).toFloat()
        // BaseApplication.currentActivity must be a FragmentActivity when the ring is built, or
        // this cast throws.
        startColor = (BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_color_FF_FFFFFF)
        endColor = (BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_color_20_FFFFFF)
        colorEvaluator = ArgbEvaluator()
        paint = Paint()
        // Divides maxRadius by the len_2 stroke width and truncates the result; for example,
        // maxRadius 100 with a 4-pixel width gives 25.
        ringCount = (maxRadius / strokeWidthPx).toInt()
        // Fraction 0 yields the start color, so a new ring begins at startColor.
        paint.color = colorEvaluator.evaluate(0f, startColor, endColor) as Int
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // The paint's stroke uses len_1, not the len_2 width stored in strokeWidthPx.
        paint.strokeWidth = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_1).toFloat()
    }

}
