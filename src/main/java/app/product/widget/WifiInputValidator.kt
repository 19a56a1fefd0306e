/*
 * Validates the SSID field (kind 0) and the password field (any other kind) of a Wi-Fi settings
 * widget on each text change. Each pass clears its validity flag first and sets it true only when
 * every check passes. It then shows or hides the matching tip view and forwards the new text to
 * the widget's change callback. SSIDs are checked for emptiness and a byte limit. Passwords are
 * checked for emptiness, a byte range and a regex rule, and also get a strength update through
 * RouterDisplay.
 */
package app.product.widget

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.widget.AbsMFWifiWidget
import io.reactivex.rxjava3.functions.Consumer
import java.nio.charset.Charset

// 0 (alias: ssidValidator)
// 1 (alias: pwdValidator)

class WifiInputValidator(val widget: AbsMFWifiWidget, val kind: Int) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        when(kind){
            0->{
                // The flag is cleared first, so every failure path leaves the SSID marked invalid.
                widget.ssidValidity = false;
                val currentSsidText = widget.ssidEditText.getText();
                // A null Editable counts as empty text and shows the empty-SSID message.
                val text2 = currentSsidText?.toString() ?:"";
                val sLen = text2.length;
                val ssidView = widget.ssidFormatTips;
                if (sLen > 0) {
                    val defaultCharset = Charset.defaultCharset();
                    val bytes = text2.toByteArray(defaultCharset);
                    val byteLength = bytes.size;
                    // Only an upper byte limit applies. With a limit of 32, 32 ASCII characters
                    // pass, but 11 three-byte UTF-8 characters (33 bytes) fail.
                    if (byteLength <= widget.ssidMaxByteLength) {
                        ssidView.setVisibility(8);
                        widget.ssidValidity = true;
                    } else {
                        ssidView.setVisibility(0);
                        ssidView.setText(com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_check_tips_ssid_length));
                    }
                } else {
                    ssidView.setVisibility(0);
                    ssidView.setText(com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_ssid_input_empty));
                }
                // This forwards the emitted text, not the re-read field text, whether or not it
                // was valid.
                widget.ssidChanges.invoke(text.toString());
            }
            else->{
                widget.passwordValidity = false;
                val passwordInput = widget.passwordInput;
                val inputText = passwordInput.inputText;
                val inputLength = inputText.length;
                val passwordFormatTips = widget.passwordFormatTips;
                if (inputLength > 0) {
                    val min = widget.passwordMinByteLength;
                    val maxLength = widget.passwordMaxByteLength;
                    val charset = Charset.defaultCharset();
                    val bytes = inputText.toByteArray(charset);
                    val length = bytes.size;
                    // Both bounds are inclusive. With a minimum of 8 and a maximum of 63, an
                    // 8-byte password passes the range check and a 7-byte one fails.
                    if (min <= length && length <= maxLength) {
                        // The regex rule runs only after the range passes, and both kinds of
                        // failure show the same passwordFormatTip text.
                        if (com.bumptech.glide.ProjectHelpers.matchesRegex(inputText, widget.passwordFormatRule)) {
                            passwordFormatTips.setVisibility(8);
                            widget.passwordValidity = true;
                        } else {
                            passwordFormatTips.setVisibility(0);
                            passwordFormatTips.setText(com.bumptech.glide.CommonUtils.getString(widget.passwordFormatTip));
                        }
                    } else {
                        passwordFormatTips.setVisibility(0);
                        passwordFormatTips.setText(com.bumptech.glide.CommonUtils.getString(widget.passwordFormatTip));
                    }
                } else {
                    passwordFormatTips.setVisibility(0);
                    passwordFormatTips.setText(com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_password_input_empty));
                }
                val inputText1 = passwordInput.inputText;
                // Strength is refreshed regardless of validity, including for empty input, and
                // before the change callback runs.
                RouterDisplay.updatePasswordStrength(passwordInput, widget.passwordStrength);
                widget.passwordChanges.invoke(text.toString());
            }
        }
    }
}
