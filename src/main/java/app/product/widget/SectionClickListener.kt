/*
 * Forwards a click to the widget's section-click handler. Both kind values take the same path, and
 * a null view throws.
 */
package app.product.widget

import android.view.View
import com.welmerex.terminal.product.lib.widget.ProductSectionRecyclerWidget

class SectionClickListener(
    @JvmField val widget: ProductSectionRecyclerWidget,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                widget.onSectionClick.invoke(v!!)
            }
            else -> {
                widget.onSectionClick.invoke(v!!)
            }
        }
    }
}
