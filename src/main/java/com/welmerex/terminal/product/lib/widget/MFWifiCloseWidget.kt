/*
 * Closed-state wifi detail widget that sets a vertical orientation and inflates its layout into
 * itself.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import com.welmerex.terminal.product.lib.R

class MFWifiCloseWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {

    override fun initViews() {
        orientation = VERTICAL
        inflate(context, R.layout.product_wifi_close_view, this)
    }
}
