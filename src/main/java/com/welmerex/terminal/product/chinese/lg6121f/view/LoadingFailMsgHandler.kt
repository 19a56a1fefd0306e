/*
 * Casts the incoming failure message to String and shows it on the held loading dialog.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.widget.widget.LoadingDialog

class LoadingFailMsgHandler(
    private val dialog: LoadingDialog,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(failMsg: Any?) {
        dialog.showFailure(failMsg as String)
    }
}
