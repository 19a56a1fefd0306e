/*
 * Validates a URL typed into the bottom input dialog when a URL filter is added, with an int mode
 * choosing one of three checks. A passing check clears the dialog's tip and returns true. A
 * failing check shows the format-error tip, disables the confirm button and returns false. The
 * three-argument constructor picks the URL-or-IP check.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

/**
 * Validate url input valid when user added new url filter.
 */
class UrlInputValidator(private val url: String, private val dialog: MFBottomInputDialog, private val activity: ParentalControlsRuleUrlFilterActivity, private val vertigo: Int) : () -> Boolean {
    /**
     * No branch enables the confirm button, so a pass only clears the tip.
     */
    override fun invoke(): Boolean {
        when (this.vertigo) {
            // Mode 0 rejects text that contains two hyphens in a row: "a--b.com" fails and
            // "a-b.com" passes.
            0 -> {
                var likeDrawnMix = this.url.contains("--")
                var returnType = true
                if (likeDrawnMix) {
                    returnType = false
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        com.bumptech.glide.CommonUtils.getString(
                            this.activity,
                            R.string.product_router_parent_control_rule_the_url_format_error
                        )
                    )
                    this.dialog.setSureEnabled(false)
                } else {
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        ""
                    )
                }
                return returnType
            }
            1 -> {
                var rus = false
                // Mode 1 rejects text that starts or ends with a hyphen: "-a.com" and "a.com-"
                // fail, "a.com" passes, and an empty string also passes.
                if (!this.url.startsWith("-") && !this.url.endsWith("-")) {
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        ""
                    )
                    rus = true
                } else {
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        com.bumptech.glide.CommonUtils.getString(
                            this.activity,
                            R.string.product_router_parent_control_rule_the_url_format_error
                        )
                    )
                    this.dialog.setSureEnabled(false)
                }
                return rus
            }
            else -> {
                // Any other mode passes when the view model's checkUrl or checkIp accepts the
                // text; checkIp runs only if checkUrl returns false.
                val ruc = activity.viewModel.checkUrl(url) || activity.viewModel.checkIp(url)
                if (ruc) {
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        ""
                    )
                } else {
                    this.dialog.showBottomTips(
                        this.activity.resources.getColor(R.color.app_color_FF_FF4700),
                        com.bumptech.glide.CommonUtils.getString(
                            this.activity,
                            R.string.product_router_parent_control_rule_the_url_format_error
                        )
                    )
                    this.dialog.setSureEnabled(false)
                }
                return ruc
            }
        }
    }

    /**
     * Convenience constructor that reorders the arguments into the primary order and uses mode 2,
     * the URL-or-IP check.
     */
    constructor(activity: ParentalControlsRuleUrlFilterActivity, dialog: MFBottomInputDialog, url: String) : this(url, dialog, activity, 2)
}
