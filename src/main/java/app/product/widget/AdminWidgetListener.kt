/*
 * Handles three event streams of the administrator-password widget, chosen by kind. Kind 0 selects
 * the same-as-Wi-Fi option and hides the admin password area. Kind 1 selects a separate admin
 * password and shows that area. Any other kind validates the typed password, then forwards the
 * text to passwordChangesListener. Both button states are set together each time, so the two
 * buttons act as one two-way choice.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.widget.ProductAdministratorWidget
import io.reactivex.rxjava3.functions.Consumer
import java.nio.charset.Charset

// 0 (alias: wifiSameClick)
// 1 (alias: adminPwdClick)
// 2 (alias: passwordInputChange)

class AdminWidgetListener(val widget: ProductAdministratorWidget, val kind: Int) : Consumer<Any> {
    override fun accept(input: Any) {
        when (kind) {
            0 -> {
                widget.wifiSameButton.setSelected(true)
                widget.adminPwdButton.setSelected(false)
                // 8 is View.GONE and 0 is View.VISIBLE, so the hidden password area takes up no
                // layout space.
                widget.adminPwdLayout.setVisibility(8)
                widget.wifiSameClick.invoke()
            }
            1 -> {
                widget.wifiSameButton.setSelected(false)
                widget.adminPwdButton.setSelected(true)
                widget.adminPwdLayout.setVisibility(0)
                widget.adminPwdClick.invoke()
            }
            else -> {
                // The event value must be a CharSequence or this cast throws. Validation reads the
                // input field's current text rather than this value.
                input as CharSequence
                val adminText = widget.adminPasswordInput.inputText
                val adminTextLen = adminText.length
                val tipView = widget.passwordTipView
                if (adminTextLen > 0) {
                    val minLength = widget.minByteLength
                    val maxLength = widget.maxByteLength
                    val charset = Charset.defaultCharset()
                    // Limits count bytes in the default charset, which is UTF-8 on Android, so a
                    // CJK character counts as 3 bytes. With a maximum of 16, six such characters
                    // (18 bytes) fail.
                    val bytesLength = adminText.toByteArray(charset).size

                    // 密码长度校验
                    if (bytesLength < minLength || bytesLength > maxLength) {
                        tipView.setVisibility(0)
                        tipView.setText(com.bumptech.glide.CommonUtils.getString(widget.passwordTipRes))
                    } else if (com.bumptech.glide.ProjectHelpers.matchesRegex(adminText, widget.passwordRule)) {
                        tipView.setVisibility(8)
                    } else {
                        tipView.setVisibility(0)
                        tipView.setText(com.bumptech.glide.CommonUtils.getString(widget.passwordTipRes))
                    }
                } else {
                    // Empty input shows its own message instead of the length tip.
                    tipView.setVisibility(0)
                    tipView.setText(com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_admin_empty))
                }
                // The text is forwarded on every change, valid or not, and the listener receives
                // no validity result.
                widget.passwordChangesListener.invoke(input as CharSequence)
            }
        }
    }
}
