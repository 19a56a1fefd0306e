/*
 * Shows the brand, model name and photo of the current product category, then moves to a checking
 * step after the first layout pass or a start button click. Both triggers call attemptInflate on
 * one lazily built LazyLayoutHelper, whose visibility callback switches to the spinner, sets the
 * router photo and asks the shared ConfigManagerViewModel to detect a pairing device. Each
 * pairingResult value is handed to CommonGuideResultHandler with this activity. showCheckState
 * toggles between the welcome scroll view and the check container, and showLoading reuses it.
 */
package com.welmerex.terminal.product.config.binding

import com.bumptech.glide.CommonUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.globalLayouts
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import io.reactivex.rxjava3.disposables.Disposable
import app.util.ProductAndUpdateHelpers
import statusbar.StatusBarHelper
import java.util.concurrent.TimeUnit

class ConfigCommonGuideActivity : BaseConfigActivity() {
    lateinit var welcomeContainer: ScrollView
    lateinit var productIcon: ImageView
    lateinit var productName: TextView
    lateinit var productBrand: TextView
    lateinit var checkAnimView: ImageView
    lateinit var checkContainer: ViewGroup
    val viewModel : ConfigManagerViewModel by viewModels()
    /**
     * Read once on first use and then kept for the activity's lifetime, so later changes to
     * the shared product category do not reach this screen.
     */
    private val productCategory : ProductCategory by lazy { ConfigValueSupplier.configUnitFallback() as ProductCategory }
    /**
     * Built on the first attemptInflate call. The callback turns on the check state before
     * starting detection, so the rotating check view is already showing when detectPairingDevice
     * runs.
     */
    private val lazyHelper : LazyLayoutHelper by lazy {
        object : LazyLayoutHelper(this) {
            override fun onVisibilityChanged(layout: View): Unit {
                showCheckState(true)
                // If the inflated layout has no iv_router view, the photo step is skipped but
                // detection still starts.
                layout.findViewById<ImageView>(R.id.iv_router)?.let {
                    it.setImageResource(ProductAndUpdateHelpers.productPhoto(productCategory))
                }
                viewModel.detectPairingDevice()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.config_common_guide_activity
    }

    companion object {
        const val EMPTY_FLAG = 0
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.setTitleBar(this, R.id.title_bar, R.color.app_color_FF_1D1D20)
        welcomeContainer = findViewById(R.id.scroll_view)
        productIcon = findViewById(R.id.iv_product_icon)
        productName = findViewById(R.id.tv_product_name)
        productBrand = findViewById(R.id.tv_product_brand)
        checkAnimView = findViewById(R.id.iv_check)
        checkContainer = findViewById(R.id.ll_check)
        // first = brand, second = product name
        val brandAndName = ProductAndUpdateHelpers.categoryAndModelName(productCategory)
        productName.text = brandAndName.second
        productBrand.text = brandAndName.first
        productIcon.setImageResource(ProductAndUpdateHelpers.productPhoto(productCategory))
        // Declared before the subscription so the lambda can dispose its own subscription after
        // the first global layout, so later layout passes never call attemptInflate again.
        var disposable: Disposable? = null
        disposable = welcomeContainer.globalLayouts().subscribe {
            lazyHelper.attemptInflate()
            disposable?.dispose()
        }
        disposable?.let { disposables.add(it) }
        // Only the first click in each 500 ms window passes, and the empty handler swallows stream
        // errors.
        val disposable1 = findViewById<View>(R.id.btn_start_experience_router).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ lazyHelper.attemptInflate() }, { })
        disposables.add(disposable1)
        // The pairing check's outcome picks the next step.
        viewModel.pairingResult.observe(this) { CommonGuideResultHandler(this, 1).invoke(it) }
    }

    /**
     * True when the router wants its administrator login before binding
     * (ConfigAdministratorActivity); nothing in this guide asks for it yet.
     */
    var needAdministrator = false

    /** The check state doubles as the loading state of the binding request. */
    fun showLoading(show: Boolean) = showCheckState(show)

    /**
     * True hides the welcome view and shows the check container with a restarted rotation;
     * clearing first keeps a repeated true call from leaving an old animation on the view. False
     * restores the welcome view and stops the animation.
     */
    fun showCheckState(isVisible: Boolean) {
        if(isVisible) {
            welcomeContainer.visibility = View.GONE
            checkContainer.visibility = View.VISIBLE
            checkAnimView.clearAnimation()
            CommonUtils.startRotateAnimation(checkAnimView, 1000L)
        } else {
            welcomeContainer.visibility = View.VISIBLE
            checkContainer.visibility = View.GONE
            checkAnimView.clearAnimation()
        }
    }
}
