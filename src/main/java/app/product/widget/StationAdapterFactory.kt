/*
 * Supplies a new station adapter backed by an empty list on each call.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.widget.DefaultCommonProductHomeStationAdapter
import java.util.ArrayList

val StationAdapterFactory = object : () -> Any {
    override fun invoke(): Any {
        return DefaultCommonProductHomeStationAdapter(ArrayList())
    }
}
