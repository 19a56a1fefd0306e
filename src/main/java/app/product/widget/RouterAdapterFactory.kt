/*
 * Supplies a new router adapter with an empty list on each call.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.widget.DefaultCommonProductHomeRouterAdapter
import java.util.ArrayList

val RouterAdapterFactory = object : () -> Any {
    override fun invoke(): Any {
        return DefaultCommonProductHomeRouterAdapter(ArrayList())
    }
}
