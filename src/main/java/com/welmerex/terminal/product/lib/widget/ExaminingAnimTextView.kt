/*
 * A text view that an outside timer moves and shrinks by calling animateToPosition with the
 * current time. Inside the startTime to endTime window it makes itself visible, moves linearly
 * from a start point toward a target and scales down from 1 to 0. Text width and height are
 * measured afresh on every read, using only the current text size.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ExaminingAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val viewWidth: Int
        // 获取文字宽度
        get() {
            val paint = Paint()
            paint.textSize = this@ExaminingAnimTextView.textSize
            val rect = Rect()
            paint.getTextBounds(this@ExaminingAnimTextView.text.toString(), 0, this@ExaminingAnimTextView.text.toString().length, rect)
            return rect.width()
        }
    val viewHeight: Int
        // 获取文字高度
        get() {
            val paint = Paint()
            paint.textSize = this@ExaminingAnimTextView.textSize
            val rect = Rect()
            paint.getTextBounds(this@ExaminingAnimTextView.text.toString(), 0, this@ExaminingAnimTextView.text.toString().length, rect)
            return rect.height()
        }

    /**
     * @param startLeft 初始位置 左边坐标
     * @param startTop 初始位置 顶部坐标
     * @param endLeft 结束位置 左边坐标
     * @param bgHeight 初始位置 背景当前height
     * @param currentTime  当前时间
     * @param startTime  场景初始时间
     * @param endTime  场景结束时间
     */
    fun animateToPosition(startLeft:Int,startTop:Int,endLeft: Int, bgHeight: Int, currentTime: Int, startTime: Int, endTime: Int) {
        // A zero or negative window returns early, which also keeps duration from being zero in
        // the divisions below.
        if (endTime <= startTime) {
            return
        }
        // Outside the window nothing changes, so the view keeps its last position, scale and
        // visibility.
        if (startTime <= currentTime && currentTime <= endTime) {
            // 设置view显示
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            // 当前时间减去 开始时间的差值
            val deltaTime = currentTime - startTime
            // 场景时长
            val duration = endTime - startTime
            // Scale falls linearly from 1 at startTime to 0 at endTime.
            var scale = 1f - deltaTime.toFloat() / duration
            if (scale < 0) {
                scale = 0f
            } else if (scale > 1) {
                scale = 1f
            }
            // 起始X坐标 (距离屏幕左边的px值)
            val finalX = (startLeft.takeIf { it > 0 } ?: -(viewWidth)).toDouble()
            // 起始Y坐标 (距离屏幕上边的px值)
            val finalY = (startTop + bgHeight / 2.0).toInt().toDouble()
            // 设置位移
            val newLeft = finalX - (finalX - endLeft / 2.0) / duration * deltaTime
            // Example: times 0 to 1000 at 250, startLeft 400, endLeft 100, startTop 0, bgHeight
            // 200 and text 40 px high give scale 0.75. Then newLeft = 400 - (400 - 50) * 0.25 =
            // 312.5 and newTop = 100 - (100 - 60) * 0.25 = 90. A startLeft of zero or less starts
            // the text one text-width left of zero, and the target x is half of endLeft.
            val newTop: Double = finalY - (finalY - (bgHeight / 2.0 - viewHeight)) / duration * deltaTime
            // Offsets by the fraction of the text size lost to scaling shift x left and y down by
            // half of it. For example, 40 * 0.25 / 2 moves y down by 5 px.
            this@ExaminingAnimTextView.x = (newLeft - (viewWidth - viewWidth * scale) / 2f).toFloat()
            this@ExaminingAnimTextView.y = (newTop + (viewHeight - viewHeight * scale) / 2f).toFloat()
            this@ExaminingAnimTextView.scaleX = scale
            this@ExaminingAnimTextView.scaleY = scale
        }
    }
}
