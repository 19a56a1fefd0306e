/*
 * Handles clicks on the remote-offline widget in one of two modes, chosen by kind. With kind 0 it
 * builds a bottom help dialog. The dialog's text depends on the current product type, and its
 * round button runs the widget's refresh click with the clicked view. With any other kind it asks
 * for confirmation before unbinding. On confirm it passes the widget and view to DispatchLambda
 * with code 21. Every click builds and shows a new dialog.
 */
package app.product.widget

import dialog.DialogFactory
import app.callbacks.DispatchLambda
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.widget.ProductRemoteOfflineWidget
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog

/**
 * 远程方式,点击监听器
 */
class RemoteOfflineClickListener(
    @JvmField val widget: ProductRemoteOfflineWidget,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * Both branches need a non-null view. Kind 0 asserts it at once; the unbind branch asserts it
     * only when the user confirms.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val view = v!!
                // The refresh handler is read once per click. A dialog that is already showing
                // keeps calling the handler the widget held when that dialog was opened.
                val clickListener: (View) -> Unit = widget.refreshClick
                // A new dialog is built on every click and filled below before showDialog is
                // called.
                val dialog = MFCommonBottomDialog()

                // The product type is looked up at click time, not when the listener is created.
                when (AbsProductAbsViewModel.getProductType()) {

                    // These five router models get the V2 help text and no unbind-reset note;
                    // every other type falls to the else branch.
                    ProductType.ROUTER_HG6144F,
                    ProductType.ROUTER_HG6145F,
                    ProductType.ROUTER_HG6145F1,
                    ProductType.ROUTER_HG6145F3,
                    ProductType.ROUTER_HG3143F -> {
                        // Heading item: bold and centred, with the 24 top and 16 bottom margin
                        // resources.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.currentFragmentActivity().getString(R.string.user_help_manual_title),
                                styleParams = BottomItemStyleParams(
                                    topMargin = R.dimen.len_24,
                                    bottomMargin = R.dimen.len_16,
                                    textColor = R.color.app_txt_color_FF_FFFFFF,
                                    textSize = R.dimen.font_16,
                                    bold = true
                                ),
                                actionStyle = MFCommonBottomActionStyle.BoldCenterTitle
                            )
                        )
                        // Help body text with zero margins, using the V2 string.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.currentFragmentActivity()
                                    .getString(R.string.product_router_settings_help_tip_V2),
                                styleParams = BottomItemStyleParams(
                                    topMargin = R.dimen.len_0,
                                    bottomMargin = R.dimen.len_0
                                ),
                                actionStyle = MFCommonBottomActionStyle.OnlyTitle
                            )
                        )
                        // This is the only item in the branch with an onClick. It passes the
                        // clicked view to the refresh handler captured above.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.getString(R.string.product_router_refresh_and_return_button),
                                styleParams = BottomItemStyleParams(
                                    bottomMargin = R.dimen.len_24,
                                    textSize = R.dimen.font_14,
                                    height = R.dimen.len_40,
                                    background = R.drawable.selector_round_32_color_ff4700_alpha60p_47474d
                                ),
                                actionStyle = MFCommonBottomActionStyle.Round,
                                onClick = {
                                    clickListener.invoke(view)
                                }
                            )
                        )
                        // Called only after all three items are added.
                        dialog.showDialog()
                    }

                    else -> {

                        // Same heading as the router-model branch.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.currentFragmentActivity().getString(R.string.user_help_manual_title),
                                styleParams = BottomItemStyleParams(
                                    topMargin = R.dimen.len_24,
                                    bottomMargin = R.dimen.len_16,
                                    textColor = R.color.app_txt_color_FF_FFFFFF,
                                    textSize = R.dimen.font_16,
                                    bold = true
                                ),
                                actionStyle = MFCommonBottomActionStyle.BoldCenterTitle
                            )
                        )
                        // Help body using the string without the V2 suffix.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.currentFragmentActivity()
                                    .getString(R.string.product_router_settings_help_tip),
                                styleParams = BottomItemStyleParams(
                                    topMargin = R.dimen.len_0,
                                    bottomMargin = R.dimen.len_0
                                ),
                                actionStyle = MFCommonBottomActionStyle.OnlyTitle
                            )
                        )
                        // Extra note about unbinding and reset, shown smaller and dimmer, present
                        // only for product types outside the list above. Its 16 bottom margin
                        // spaces it from the button.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.currentFragmentActivity()
                                    .getString(R.string.product_router_settings_unbind_reset_tip),
                                styleParams = BottomItemStyleParams(
                                    topMargin = R.dimen.len_0,
                                    bottomMargin = R.dimen.len_16,
                                    textSize = R.dimen.font_12,
                                    textColor = R.color.app_txt_color_50_FFFFFF
                                ),
                                actionStyle = MFCommonBottomActionStyle.OnlyTitle
                            )
                        )
                        // Same refresh button as in the router-model branch, so this branch shows
                        // four items against three.
                        dialog.items.add(
                            BottomActionItem(
                                CommonUtils.getString(R.string.product_router_refresh_and_return_button),
                                styleParams = BottomItemStyleParams(
                                    bottomMargin = R.dimen.len_24,
                                    textSize = R.dimen.font_14,
                                    height = R.dimen.len_40,
                                    background = R.drawable.selector_round_32_color_ff4700_alpha60p_47474d
                                ),
                                actionStyle = MFCommonBottomActionStyle.Round,
                                onClick = {
                                    clickListener.invoke(view)
                                }
                            )
                        )
                        dialog.showDialog()
                    }
                }
            }

            else -> {

                // Title and msg are passed by name. The two unnamed strings fill the second and
                // third parameters by position, which works because title is named in its own
                // first slot.
                val dialog = DialogFactory.createConfirmDialog(
                    title = CommonUtils.getString(R.string.product_router_advanced_settings_unbind),
                    CommonUtils.getString(R.string.product_router_unbind_button),
                    CommonUtils.getString(R.string.user_settings_logout_cancel),
                    msg = CommonUtils.getString(R.string.product_router_settings_unbind_tip)
                )
                // Only confirming runs the unbind dispatch; the view is asserted non-null here, at
                // confirm time.
                dialog.confirmCallback = {
                    DispatchLambda(widget, v!!, 21).invoke()
                }
                dialog.showDialog()
            }
        }
    }

}
