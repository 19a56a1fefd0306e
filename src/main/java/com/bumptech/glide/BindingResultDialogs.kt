/*
 * Turns a failed product-binding result into a dialog, chosen first by whether the user provider
 * reports a Chinese app and then by the numeric error code. The Chinese-app path creates a
 * SupportViewModel, reads its hotline once and formats it into every dialog's bottom line. It also
 * passes the view model's primaryTab or secondaryTab value, and the feedback dialogs get an
 * ActionLambda bound to that same view model. The other path creates a PlaceholderViewModel and
 * passes only a title, a centre text and a button text. All texts come from application resources
 * through CommonUtils.getString, and the object keeps no state between calls.
 */
package com.bumptech.glide

import androidx.fragment.app.FragmentManager
import app.dialog.showTipsDialog
import app.product.action.ActionLambda
import app.product.action.PlaceholderViewModel
import app.product.action.SupportViewModel
import com.bumptech.glide.CommonUtils.getString
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ProductBindingResultFinishBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.R

/**
 * The dialogs shown when binding a product fails (kept apart from [c]: they need the binding view
 * models).
 */
object BindingResultDialogs {

    /**
     * Each call reaches at most one showDialog or showTipsDialog call. It reaches none on success
     * or when the code is 0.
     */
    @JvmStatic
    fun showBindingResultDialog(
        mgr: FragmentManager, bean: ProductBindingResultFinishBean
    ) {

        // Nothing is shown on success, and nothing is shown below when code is 0.
        if (bean.bindingSuccess) {
            // Returning here means no view model is created for a successful result.
            return
        }

        // This branch adds the hotline line and, for 20004, 20011 and unmatched codes, a
        // two-button feedback dialog. The other branch shows a one-button tips dialog for every
        // code. Every title includes the code.
        if (ProviderManager.getUserProvider().isChineseApp()) {
            // A new view model is created on every call, so its hotline, its tab values and the
            // ActionLambda below all refer to this one instance, and nothing carries over to the
            // next call.
            val viewModel = SupportViewModel()
            // The code is read once, so the comparison and every formatted title use the same
            // value.
            val code = bean.code
            if (code != 0) {
                // The hotline is read once, before matching, and all six branches pass this same
                // value as the format argument of the bottom line.
                val userHotline = viewModel.hotline
                // Kotlin's when tests the branches from top to bottom and takes the first match.
                // NETWORK_ERROR.code is compared at run time like the literals. Any other code
                // falls into else: for example, 20005 gets the generic title and the feedback
                // centre text.
                when (code) {
                    // Both codes share the e01 title, which is formatted with the actual code. For
                    // example, 20011 formats e01 with 20011.
                    20004, 20011 -> {
                        // This is a two-button dialog with the feedback and cancel texts and the
                        // secondaryTab value. Its action is an ActionLambda on the same view model
                        // with argument 3, while the catch-all branch passes 2.
                        viewModel.showDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e01_title, code
                            ),
                            getString(R.string.product_router_binding_result_e01_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.secondaryTab.value,
                            getString(R.string.product_router_binding_feedback_button),
                            getString(R.string.product_router_dlg_cancel),
                            ActionLambda(viewModel, 3)
                        )
                    }

                    // 20023 has its own e02 title and centre text.
                    20023 -> {
                        // This is a single confirm button with the primaryTab value; there is no
                        // feedback action.
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e02_title, code
                            ),
                            getString(R.string.product_router_binding_result_e02_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.primaryTab.value,
                            getString(R.string.product_router_sure_button)
                        )
                    }

                    // 20025 has its own e03 title and centre text.
                    20025 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e03_title, code
                            ),
                            getString(R.string.product_router_binding_result_e03_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.primaryTab.value,
                            getString(R.string.product_router_sure_button)
                        )
                    }

                    // 20006 shares the generic e title with the network and unmatched codes, but
                    // it has its own centre text.
                    20006 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_e20006_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.primaryTab.value,
                            getString(R.string.product_router_sure_button)
                        )
                    }

                    // The network error code comes from ApiErrorCode, not from a literal. It gets
                    // the generic title and the network centre text.
                    ApiErrorCode.NETWORK_ERROR.code -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_enet_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.primaryTab.value,
                            getString(R.string.product_router_sure_button)
                        )
                    }

                    else -> {
                        // Unmatched nonzero codes get the generic title, the feedback centre text
                        // and the two-button feedback dialog, with ActionLambda argument 2.
                        viewModel.showDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_feedback_center),
                            getString(
                                R.string.product_router_binding_exception_dlg_bottom_of_hotline,
                                userHotline
                            ),
                            viewModel.secondaryTab.value,
                            getString(R.string.product_router_binding_feedback_button),
                            getString(R.string.product_router_dlg_cancel),
                            ActionLambda(viewModel, 2)
                        )
                    }
                }
            }
        } else {
            // This path has no hotline. Each call passes the title and centre text positionally
            // and buttonText by name, so the parameters it skips keep their declared defaults.
            val viewModel = PlaceholderViewModel()
            val code = bean.code
            if (code != 0) {
                // The codes are matched in the same order as in the other branch, but every case
                // here ends in a single-button tips dialog.
                when (code) {
                    // 20004 and 20011 keep the e01 title, but they use the waiting centre text,
                    // the same one as the catch-all, instead of the e01 centre text.
                    20004, 20011 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e01_title, code
                            ),
                            getString(R.string.product_router_binding_result_enet_wait_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }

                    // As in the other branch, 20023 uses the e02 title and centre text, here
                    // without a bottom line.
                    20023 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e02_title, code
                            ),
                            getString(R.string.product_router_binding_result_e02_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }

                    // 20025 uses the e03 title and centre text, without a bottom line.
                    20025 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e03_title, code
                            ),
                            getString(R.string.product_router_binding_result_e03_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }

                    // 20006 uses the generic title with its own centre text.
                    20006 -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_e20006_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }

                    // The network error uses the generic title and the network centre text.
                    ApiErrorCode.NETWORK_ERROR.code -> {
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_enet_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }

                    else -> {
                        // Unmatched codes get the generic title and the waiting text. For example,
                        // 20005 shows the same centre text as 20004 but a different title.
                        viewModel.showTipsDialog(
                            mgr,
                            getString(
                                R.string.product_router_binding_result_e_title, code
                            ),
                            getString(R.string.product_router_binding_result_enet_wait_center),
                            buttonText = getString(R.string.product_router_sure_button)
                        )
                    }
                }
            }
        }
    }
}
