/*
 * Turns a support item's hotline into either a dial action or a clickable text span. Actions 0 and
 * 2 open the phone dialer with the number filled in. Action 1 and any other value build a styled
 * ClickableSpanItem. Its click creates a new PhoneActionLambda with action 0 or 2 and invokes it,
 * so the span and direct dialing share one code path.
 */
package app.product.action

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.ClickableSpanItem

class PhoneActionLambda(private val item: SupportViewModel, private val action: Int) :(()->Any) {
    override fun invoke(): Any {
        when (action) {
            0, 2 ->
                return (CommonUtils.currentFragmentActivity()).let { context ->
                val mobile = item.hotline!!
                return context.let {
                    try {
                        // ACTION_DIAL only fills in the dialer and places no call. If no activity
                        // handles it, startActivity throws, the error is only logged, and invoke
                        // still returns Unit.
                        val aintent = Intent(Intent.ACTION_DIAL)
                        aintent.data = Uri.parse("tel:$mobile")
                        context.startActivity(aintent)
                    } catch (e: Exception) {
                        Log.e("PhoneActionLambda", "Unable to start dial activity", e)

                    }
                    Unit
                }
            }
            1 ->

                return ClickableSpanItem(
                    "${item.hotline}",
                    (R.color.app_txt_color_FF_FF4700),
                    { PhoneActionLambda(item, 0).invoke() }
                ).also {
                    // All four values are resource ids, not pixel sizes or ARGB colours.
                    it.leftSpaceSize = R.dimen.len_8
                    it.rightSpaceSize = R.dimen.len_0
                    it.textSize = R.dimen.font_13
                    it.textColor = R.color.app_txt_color_FF_888888
                }

            else -> {
                return ClickableSpanItem(
                                    "${item.hotline}",
                    (R.color.app_txt_color_FF_FF4700),
                       { PhoneActionLambda(item, 2).invoke() }
                                ).also {
                                    it.leftSpaceSize = R.dimen.len_8
                                    it.rightSpaceSize = R.dimen.len_0
                                    it.textSize = R.dimen.font_13
                                    it.textColor = R.color.app_txt_color_FF_888888
                                }
            }
        }
    }
}
