/*
 * Guides a router through network setup. It shows the product's brand, name and photo, and offers
 * either the cellular and wired buttons or only the experience button. A ConfigNetworkTypeEvent on
 * the TaskExecutorHolder bus sets networkType and runs startNetworkSetup, which sends uplink-mode
 * and DHCP requests through ConfigManagerViewModel. Every network action first checks login. While
 * a request runs, setCheckVisible swaps the welcome scroll view for a spinning check view. A
 * failed request posts a sticky ConfigInternetAccessHelpEvent before opening
 * ConfigCellularInternetAccessActivity, and the companion functions let split-out callbacks reach
 * the private setup and query methods.
 */
package com.welmerex.terminal.product.config.binding

import com.bumptech.glide.CommonUtils
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.business.UpLinkNetworkMode
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.globalLayouts
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.util.ProductAndUpdateHelpers
import statusbar.StatusBarHelper
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import com.welmerex.terminal.product.lib.business.QuickInstallData

class ConfigCellularGuideActivity : BaseConfigActivity() {

    /**
     * Scoped to this activity, so every request below shares one ConfigManagerViewModel and the
     * activity's disposables.
     */
    val viewModel by viewModels<ConfigManagerViewModel>()

    /**
     * Read and cast on first use; the cast throws if the supplier returns something other than a
     * String. It is the key passed to queryUserByMac.
     */
    private val productIdLazy by lazy { ConfigValueSupplier.macAddressSupplier() as String }
    private val productCategoryLazy by lazy { ConfigValueSupplier.configUnitFallback() as ProductCategory }
    val userProvider: IUserProvider by lazy { ConfigValueSupplier.userProviderSupplier() as IUserProvider }

    val productCategory: ProductCategory
        get() = productCategoryLazy

    /**
     * False when the launching intent lacks the EXPERIENCE_ONLY extra.
     */
    val experienceOnly by lazy {
        intent?.getBooleanExtra(EXPERIENCE_ONLY, false) ?: false
    }

    lateinit var mWelcomeContainer: ScrollView
    private lateinit var mProductIconView: ImageView
    private lateinit var mProductNameView: TextView
    private lateinit var mProductBrandView: TextView
    private lateinit var mCheckAnimView: ImageView
    private lateinit var mCheckContainer: ViewGroup

    /**
     * Its ordinal chooses the branch in startNetworkSetup. An event carrying UNDEFINED leaves the
     * current value unchanged.
     */
    var networkType: ConfigNetworkType = ConfigNetworkType.UNDEFINED

    override fun getLayoutId(): Int = R.layout.config_cellular_guide_activity


