/*
 * Drives a product settings screen made of item rows. initViews looks each row up in the layout,
 * and initData hides rows for visitor mode and for some router types before wiring clicks.
 * onResume reloads the local binding state into the binding row. Clicks on five rows are throttled
 * and sent to ProductSettingsClickHandler with an index naming the row, and refreshUpgradeState
 * fills the upgrade row from firmware update info.
 */
package com.welmerex.terminal.product.lib.art.view

import android.view.View
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.welmerex.terminal.product.lib.base.AbsCommonProductSettingsFragment
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import app.firmware.FirmwareUpdateUtils
import java.util.concurrent.TimeUnit

open class DefaultCommonProductSettingsFragment : AbsCommonProductSettingsFragment() {

    /**
     * Rows are assigned only in initViews; reading any of them, directly or through the getters
     * below, before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mProductBindingView: MFCommonItemView
    private lateinit var mInternetSettingsView: MFCommonItemView
    private lateinit var mWifiSettingsView: MFCommonItemView
    lateinit var mProductNameView: MFCommonItemView
    private lateinit var mAdministratorView: MFCommonItemView
    private lateinit var mProductUpgradeView: MFCommonItemView
    private lateinit var mRebootView: MFCommonItemView
    lateinit var mRestoreFactorySettingsView: MFCommonItemView
    private lateinit var mHelpView: MFCommonItemView

    /**
     * Mirrors the last value passed to setBindingState; false until it first runs.
     */
    var bound: Boolean = false

    /**
     * Computed once on first access by UserProviderGetter.instance(); Kotlin's default lazy is
     * synchronized, so concurrent first reads still compute it once.
     */
    val lazyHelper: Lazy<Any?> = lazy {
        UserProviderGetter.instance()
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity share one instance.
     */
    private val viewModelDelegate = activityViewModels<ProductRepositoryViewModel>()

    final override fun getLayoutId(): Int = R.layout.product_default_product_settings_fragment

    override fun initData() {
        // In visitor mode the name and upgrade rows are hidden, and refreshUpgradeState also
        // returns early.
        if (viewModel.getProductVisitorMode()) {
            productNameView.visibility = View.GONE
            productUpgradeView.visibility = View.GONE
        }

        // Help row is hidden for the five listed router types and shown for every other type.
        when (AbsProductAbsViewModel.getProductType()) {
            ProductType.ROUTER_HG6144F,
            ProductType.ROUTER_HG6145F,
            ProductType.ROUTER_HG6145F1,
            ProductType.ROUTER_HG6145F3,
            ProductType.ROUTER_HG3143F,
            -> {
                mHelpView.visibility = View.GONE
            }
            else -> {
                mHelpView.visibility = View.VISIBLE
            }
        }

        bindClickEvents()
    }

    override fun initViews(root: View) {
        mProductBindingView = root.findViewById(R.id.binding_view)
        mInternetSettingsView = root.findViewById(R.id.network_settings_view)
        mWifiSettingsView = root.findViewById(R.id.wifi_settings_view)
        mProductNameView = root.findViewById(R.id.product_name_view)
        mAdministratorView = root.findViewById(R.id.administrator_view)
        mProductUpgradeView = root.findViewById(R.id.product_upgrade_view)
        mRebootView = root.findViewById(R.id.reboot_view)
        mRestoreFactorySettingsView = root.findViewById(R.id.restore_factory_settings_view)
        mHelpView = root.findViewById(R.id.help_view)
    }

    val productNameView: MFCommonItemView get() = mProductNameView
    val administratorView: MFCommonItemView get() = mAdministratorView
    val productUpgradeView: MFCommonItemView get() = mProductUpgradeView
    val internetSettingsView: MFCommonItemView get() = mInternetSettingsView

    val wifiSettingsView: MFCommonItemView get() = mWifiSettingsView

    /**
     * Runs on every resume, so the binding row is refreshed whenever the user comes back to this
     * screen.
     */
    final override fun onResume() {
        super.onResume()
        viewModel.queryBindingStateFromLocal(
            disposables,
            { state -> setBindingState(state) },
        )
    }

    /**
     * Example: if first is true, the detail is set to an empty string whatever second holds; if
     * first is false and second is true, the update image is shown; if both are false, the
     * latest-version text is shown.
     */
    fun refreshUpgradeState() {
        if (viewModel.getProductVisitorMode()) {
            return
        }

        val info = FirmwareUpdateUtils.findUpdateInfo(false)
        val newVersionFound = info.first
        val canUpgrade = info.second

        when {
            newVersionFound -> {
                productUpgradeView.setTitleDetail("")
            }

            canUpgrade -> {
                productUpgradeView.setTitleImage(R.drawable.device_update_new)
            }

            else -> {
                productUpgradeView.setTitleDetail(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_advanced_settings_firmware_latest_version),
                )
            }
        }
    }

    /**
     * Each row passes its first click and drops further clicks for 500 ms, so a double tap fires
     * once. The empty error consumer swallows stream errors. Indices 0 to 4 map the binding, name,
     * reboot, restore and help rows. A subclass override replaces this wiring unless it calls
     * super.
     */
    open fun bindClickEvents() {
        disposables.add(
            mProductBindingView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ProductSettingsClickHandler(this, 0), { }),
        )

        disposables.add(
            productNameView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ProductSettingsClickHandler(this, 1), { }),
        )

        disposables.add(
            mRebootView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ProductSettingsClickHandler(this, 2), { }),
        )

        disposables.add(
            mRestoreFactorySettingsView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ProductSettingsClickHandler(this, 3), { }),
        )

        disposables.add(
            mHelpView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ProductSettingsClickHandler(this, 4), { }),
        )
    }

    /**
     * Stores the state before updating the label, so bound matches the text shown.
     */
    fun setBindingState(bound: Boolean) {
        this.bound = bound
        if (bound) {
            mProductBindingView.setTitleDetail(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_binding_state_bound))
        } else {
            mProductBindingView.setTitleDetail(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_binding_state_unbound))
        }
    }

    /**
     * Resolving the activity-scoped view model needs the fragment attached to an activity; reading
     * it earlier throws IllegalStateException.
     */
    val viewModel: ProductRepositoryViewModel get() = viewModelDelegate.value
}
