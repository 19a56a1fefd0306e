/*
 * Builds one settings-style row from a fixed layout. The row has a title with an optional left
 * icon, a detail text or image on the right, an optional switch, red dot and right icon, and a sub
 * row with its own title and detail. The constructor binds every child view and then applies the
 * XML attributes once; after that, setters and the Kotlin properties that wrap them change single
 * parts. Detail text and detail image share one slot, so setTitleDetail and setTitleImage each
 * hide the other. setItemEnable keeps the row, its switch and its alpha in step.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.welmerex.terminal.widget.R

class MFCommonItemView @JvmOverloads constructor(
    ctx: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(ctx, attributeSet, defStyle) {
    val subItemLayout: ViewGroup
    val titleView: TextView
    val titleLeftIconView: ImageView
    val subTitleView: TextView
    val titleDetailView: TextView
    val subTitleDetailView: TextView
    val titleImageView: ImageView
    val switchView: SwitchView
    val redDotView: ImageView
    private val rightImageView: ImageView

    /**
     * Read-only public access to the private right image view.
     */
    val rightImgView: ImageView
        get() = rightImageView

    private var layoutParams: ViewGroup.LayoutParams? = null

    /** The row's first layout params and padding, kept by list adapters that restyle recycled rows. */
    var defaultLayoutParams: ViewGroup.LayoutParams? = null
    var defaultPaddingLeft = 0
    var defaultPaddingTop = 0
    var defaultPaddingRight = 0
    var defaultPaddingBottom = 0

    init {
        // 加载布局
        orientation = VERTICAL
        View.inflate(context, R.layout.mf_common_item_view, this)
        subItemLayout = findViewById(R.id.ll_item_sub)
        titleView = findViewById(R.id.tv_item_title)
        titleLeftIconView = findViewById(R.id.tv_item_title_left_icon)
        subTitleView = findViewById(R.id.tv_item_sub_title)
        titleDetailView = findViewById(R.id.tv_item_detail)
        subTitleDetailView = findViewById(R.id.tv_item_sub_detail)
        titleImageView = findViewById(R.id.iv_item_detail)
        switchView = findViewById(R.id.switch_view_item_switch)
        redDotView = findViewById(R.id.iv_item_red_dot)
        rightImageView = findViewById(R.id.iv_item_right)
        // 从 attr
        context.obtainStyledAttributes(attributeSet, R.styleable.MFCommonItemView).apply {
            try {
                val title = getString(R.styleable.MFCommonItemView_android_text)
                val titleColor = getResourceId(
                    R.styleable.MFCommonItemView_android_color, R.color.app_txt_color_FF_FFFFFF
                )
                val titleLeftIcon = getResourceId(R.styleable.MFCommonItemView_titleLeftIcon, R.drawable.mf_item_view_right_gray_arrow)
                val detail = getString(R.styleable.MFCommonItemView_titleDetail)
                val detailColor = getResourceId(
                    R.styleable.MFCommonItemView_titleDetailColor, R.color.app_txt_color_50_FFFFFF
                )
                val subTitle = getString(R.styleable.MFCommonItemView_subTitle)
                val subTitleColor = getResourceId(
                    R.styleable.MFCommonItemView_subTitleColor,
                    R.color.app_txt_color_60_FFFFFF
                )
                val rightIcon = getResourceId(R.styleable.MFCommonItemView_rightIcon, R.drawable.mf_item_view_right_gray_arrow)
                val showRightIcon = getBoolean(R.styleable.MFCommonItemView_showRightIcon, false)
                val showSwitch = getBoolean(R.styleable.MFCommonItemView_showSwitch, false)
                val showRedDot = getBoolean(R.styleable.MFCommonItemView_showRedDot, false)
                val showLine = getBoolean(R.styleable.MFCommonItemView_showBottomLine, false)
                val showSubItem = getBoolean(R.styleable.MFCommonItemView_showSubItem, false)
                val showLeftIcon = getBoolean(R.styleable.MFCommonItemView_showTitleLeftIcon, false)
                // Title, sub title and detail are applied only when the attribute is non-empty, so
                // texts set in the inflated layout stay otherwise.
                if (!TextUtils.isEmpty(title))
                    titleView.text = title
                if (!TextUtils.isEmpty(subTitle))
                    subTitleView.text = subTitle
                if (!TextUtils.isEmpty(detail)) {
                    titleDetailView.text = detail
                }
                // The len_0 default acts as a sentinel. Only a different dimension resource sets
                // maxWidth, converted to pixels by getDimensionPixelOffset.
                var maxWidth =
                    getResourceId(R.styleable.MFCommonItemView_detailMaxWidth, R.dimen.len_0)
                if (maxWidth != R.dimen.len_0) {
                    titleDetailView.maxWidth = resources.getDimensionPixelOffset(maxWidth)
                }
                subItemLayout.visibility = if (showSubItem) View.VISIBLE else View.GONE
                titleView.setTextColor(resources.getColor(titleColor))
                subTitleView.setTextColor(resources.getColor(subTitleColor))
                titleDetailView.setTextColor(resources.getColor(detailColor))
                // Every row starts by showing detail text; setTitleImage switches the slot to the
                // image.
                titleImageView.visibility = View.GONE
                switchView.visibility = if (showSwitch) View.VISIBLE else View.GONE
                redDotView.visibility = if (showRedDot) View.VISIBLE else View.GONE
                rightImageView.setImageResource(rightIcon)
                rightImageView.visibility = if (showRightIcon) View.VISIBLE else View.GONE
                titleLeftIconView.setImageResource(titleLeftIcon)
                titleLeftIconView.visibility = if (showLeftIcon) View.VISIBLE else View.GONE
                // The line is added after inflation, so in this vertical layout it sits below all
                // the inflated content. Its height comes from dpToPx(0.5f).
                if (showLine) {
                    val lineView = View(context)
                    lineView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.bumptech.glide.CommonUtils.dpToPx(0.5f))
                    lineView.setBackgroundColor(resources.getColor(R.color.app_color_10_FFFFFF))
                    addView(lineView)
                }
            } finally {
                // Returns the TypedArray even when an attribute lookup throws.
                recycle()
            }
        }
    }

    /**
     * A null text becomes "", so callers never receive null. These getters also back the subTitle
     * and titleDetail properties.
     */
    fun getSubTitle(): String {
        return subTitleView.text?.toString() ?: ""
    }

    fun getSubTitleDetail(): String {
        return subTitleDetailView.text?.toString() ?: ""
    }

    fun getTitleDetail(): String {
        return titleDetailView.text?.toString() ?: ""
    }

    fun setChecked(checked: Boolean) {
        switchView.setChecked(checked)
    }

    /** The row switch's state; Kotlin callers write `item.isChecked = b` (the same as setChecked). */
    var isChecked: Boolean
        get() = switchView.isChecked
        /**
         * Renamed because the property setter would compile to setChecked(boolean), the same JVM
         * signature as the setChecked function above. The getter compiles to isChecked(), which
         * does not clash.
         */
        @JvmName("assignChecked") set(value) = setChecked(value)

    fun setItemEnable(enable: Boolean) {
        // Disabling a ViewGroup does not disable its children, so the switch is disabled
        // explicitly. An alpha of 0.3 dims the whole row.
        isEnabled = enable
        switchView.isEnabled = enable
        alpha = if (enable) {
            1f
        } else {
            .3f
        }
    }

    fun setItemTitle(title: String) {
        // An empty title is ignored and the previous title stays. setSubTitle, by contrast, sets
        // any text.
        if (!TextUtils.isEmpty(title)) titleView.text = title
    }

    fun setItemTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setRightImage(@DrawableRes resId: Int) {
        rightImageView.setImageResource(resId)
    }

    fun setShowRedDot(showRedDot: Boolean) {
        redDotView.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }

    fun setShowRightIcon(showRightIcon: Boolean) {
        rightImageView.visibility = if (showRightIcon) View.VISIBLE else View.GONE
    }

    fun setSubTitle(title: String) {
        subTitleView.text = title
    }

    /** The sub title text; Kotlin callers write `item.subTitle = text` (the same as setSubTitle). */
    var subTitle: String
        /**
         * Both accessors are renamed because the getSubTitle and setSubTitle functions already use
         * those JVM signatures.
         */
        @JvmName("readSubTitle") get() = getSubTitle()
        @JvmName("assignSubTitle") set(value) = setSubTitle(value)

    /** The title detail text; Kotlin callers write `item.titleDetail = text` (the same as setTitleDetail). */
    var titleDetail: String
        @JvmName("readTitleDetail") get() = getTitleDetail()
        @JvmName("assignTitleDetail") set(value) = setTitleDetail(value)

    fun setSubTitleColor(color: Int) {
        subTitleView.setTextColor(color)
    }

    fun setSubTitleDetail(detail: String) {
        subTitleDetailView.text = detail
    }

    fun setSubTitleDetailClick(click: () -> Unit) {
        // Replaces any earlier listener on the sub detail view, and the view becomes clickable.
        subTitleDetailView.setOnClickListener {
            click.invoke()
        }
    }

    fun setSubTitleDetailColor(color: Int) {
        subTitleDetailView.setTextColor(color)
    }

    fun setTitleDetail(detail: String) {
        // Shows the detail text and hides the image even when detail is empty, which leaves a
        // blank but visible text view.
        titleDetailView.visibility = View.VISIBLE
        titleImageView.visibility = View.GONE
        if (!TextUtils.isEmpty(detail))
            titleDetailView.text = detail
        else
            titleDetailView.text = ""
    }

    /**
     * 设置详情点击事件
     */
    fun setTitleDetailClick(click: () -> Unit) {
        titleDetailView.setOnClickListener {
            click.invoke()
        }
    }

    fun setTitleDetailColor(color: Int) {
        titleDetailView.setTextColor(color)
    }

    fun setTitleImage(@DrawableRes resId: Int) {
        // The reverse of setTitleDetail: the detail text keeps its content but is hidden.
        titleDetailView.visibility = View.GONE
        titleImageView.visibility = View.VISIBLE
        titleImageView.setImageResource(resId)
    }

    // 缓存布局
    var pendingValue1 = ViewGroup.LayoutParams.MATCH_PARENT
    var pendingValue2 = ViewGroup.LayoutParams.MATCH_PARENT
    var pendingValue3 = ViewGroup.LayoutParams.MATCH_PARENT
    var pendingValue4 = ViewGroup.LayoutParams.MATCH_PARENT


    companion object {
        const val DEFAULT_INT = 0
    }

    /** Property form of setItemEnable; reads whether the row is enabled. */
    var isItemEnable: Boolean
        get() = isEnabled
        /**
         * The setter is renamed because setItemEnable already exists. The getter reads the view's
         * own isEnabled, which setItemEnable sets together with the switch.
         */
        @JvmName("assignItemEnable") set(value) = setItemEnable(value)
}
