/*
 * Builds a reusable title bar by inflating a fixed layout into this FrameLayout, finding its
 * title, back, left and right views, and styling them from XML attributes in the init block. Each
 * found view is nullable, and every write to it goes through a null check, so a layout without one
 * of the ids just skips that part. After construction, the public setters change only text,
 * backgrounds, click handlers and the right title's enabled state. The left title is held only in
 * a local, so nothing can change it afterwards.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R

/**
 * 通用标题栏组件，标题栏提供回退，标题、左边按钮，右边按钮
 */
class MFCommonTitleBarWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, flags: Int = 0) : FrameLayout(context, attributeSet, flags) {
    /**
     * The three background layouts wrap the back, left and right controls and only receive a
     * drawable, either at init or through the background setters.
     */
    private val backBackgroundLayout: LinearLayout?
    val backView: ImageView?
    private val leftBackgroundLayout: LinearLayout?
    val leftView: ImageView?
    private val rightBackgroundLayout: LinearLayout?
    val rightTitleView: TextView?
    private val rightView: ImageView?
    private val titleView: TextView?

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    init {
        // Inflation must come first, because every findViewById below searches the children it
        // attaches to this view.
        View.inflate(context, R.layout.mf_common_title_bar_view, this)
        // 标题view
        titleView = findViewById(R.id.title_bar_title) as TextView?
        // 返回view
        backView = findViewById(R.id.title_bar_back) as ImageView?
        // 左边view
        leftView = findViewById(R.id.title_bar_left_view) as ImageView?
        val leftTitleView = findViewById(R.id.title_bar_left_title) as TextView?

        // 右边view
        rightView = findViewById(R.id.title_bar_right_view) as ImageView?
        rightTitleView = findViewById(R.id.title_bar_right_title) as TextView?
        // 回退、左边、右边背景view
        backBackgroundLayout = findViewById(R.id.ll_title_bar_back_background) as LinearLayout?
        leftBackgroundLayout = findViewById(R.id.ll_title_bar_left_background) as LinearLayout?
        rightBackgroundLayout = findViewById(R.id.ll_title_bar_right_background) as LinearLayout?
        // 获取属性
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MFCommonTitleBarWidget)
        // The finally block recycles the typed array even if a lookup throws, for example a
        // resource-not-found error from getColor or getDrawable.
        try {
            val title = typedArray.getString(R.styleable.MFCommonTitleBarWidget_titleBarTitle)
            // getResourceId returns the given default when the attribute is not set in XML, so
            // each colour, icon and background always resolves to a resource id.
            val titleTextColor = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarTitleColor, R.color.app_txt_color_FF_FFFFFF)
            // Only the title and the back icon default to visible. The left and right titles and
            // icons default to false and stay GONE unless the XML turns them on.
            val showTitle = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarTitle, true)
            val backIcon = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarBackIcon, R.drawable.title_bar_ic_arrow_white_left_iv_normal)
            val backBackground = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarBackBackground, R.drawable.shape_round_12_rectangle_alpha_00_ffffff)
            val showBackIcon = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarBackIcon, true)
            val leftTitle = typedArray.getString(R.styleable.MFCommonTitleBarWidget_titleBarLeftTitle)
            val leftTitleColor = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarLeftTitleColor, R.color.app_txt_color_60_FFFFFF)
            val showLeftTitle = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarLeftTitle, false)
            val leftIcon = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarLeftIcon, R.drawable.title_bar_ic_arrow_white_left_iv_normal)
            val leftBackground = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarLeftBackground, R.drawable.shape_round_12_rectangle_alpha_00_ffffff)
            val showLeftIcon = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarLeftIcon, false)
            val rightTitle = typedArray.getString(R.styleable.MFCommonTitleBarWidget_titleBarRightTitle)
            val rightTitleColor = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarRightTitleColor, R.color.app_txt_color_FF_FFFFFF)
            val showRightTitle = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarRightTitle, false)
            // The left and right icons fall back to the same drawable as the back icon when no
            // icon attribute is set.
            val rigthIcon = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarRightIcon, R.drawable.title_bar_ic_arrow_white_left_iv_normal)
            val rightBackground = typedArray.getResourceId(R.styleable.MFCommonTitleBarWidget_titleBarRightBackground, R.drawable.shape_round_12_rectangle_alpha_00_ffffff)
            val showRightIcon = typedArray.getBoolean(R.styleable.MFCommonTitleBarWidget_showTitleBarRightIcon, false)
            // A missing title attribute gives null, which becomes an empty string. GONE removes
            // the view from layout instead of leaving a blank gap.
            if (titleView != null) {
                // 标题
                titleView.text = title ?: ""
                // 标题是否可见
                titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
                // 设置标题字体颜色
                titleView.setTextColor(resources.getColor(titleTextColor))
            }
            if (backView != null) {
                // 回退图标是否可见
                backView.visibility = if (showBackIcon) View.VISIBLE else View.GONE
                // 设置回退图标
                backView.setImageResource(backIcon)
            }
            // leftTitleView is a local, so these settings are final. No setter below can reach it.
            if (leftTitleView != null) {
                // 左边标题
                leftTitleView.text = leftTitle ?: ""
                // 左边标题是否可见
                leftTitleView.visibility = if (showLeftTitle) View.VISIBLE else View.GONE
                // 设置左边标题字体颜色
                leftTitleView.setTextColor(resources.getColor(leftTitleColor))
            }
            if (leftView != null) {
                // 左边图标是否可见
                leftView.visibility = if (showLeftIcon) View.VISIBLE else View.GONE
                // 设置左边图标
                leftView.setImageResource(leftIcon)
            }
            if (rightTitleView != null) {
                // 右边标题
                rightTitleView.text = rightTitle ?: ""
                // 右边标题是否可见
                rightTitleView.visibility = if (showRightTitle) View.VISIBLE else View.GONE
                // 设置右边标题字体颜色
                rightTitleView.setTextColor(resources.getColor(rightTitleColor))
            }
            // rightView is private, so callers can only attach a click handler to it and cannot
            // change its icon after init.
            if (rightView != null) {
                // 右边图标是否可见
                rightView.visibility = if (showRightIcon) View.VISIBLE else View.GONE
                // 设置右边图标
                rightView.setImageResource(rigthIcon)
            }
            // 设置回退背景
            backBackgroundLayout?.background = resources.getDrawable(backBackground)
            // 设置左边背景
            leftBackgroundLayout?.background = resources.getDrawable(leftBackground)
            // 设置右边背景
            rightBackgroundLayout?.background = resources.getDrawable(rightBackground)
        } finally {
            // 释放typedArray，以便重用。
            typedArray.recycle()
        }
    }

    // 右边标题是否可点击
    fun setRightTitleEnabled(enabled: Boolean) {
        // Enabling also resets the colour, which replaces any colour set through
        // titleBarRightTitleColor. For example, an XML colour of 60_FFFFFF becomes FF_FFFFFF after
        // setRightTitleEnabled(true), and 30_FFFFFF after false.
        if (enabled) {
            rightTitleView?.isEnabled = true
            rightTitleView?.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightTitleView?.isEnabled = false
            rightTitleView?.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    // 设置回退背景
    fun setTitleBarBackBackground(resource: Int) {
        // resource must be a drawable id, because resources.getDrawable throws when the id cannot
        // be found.
        backBackgroundLayout?.background = resources.getDrawable(resource)
    }

    // 设置回退图标点击事件
    fun setTitleBarBackClick(listener: (View) -> Unit) {
        // Each call replaces the previous listener on the back icon. If the back view is missing,
        // the call does nothing.
        backView?.setOnClickListener { listener(it) }
    }

    // 设置左边背景
    fun setTitleBarLeftBackground(resource: Int) {
        leftBackgroundLayout?.background = resources.getDrawable(resource)
    }

    // 设置右边背景
    fun setTitleBarRightBackground(resource: Int) {
        rightBackgroundLayout?.background = resources.getDrawable(resource)
    }

    // 设置右边标题点击事件
    fun setTitleBarRightTitleClick(listener: (View) -> Unit) {
        // A disabled right title, set through setRightTitleEnabled(false), does not deliver clicks
        // to this listener.
        rightTitleView?.setOnClickListener { listener(it) }
    }

    // 设置右边图标点击事件
    fun setTitleBarRightViewClick(listener: (View) -> Unit) {
        rightView?.setOnClickListener { listener(it) }
    }

    // 设置标题
    fun setTitleBarTitle(title: String) {
        // Only the text changes. If showTitleBarTitle was false, the title stays GONE and the new
        // text is not shown.
        titleView?.text = title
    }
}
