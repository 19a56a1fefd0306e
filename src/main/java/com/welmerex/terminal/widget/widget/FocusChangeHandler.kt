/*
 * Casts group to the widget type chosen by kind: 0 for InputAccountView, 1 for InputPasswordView
 * and any other value for MFInputView. A kind that does not match the real view throws
 * ClassCastException. The password branch and the generic branch also pass hasFocus to a callback,
 * but each calls it at a different point relative to the clear button update.
 */
package com.welmerex.terminal.widget.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

// Shows the clear button only while the input has focus and is not empty.
class FocusChangeHandler(
    val group: ViewGroup,
    val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val accountView = group as InputAccountView
                val clearView = accountView.clearView
                // Gaining focus with empty text leaves the clear button's visibility unchanged
                // rather than hiding it.
                if (hasFocus) {
                    if (accountView.inputView.text.isNotEmpty()) {
                        clearView.visibility = View.VISIBLE
                    }
                } else {
                    clearView.visibility = View.GONE
                }
            }
            1 -> {
                val txtPasswordView = group as InputPasswordView
                val clearView: ImageView = txtPasswordView.clearView
                if (hasFocus) {
                    if (txtPasswordView.inputView.text.isNotEmpty()) {
                        clearView.visibility = View.VISIBLE
                    }
                } else {
                    clearView.visibility = View.GONE
                }
                // Called on both gain and loss, after the clear button has been updated.
                txtPasswordView.focusState.invoke(hasFocus)
            }
            else -> {
                val inputView = group as MFInputView
                // This listener runs before the clear button changes, which is the reverse of the
                // password branch's order.
                inputView.focusListener.invoke(hasFocus)
                val clearFuncView: ImageView = inputView.clearFuncView
                if (hasFocus) {
                    if (inputView.inputView.text.isNotEmpty()) {
                        clearFuncView.visibility = View.VISIBLE
                    }
                } else {
                    clearFuncView.visibility = View.GONE
                }
            }
        }
    }
}
