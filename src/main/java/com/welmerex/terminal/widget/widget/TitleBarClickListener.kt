/*
 * Passes title bar clicks to listener; all three type branches make the same call, and a null view
 * throws at view!!.
 */
package com.welmerex.terminal.widget.widget

import android.view.View

/**
 * MFCommonTitleBarWidget 点击事件监听
 */
class TitleBarClickListener(val listener: (View) -> Unit, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type == 0) {
            listener(view!!)
        } else if (type == 1) {
            listener(view!!)
        } else {
            listener(view!!)
        }
    }
}
