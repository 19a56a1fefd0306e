/*
 * Handles clicks on an MFInputView's clear and eye buttons: type 0 empties inputView, and any
 * other type switches the text between masked and plain and shows the matching eye icon.
 */
package com.welmerex.terminal.widget.widget

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.welmerex.terminal.widget.R

/**
 * 输入框清除按钮、密码眼睛切换按钮
 */
class PasswordEyeClickListener(val view: MFInputView, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (type == 0) {
            this.view.inputView.setText("")
        } else {

            val editText: EditText = view.inputView
            val isPasswordVisible =
                editText.transformationMethod is
                    HideReturnsTransformationMethod
            val eyeFuncView: ImageView = view.eyeFuncView

            if (isPasswordVisible) {
                eyeFuncView.setImageResource(R.drawable.edit_pwd_eye_close)
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                // With any other transformation method, such as none at all, the text and the icon
                // are left as they are.
                if (editText
                        .transformationMethod is PasswordTransformationMethod
                ) {
                    eyeFuncView.setImageResource(R.drawable.edit_pwd_eye_open)
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
            eyeFuncView.invalidate()
            // The cursor is put after the last character so typing goes on at the end after the
            // switch.
            editText.setSelection(editText.text.length)
        }
    }
}
