/*
 * Reacts to clicks on the settings screen as an RxJava Consumer, with the index fixed at
 * construction choosing the action; every branch expects a Unit payload. Index 0 toggles binding:
 * it requires login, then either confirms and unbinds a bound product or starts binding. Index 1
 * opens a bottom input dialog to rename the product, indexes 2 and 3 show reboot and restore
 * dialogs through the view model, and any other index opens the help page for the product
 * category. Work started from the dialogs is passed on as ProductSettingsAction or
 * ProductSettingsCallback objects with matching indexes.
 */
package com.welmerex.terminal.product.lib.art.view

import android.text.InputFilter
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import dialog.DialogFactory
import app.firmware.Utf8ByteLengthFilter
import app.product.action.PppoeValidator
import io.reactivex.rxjava3.functions.Consumer

class ProductSettingsClickHandler(
    private val fragment: DefaultCommonProductSettingsFragment,
    private val index: Int,
) : Consumer<Any> {

    override fun accept(p1: Any) {
        when (this.index) {
            0 -> {
                val event = p1 as Unit
                // A logged-out user is sent to login, and nothing else happens for this click.
                if (!(fragment.lazyHelper.value as IUserProvider).isLogin()) {
                    (fragment.lazyHelper.value as IUserProvider).jumpToLogin(-1)
                    return
                }

                if (fragment.bound) {
                    // Index 1 of ProductSettingsAction runs the unbind with the fragment's
                    // disposables.
                    val sureAction = ProductSettingsAction(fragment,1)
                    val dialog = DialogFactory.createConfirmDialog(CommonUtils.getString(fragment, R.string.product_router_advanced_settings_unbind),
                        CommonUtils.getString(fragment, R.string.product_router_unbind_button),
                        CommonUtils.getString(fragment, R.string.user_settings_logout_cancel),
                        CommonUtils.getString(fragment, R.string.product_router_settings_unbind_tip)
                    )
                    dialog.confirmCallback = ActivityActionLambda(sureAction,5)
                    dialog.showDialog()
                } else {
                    // The binding result reaches ProductSettingsCallback index 2, which sets the
                    // bound state only on true.
                    fragment.viewModel.bindingProduct(fragment.disposables,fragment.requireActivity().supportFragmentManager,ProductSettingsCallback(fragment,2))
                }
            }

            1 -> {
                val event = p1 as Unit
                val filters = PppoeValidator.allowedCharsFilters()
                var filterForSSId = filters
                // For the five listed router types the default character filters are replaced by a
                // single 64 UTF-8 byte length filter; every other type keeps the PppoeValidator
                // filters.
                if (fragment.viewModel.getProductType() == ProductType.ROUTER_LG6151M ||
                    fragment.viewModel.getProductType() == ProductType.ROUTER_LG6121F ||
                    fragment.viewModel.getProductType() == ProductType.ROUTER_LG6121H ||
                    fragment.viewModel.getProductType() == ProductType.ROUTER_LG6121D ||
                    fragment.viewModel.getProductType() == ProductType.ROUTER_LG6851F) {
                    filterForSSId = arrayOf<InputFilter>(Utf8ByteLengthFilter(64))
                }
                val productName = fragment.productNameView.titleDetail
                val block = ProductSettingsCallback(fragment,3)
                val title = CommonUtils.getString(fragment, R.string.product_router_advanced_settings_device_name)
                val sureStr = CommonUtils.getString(fragment, R.string.product_router_dlg_sure)
                val cancelStr = CommonUtils.getString(fragment, R.string.product_router_dlg_cancel)
                val dialog = MFBottomInputDialog()
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureStr)
                bundle.putString("CancelButton", cancelStr)
                // The name currently shown in the settings row prefills the input.
                bundle.putString("InputContent", productName)
                dialog.arguments = bundle
                dialog.autoDismiss = false
                dialog.inputFilters = filterForSSId
                // The sure handler wraps ProductSettingsCallback index 3, whose branch casts its
                // payload to String and saves it with setProductName.
                dialog.onSure = RouterViewSwitchLambda(block, 7)
                dialog.showDialog()
            }

            2 -> {
                val event = p1 as Unit
                fragment.viewModel.showRebootProductDialog(ProductSettingsAction(fragment,2))
            }

            3 -> {
                val event = p1 as Unit
                fragment.viewModel.showRestoreProductDialog(ProductSettingsAction(fragment,3))
            }

            else -> {
                val event = p1 as Unit
                val userProvider = fragment.lazyHelper.value as IUserProvider
                userProvider.jumpToProductHelp(fragment.viewModel.getProductCategory())
            }
        }
    }
}
