/*
 * A settings row with a title, a SwitchView, a description and a clickable link text, all inflated
 * from one layout. The init block fills all four from XML attributes (android:text,
 * android:checked, descText and linkText), and the public setters change them later. The two
 * enable methods dim either the whole row or only the switch.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.SwitchView

class ProductSwitchRichItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    ) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val switchView: SwitchView
    private val descriptionView: TextView
    private val linkView: TextView

    init {
        View.inflate(context, R.layout.product_switch_rich_item_view, this)
        titleView = this.findViewById(R.id.rich_item_title)
        switchView = this.findViewById(R.id.rich_item_switch)
        descriptionView = this.findViewById(R.id.rich_item_description)
        linkView = this.findViewById(R.id.rich_item_link)

        // Missing strings become empty and checked defaults to false. runCatching swallows any
        // failure while the values are read or applied, so recycle still runs, but the setters
        // after a failing step are skipped.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductSwitchRichItemWidget)
        runCatching {
            // 标题
            val title = typedArray.getString(R.styleable.ProductSwitchRichItemWidget_android_text).orEmpty()
            // 是否开启
            val checked = typedArray.getBoolean(R.styleable.ProductSwitchRichItemWidget_android_checked, false)
            // 描述内容
            val desc = typedArray.getString(R.styleable.ProductSwitchRichItemWidget_descText).orEmpty()
            // 链接内容
            val link = typedArray.getString(R.styleable.ProductSwitchRichItemWidget_linkText).orEmpty()

            setItemTitle(title)
            setChecked(checked)
            setItemDescText(desc)
            setItemLinkText(link)
        }
        typedArray.recycle()
    }

    /**
     * 设置item标题
     */
    fun setItemTitle(title: String) {
        titleView.text = title
    }

    /**
     * 设置是否开启
     */
    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    /**
     * 设置描述内容
     */
    fun setItemDescText(descText: String) {
        descriptionView.text = descText
    }

    /**
     * 设置链接文本
     */
    fun setItemLinkText(linkText: String) {
        linkView.text = linkText
    }

    /**
     * 设置链接文本点击事件
     */
    fun setItemLinkClick(listener: () -> Unit) {
        // Each call replaces the link's previous listener.
        val clickHandler = View.OnClickListener { listener.invoke() }
        linkView.setOnClickListener(clickHandler)
    }

    /**
     * 设置组件是否可用
     */
    fun setItemEnable(enabled: Boolean) {
        // Dims the whole row to 0.3 without touching the switch's own alpha. After
        // setSwitchEnable(false) the two alphas multiply, giving 0.3 × 0.3 = 0.09, and calling
        // this with true re-enables the switch but leaves its alpha at 0.3.
        isEnabled = enabled
        switchView.isEnabled = enabled
        alpha = if (enabled) 1.0f else 0.3f
    }

    /**
     * 设置switch是否可用
     */
    fun setSwitchEnable(enabled: Boolean) {
        switchView.isEnabled = enabled
        switchView.alpha = if (enabled) 1.0f else 0.3f
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
