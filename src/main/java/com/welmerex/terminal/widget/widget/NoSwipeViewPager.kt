/*
 * ViewPager whose finger swiping stays off until canSwipe is set to true. While swiping is off, it
 * neither intercepts nor handles touches, so they reach child views or fall through.
 */
package com.welmerex.terminal.widget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/*******************************************************************************
 * Description: 自定义ViewPager
 *******************************************************************************/
class NoSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ViewPager(context, attrs) {


    /**
     * 表示ViewPager是否可滑动，默认为禁止
     */
    var canSwipe: Boolean = false

    /**
     * The && short-circuits, so the base class never sees the event while swiping is disabled.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?) =
            canSwipe && super.onInterceptTouchEvent(event)


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (canSwipe) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