    override fun initData() {
        super.initData()
        // The type chosen on a later screen (UNDEFINED keeps the earlier one) starts the network
        // setup. Errors are swallowed so a failing stream never ends the screen.
        disposables.add(
            TaskExecutorHolder.executor.toObservable(ConfigNetworkTypeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Events can still arrive after finish() has been called, so they are ignored
                    // once the activity is closing.
                    if (!isFinishing) {
                        if (it.type != ConfigNetworkType.UNDEFINED) networkType = it.type
                        startNetworkSetup()
                    }
                }, { })
        )
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.setTitleBar(this, R.id.title_bar, R.color.app_color_FF_1D1D20)
        mWelcomeContainer = findViewById(R.id.scroll_view)
        mProductIconView = findViewById(R.id.iv_product_icon)
        mProductNameView = findViewById(R.id.tv_product_name)
        mProductBrandView = findViewById(R.id.tv_product_brand)
        mCheckAnimView = findViewById(R.id.iv_check)
        mCheckContainer = findViewById(R.id.ll_check)
        // The pair comes back as brand first, then model name.
        val (productBrand, productName) = ProductAndUpdateHelpers.categoryAndModelName(productCategory)
        mProductNameView.text = productName
        mProductBrandView.text = productBrand
        mProductIconView.setImageResource(ProductAndUpdateHelpers.productPhoto(productCategory))
        // The LG6121D router and the experience-only relaunch both hide the two network buttons
        // and show only the experience button. Every other case shows the reverse.
        if (productCategory.type == ProductType.ROUTER_LG6121D) {
            findViewById<View>(R.id.btn_cellular_network).visibility = View.GONE
            findViewById<View>(R.id.btn_wired_network).visibility = View.GONE
            findViewById<View>(R.id.btn_start_experience_router).visibility = View.VISIBLE
        }else if (experienceOnly) {
            findViewById<View>(R.id.btn_cellular_network).visibility = View.GONE
            findViewById<View>(R.id.btn_wired_network).visibility = View.GONE
            findViewById<View>(R.id.btn_start_experience_router).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.btn_cellular_network).visibility = View.VISIBLE
            findViewById<View>(R.id.btn_wired_network).visibility = View.VISIBLE
            findViewById<View>(R.id.btn_start_experience_router).visibility = View.GONE
        }

        // Declared as null before subscribing so the lambda can dispose its own subscription after
        // the first layout pass. It is also added to disposables, so teardown clears it if no
        // layout ever happens.
        var viewTreeObserver: Disposable? = null
        viewTreeObserver = mWelcomeContainer.globalLayouts()
            .subscribe {
                val param = mWelcomeContainer.layoutParams
                val titleBarWidget = findViewById<View>(R.id.title_bar)

                // Assumes the scroll view's only child is a ViewGroup whose first child is also a
                // ViewGroup. A different layout makes these casts throw.
                val container =
                    (mWelcomeContainer.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
                val sv = container.getChildAt(container.childCount - 1)
                // The height left after the title bar and the last child. For example, 1800 − (150
                // + 300) = 1350 px.
                val remain =
                    mWelcomeContainer.measuredHeight - (titleBarWidget.measuredHeight + sv.measuredHeight)
                // Only writes when the height changes, which avoids another layout request.
                if (param.height != remain) {
                    param.height = remain
                    mWelcomeContainer.layoutParams = param
                }
                viewTreeObserver?.dispose()
            }
        viewTreeObserver?.let { disposables.add(it) }

        // throttleFirst lets only the first click in each 500 ms window through. The empty handler
        // drops stream errors.
        disposables.add(
            findViewById<View>(R.id.btn_cellular_network).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularGuideCallback(this, 10), { })
        )

        disposables.add(
            findViewById<View>(R.id.btn_wired_network).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    queryCellularStatus()
                }, { })
        )

        disposables.add(
            findViewById<View>(R.id.btn_start_experience_router).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularGuideCallback(this, 12), { })
        )
    }

    private fun startNetworkSetup() {
        // Without a login, the user is sent to log in and no spinner or request starts.
        if (!userProvider.isLogin()) {
            userProvider.pushToLogin()
            return
        }
        setCheckVisible(true)
        // branches are keyed by the declaration position of the network type
        when (networkType.ordinal) {
            // Applies DHCP only. On success the platform is probed (ConfigCellularGuideCallback 6)
            // and this screen stays open under the next one. On failure the failure screen opens
            // and this one closes.
            1 -> {
                viewModel.applyDhcpInfo(disposables, onResult {
                    if (it) {
                        ConfigCellularGuideCallback(this, 6).onSuccess(QuickInstallData())
                    } else {
                        startConfigurationFailActivity()
                        finish()
                    }
                })
            }
            // Sets uplink mode "2" and then applies DHCP. A failure at either step opens the
            // failure screen and closes this one.
            0 -> {
                viewModel.applyUpLinkNetworkMode(disposables, UpLinkNetworkMode("2"), onResult {
                    if (it) {
                        viewModel.applyDhcpInfo(disposables, onResult { result ->
                            if (result) {
                                ConfigCellularGuideCallback(this, 6).onSuccess(QuickInstallData())
                            } else {
                                startConfigurationFailActivity()
                                finish()
                            }
                        })
                    } else {
                        startConfigurationFailActivity()
                        finish()
                    }
                })
            }
            // Sets uplink mode "1" without DHCP. The spinner is hidden before this screen hands
            // off and finishes.
            2 -> {
                viewModel.applyUpLinkNetworkMode(disposables, UpLinkNetworkMode("1"), onResult {
                    if (it) {
                        setCheckVisible(false)
                        // The internet-access help for this network type comes next.
                        ConfigCellularGuideCallback(this, 1).accept(Unit)
                        finish()
                    } else {
                        startConfigurationFailActivity()
                        finish()
                    }
                })
            }
            else -> {}
        }
    }

    /**
     * Runs from the wired-network button and from the companion entry point, behind the same login
     * check as startNetworkSetup.
     */
    private fun queryCellularStatus() {
        if (!userProvider.isLogin()) {
            userProvider.pushToLogin()
            return
        }
        // A router nobody else has bound goes on to the SIM check (ConfigCellularGuideCallback 3,
        // whose SIM answer picks the next screen); a bound one shows showUnableConfigDialog.
        setCheckVisible(true)
        viewModel.queryUserByMac(this,disposables, productIdLazy) {
            if (it) ConfigCellularGuideCallback(this, 3).onSuccess(QuickInstallData())
            else ConfigCellularGuideCallback(this, 3).onError(IllegalStateException())
        }
    }

    /**
     * Once no other account has the router bound, setup goes on with the administrator
     * password.
     */
    fun refreshCellularStatus() {
        // Skips the login check and spinner. A false result does nothing.
        viewModel.queryUserByMac(this, disposables, productIdLazy) {
            if (it) CellularGuideResultLambda(this, 1)(null)
        }
    }

    /**
     * The welcome view and the check view are never visible together. Hiding the check view also
     * stops the rotation.
     */
    fun setCheckVisible(visible: Boolean) {
        if (visible) {
            mWelcomeContainer.visibility = View.GONE
            mCheckContainer.visibility = View.VISIBLE
            // Cleared first so any animation still running on the view stops before CommonUtils.startRotateAnimation is called
            // again.
            mCheckAnimView.clearAnimation()
            CommonUtils.startRotateAnimation(mCheckAnimView, 1000)
        } else {
            mWelcomeContainer.visibility = View.VISIBLE
            mCheckContainer.visibility = View.GONE
            mCheckAnimView.clearAnimation()
        }
    }

    /** A quick-install step's outcome for [done]: true on success, false on any error. */
    private fun onResult(done: (Boolean) -> Unit) = object : QuickInstallCallback {
        override fun onStart() {}
        override fun onSuccess(result: QuickInstallData) = done(true)
        override fun onError(error: Throwable) = done(false)
    }

    /** A failed setup opens the internet-access help for the chosen network type. */
    private fun startConfigurationFailActivity() {
        // Posted as sticky before the activity starts, so the help screen finds it in stickyEvents
        // when it subscribes in initData.
        TaskExecutorHolder.executor.postSticky(ConfigInternetAccessHelpEvent(networkType))
        startActivity(Intent(this, ConfigCellularInternetAccessActivity::class.java))
    }

    /** The router is bound to another account (ConfigManagerViewModel.queryUserByMac). */
    fun showUnableConfigDialog() {
        setCheckVisible(false)
        // Hides the spinner and restores the welcome view, then shows a failure toast rather than
        // a dialog.
        CommonUtils.showFailToast(CommonUtils.getString(this, R.string.product_router_other_user_bound_dlg_msg))
    }

    companion object {
        internal const val DEFAULT_NETWORK_CODE = 0

        /** Extra of the relaunch that offers only the experience button. */
        const val EXPERIENCE_ONLY = "ExperienceOnly"

        /** Entry points of the split-out callbacks (ConfigCellularGuideCallback, ConfigCallbackDispatcher). */
        @JvmStatic
        fun startNetworkSetup(activity: ConfigCellularGuideActivity) = activity.startNetworkSetup()

        /**
         * Lets callbacks outside this class start the bound-user check, which is private here.
         */
        @JvmStatic
        fun queryCellularStatus(activity: ConfigCellularGuideActivity) = activity.queryCellularStatus()
    }

}
