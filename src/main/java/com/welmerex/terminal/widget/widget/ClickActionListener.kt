/*
 * Wraps clickAction as a View click listener; every type runs the same call and the clicked view
 * is ignored.
 */
package com.welmerex.terminal.widget.widget

import android.view.View

/**
 * MFCommonItemView 点击事件监听
 */
class ClickActionListener(val clickAction: () -> Unit, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            clickAction()
        } else {
            clickAction()
        }
    }
}
