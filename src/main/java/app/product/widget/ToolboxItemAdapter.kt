/*
 * Binds toolbox items through the base adapter and, for kind 1 only, adjusts how the tool name
 * label wraps. With Chinese as the app language, or a font scale above 1, the name stays on one
 * line. Otherwise it may wrap to two lines. In kind 1, overflow is ellipsized at the end.
 */
package app.product.widget

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.widget.ProductToolboxAdapter

class ToolboxItemAdapter : ProductToolboxAdapter {

    @JvmField
    val kind: Int

    constructor(layoutResId: Int, kind: Int, data: MutableList<ProductToolboxViewBean>?) : super(layoutResId, data) {
        this.kind = kind
    }

    override fun convert(holder: BaseViewHolder, item: ProductToolboxViewBean) {
        when (kind) {
            1 -> {
                super.convert(holder, item)
                val toolName = holder.getView<TextView>(R.id.tool_name)
                // Every path below sets isSingleLine, so a recycled holder never keeps the
                // previous item's setting.
                if (ProviderManager.getUserProvider().appLanguage == "zh") {
                    toolName.isSingleLine = true
                } else {
                    // Example: an English app at scale 1.0 wraps to two lines, while at 1.15 the
                    // name stays on one line.
                    if (context.resources.configuration.fontScale > 1) {
                        toolName.isSingleLine = true
                    } else {
                        toolName.isSingleLine = false
                        toolName.maxLines = 2
                    }
                }
                toolName.ellipsize = TextUtils.TruncateAt.END
            }
            else -> {
                super.convert(holder, item)
            }
        }
    }

}
