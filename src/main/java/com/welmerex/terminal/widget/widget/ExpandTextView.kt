/*
 * Scroll view that shows text collapsed to collapsedLines lines, with an ellipsis and a toggle
 * label after the last visible line; tapping the label expands the full text. setExpandText stores
 * the full text and sets it on contentText, which registers a global layout listener. Once the
 * text is laid out, onGlobalLayout runs refreshLayout. refreshLayout reads the Layout to decide
 * whether the toggle is needed, trims the text if the label does not fit, places the label and
 * sets the view height. Each trim calls setText again, so refreshLayout repeats on the next pass
 * until the text fits.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * 支持展开收起的 [TextView]
 *
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {

        private const val DEFAULT_MAX_LINES = 0

        /**
         * Expanding restores fullText and waits for the layout pass. Collapsing measures again at
         * once against the text already laid out.
         */
        fun toggleState(view: ExpandTextView) {
            view.apply {
                if (state == State.COLLAPSE) {
                    toggleText.text = expandLabel
                    setText(fullText)
                    state = State.EXPAND
                } else {
                    toggleText.text = collapseLabel
                    state = State.COLLAPSE
                    refreshLayout()
                }
            }
        }

        /**
         * Edits the shared headerParams and assigns them back so the header view takes the new
         * margins. Horizontal margins are always reset to 0.
         */
        fun setHeaderMargins(view: ExpandTextView, top: Int, bottom: Int) {
            view.headerParams.apply {
                leftMargin = 0
                topMargin = top
                rightMargin = 0
                bottomMargin = bottom
            }.let {
                view.headerText.layoutParams = it
            }
        }
    }

    /**
     * 折叠 / 展开的状态
     */
    enum class State {
        /**
         * 展开
         */
        EXPAND,

        /**
         * 折叠
         */
        COLLAPSE
    }

    /**
     * 记录当前折叠/展开的状态
     */
    var state: State = State.COLLAPSE

    /**
     * 折叠的最大行数
     */
    var collapsedLines = DEFAULT_MAX_LINES

    /**
     * 最大高度
     */
    private var maxHeight = 0

    /**
     * 布局高度
     */
    private var contentHeight = 0

    /**
     * 末行文本与展开/折叠按钮之间（水平）间距
     */
    var gap = 0

    /**
     * 头部内容 Label
     */
    private val headerContainer: FrameLayout = FrameLayout(context)
    /**
     * Starts GONE, so a caller must make it visible to show a header.
     */
    val headerText: TextView = TextView(context)
    /**
     * This is the same instance the header text was added with, so setHeaderMargins changes live
     * params.
     */
    private val headerParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

    /**
     * 内容
     */
    val contentText: TextView = TextView(context)

    /**
     * 展开/折叠控制 按钮
     */
    val toggleText: TextView = TextView(context)
    /**
     * The margins place the label inside the content FrameLayout as an offset from its top-left
     * corner.
     */
    private val toggleParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

    /**
     * 完整的文本内容
     */
    private var fullText: CharSequence = ""

    /**
     * 文本
     */
    private val expandLabel: String = ""
    private val collapseLabel: String = ""

    init {
        val rootContent = LinearLayout(context)
        addView(
            rootContent, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        rootContent.orientation = LinearLayout.VERTICAL

        val headerParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        rootContent.addView(headerContainer, headerParams)

        val contentLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        val content = FrameLayout(context)
        rootContent.addView(content, contentLayoutParams)

        // [headerContainer]
        headerContainer.addView(headerText, this.headerParams)

        // [content]
        val textLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        content.addView(contentText, textLayoutParams)
        content.addView(toggleText, toggleParams)
        headerText.visibility = View.GONE
        contentText.includeFontPadding = false

        toggleText.includeFontPadding = false
        toggleText.setOnClickListener {
            toggleState(this)
        }
        toggleText.visibility = View.GONE
    }

    /**
     * The listener is added before the text changes, so the layout pass that follows reaches
     * onGlobalLayout.
     */
    private fun setText(text: CharSequence) {
        contentText.apply {
            viewTreeObserver.addOnGlobalLayoutListener(this@ExpandTextView)
            setText(text)
        }
    }

    fun refreshLayout() {
        // Does nothing until contentText has a Layout.
        val layout: Layout = contentText.layout ?: return
        val lineCount = layout.lineCount
        // An average line height, used to put the label on the last collapsed line.
        val lineHeight: Int = layout.height / lineCount

        // Default height from the current measurement, kept unless a branch below replaces it.
        this.contentHeight = paddingTop + measuredHeight + paddingBottom

        // The toggle is hidden only when the text fits and is untrimmed. A length that differs
        // from fullText shows that a shortened, ellipsized version is on screen.
        if (lineCount <= collapsedLines && contentText.length() == fullText.length) {
            toggleText.visibility = View.GONE
        } else {
            toggleText.visibility = View.VISIBLE
            if (state == State.COLLAPSE) {
                // lastLineEndX + gap
                val endX = layout.getLineWidth(collapsedLines - 1)
                val endIndex = layout.getLineEnd(collapsedLines - 1)
                // Averages over the characters of the last collapsed line only. For example,
                // 300 / 60 = 5.
                val avgTextWidth = endX / (endIndex - layout.getLineStart(collapsedLines - 1)).coerceAtLeast(1)
                // 末行放不下按钮时，截断文本并追加省略号
                val needWidth = endX + gap + toggleText.paint.measureText(toggleText.text.toString())
                    .toInt() - (width - paddingLeft - paddingRight)
                // Example: endX 300, gap 8, label 40 and available width 320 give needWidth 28.
                // With the average width of 5, n = 5, so 5 characters are dropped before the
                // ellipsis.
                if (needWidth > 0) {
                    val n = (needWidth / avgTextWidth).toInt()
                    // If n is not less than endIndex, nothing is trimmed and the label is placed
                    // anyway.
                    if (endIndex > n) {
                        val showText = fullText.subSequence(0, endIndex - n).toString()
                        setText("$showText...")
                        return
                    }
                } else {
                    // The label fits but more lines follow, so the text is cut at the end of the
                    // last collapsed line. The next pass checks again whether the ellipsis still
                    // fits.
                    if (lineCount > collapsedLines) {
                        val showText = fullText.subSequence(0, endIndex).toString().trimEnd()
                        setText("$showText...")
                        return
                    }
                    // Reached once the shown text fits in collapsedLines lines with room for the
                    // label. The height then covers the header, the text and the padding.
                    contentHeight = paddingTop + headerContainer.height + layout.height + paddingBottom
                }

                // The label sits gap pixels to the right of the last collapsed line's end, level
                // with that line's top.
                toggleParams.leftMargin = layout.getLineRight(collapsedLines - 1).toInt() + gap
                toggleParams.topMargin = (collapsedLines - 1) * lineHeight + contentText.paddingTop

                toggleText.layoutParams = toggleParams

                layoutParams.height = contentHeight
            } else {
                val expandedHeight = paddingTop + headerContainer.height + layout.height + paddingBottom
                // Caps the expanded height at maxHeight when it is set. Otherwise the full
                // expanded height is used.
                contentHeight = if (maxHeight in 1 until expandedHeight) maxHeight else expandedHeight

                // When expanded, the label is right-aligned to the content width and placed just
                // below the full text.
                toggleParams.leftMargin =
                    width - paddingLeft - paddingRight - toggleText.paint.measureText(
                        toggleText.text.toString()
                    ).toInt()
                toggleParams.topMargin = layout.height
                toggleText.layoutParams = toggleParams
            }
        }
        layoutParams.height = contentHeight
    }

    fun setExpandText(text: CharSequence) {
        fullText = text
        setText(text)
    }

    /**
     * Runs refreshLayout and then removes itself, so later layouts do not trigger it. A trim
     * registers it again through setText.
     */
    override fun onGlobalLayout() {
        refreshLayout()
        contentText.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }


}
