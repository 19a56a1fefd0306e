/*
 * Binds each MobileNetworkItemBean to an MFCommonItemView row in a BaseQuickAdapter list. Each
 * bind first restores the row's saved layout and padding, because one branch changes them and
 * views are recycled. Rows without lineBreak show the value as a plain title detail. A lineBreak
 * row shows a copy action instead. When its value is not empty, the row also shows the value below
 * the title as wrapped lines of five comma-separated entries.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MobileNetworkItemBean
import com.welmerex.terminal.widget.widget.MFCommonItemView

class MobileNetworkItemAdapter(layoutResId: Int, data: MutableList<MobileNetworkItemBean>?) :
    BaseQuickAdapter<MobileNetworkItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MobileNetworkItemBean) {
        val commonItemView = holder.getView<MFCommonItemView>(R.id.common_item_view)
        // Remember the default layout on the first bind and restore it on every later bind
        val defaultLayoutParams = commonItemView.defaultLayoutParams
        if (defaultLayoutParams == null) {
            commonItemView.defaultLayoutParams = commonItemView.layoutParams
            commonItemView.defaultPaddingLeft = commonItemView.paddingLeft
            commonItemView.defaultPaddingTop = commonItemView.paddingTop
            commonItemView.defaultPaddingRight = commonItemView.paddingRight
            commonItemView.defaultPaddingBottom = commonItemView.paddingBottom
        } else {
            // Without this restore, a recycled view would keep the margins and full-width params
            // set by the lineBreak branch below.
            commonItemView.layoutParams = defaultLayoutParams
            commonItemView.setPadding(
                commonItemView.defaultPaddingLeft,
                commonItemView.defaultPaddingTop,
                commonItemView.defaultPaddingRight,
                commonItemView.defaultPaddingBottom
            )
        }
        val subPort = commonItemView.findViewById<LinearLayout>(com.welmerex.terminal.widget.R.id.ll_item_sub)
        if (subPort != null) {
            val params = subPort.layoutParams
            if (params is LinearLayout.LayoutParams) {
                params.weight = params.weight
            }
        }
        // lineBreak with a value gives a two-part row; lineBreak with an empty value shows only
        // the title and the copy action.
        if (item.lineBreak) {
            if (item.value.isNotEmpty()) {
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.weight = 0f
                params.setMargins(0, com.bumptech.glide.CommonUtils.dpToPx(16f), 0, com.bumptech.glide.CommonUtils.dpToPx(16f))
                // The new params add 16 dp above and below the row; the restore at the top of
                // convert removes them on the next bind.
                commonItemView.layoutParams = params
                val subPort = holder.getView<LinearLayout>(R.id.ll_item_sub)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sub layout fills the width
                // and grows with the wrapped text.
                val params1 = LinearLayout.LayoutParams(-1, -2)
                subPort.layoutParams = params1
                subPort.gravity = Gravity.TOP
                subPort.setPadding(
                    subPort.paddingLeft, com.bumptech.glide.CommonUtils.dpToPx(8f), subPort.paddingRight, com.bumptech.glide.CommonUtils.dpToPx(0f)
                )
                commonItemView.setItemTitle(item.key)
                commonItemView.setTitleDetail(com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_copy))
                commonItemView.setTitleDetailColor(Color.parseColor("#FF4700"))
                commonItemView.setTitleDetailClick {
                    // The clipboard receives the raw item.value, not the reformatted text.
                    app.callbacks.DispatchLambda(commonItemView, item, 8)()
                }
                commonItemView.subItemLayout.visibility = View.VISIBLE
                // Trim leading/trailing commas and put five values on each line
                val value = item.value
                val valueList = if (value.isEmpty()) {
                    Pair("", 1)
                } else {
                    // Example: " ,a,b,c,d,e,f, " trims to ",a,b,c,d,e,f,", loses its edge commas
                    // to become "a,b,c,d,e,f", and splits into six parts. These are rejoined as
                    // "a,b,c,d,e\nf" with lineCount 2. A value of only spaces becomes an empty
                    // subtitle.
                    var text = value.trim()
                    if (text.startsWith(",")) {
                        text = text.substring(1).trim()
                    }
                    if (text.endsWith(",")) {
                        text = text.substring(0, text.length - 1).trim()
                    }
                    val parts = text.split(",")
                    val builder = StringBuilder()
                    var lineCount = 1
                    for (index in 0 until parts.size) {
                        builder.append(parts[index].trim())
                        if (index < parts.size - 1) {
                            // Entries 5, 10, 15 and so on end a line with a newline instead of a
                            // comma. The last entry gets neither.
                            if ((index + 1) % 5 != 0) {
                                builder.append(",")
                            } else {
                                builder.append("\n")
                                lineCount++
                            }
                        }
                    }
                    Pair(builder.toString(), lineCount)
                }
                commonItemView.setSubTitle(valueList.first)
                // Multi-line mode is needed, or the newlines inserted above would not break the
                // text.
                commonItemView.subTitleView.isSingleLine = false
                commonItemView.subTitleView.setTextColor(
                    commonItemView.resources.getColor(
                        R.color.app_txt_color_50_FFFFFF
                    )
                )
                val lineSpacingExtra = com.bumptech.glide.CommonUtils.dpToPx(8f)
                // Adds 8 dp between lines, with the line-height multiplier left at 1.
                commonItemView.subTitleView.setLineSpacing(lineSpacingExtra.toFloat(), 1f)
                commonItemView.setSubTitleDetail("")
            } else {
                commonItemView.setItemTitle(item.key)
                commonItemView.setTitleDetail(com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_copy))
                commonItemView.setTitleDetailColor(Color.parseColor("#FF4700"))
                // For an empty value, the copy action only runs copySuccessAction and passes
                // nothing to DispatchLambda.
                commonItemView.setTitleDetailClick { DefaultInitializerAction.copySuccessAction() }
                commonItemView.setSubTitle("")
                commonItemView.setSubTitleDetail("")
            }
        } else {
            commonItemView.setItemTitle(item.key)
            commonItemView.setTitleDetail(item.value)
            commonItemView.setTitleDetailColor(
                commonItemView.resources.getColor(
                    R.color.app_txt_color_50_FFFFFF
                )
            )
            // The empty handler replaces a copy handler left on this recycled view by an earlier
            // lineBreak bind.
            commonItemView.setTitleDetailClick { }
            // Hiding the sub layout drops the value block, which this row shows inline as the
            // title detail instead.
            commonItemView.subItemLayout.visibility = View.GONE
            commonItemView.setSubTitle("")
        }
    }

}
