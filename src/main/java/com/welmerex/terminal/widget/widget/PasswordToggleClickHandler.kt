/*
 * Handles clicks for an InputPasswordView. The toggle branch flips the input between hidden and
 * plain text and swaps the eye icon to match. It then reports the new state through
 * clearTextListener: true when the text becomes hidden, false when it is shown.
 */
package com.welmerex.terminal.widget.widget

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.welmerex.terminal.widget.R

// kind 0 clears the password; any other kind toggles its visibility.
class PasswordToggleClickHandler(
    val passwordView: InputPasswordView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> passwordView.inputView.setText("")
            else -> {
                val view = passwordView
                val input = view.inputView
                // A transformation method of neither type, such as none set, matches neither
                // branch, so only the invalidate and selection steps run.
                if (input.transformationMethod is HideReturnsTransformationMethod) {
                    view.eyeView.setImageResource(R.drawable.ic_20_eyeclose)
                    input.transformationMethod = PasswordTransformationMethod.getInstance()
                    view.clearTextListener.invoke(true)
                } else if (input.transformationMethod is PasswordTransformationMethod) {
                    view.eyeView.setImageResource(R.drawable.ic_20_eyeopen)
                    input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    view.clearTextListener.invoke(false)
                }
                view.eyeView.invalidate()
                // Places the cursor after the last character whichever branch ran, for example at
                // index 8 for an 8-character password.
                input.setSelection(input.text.length)
            }
        }
    }
}
