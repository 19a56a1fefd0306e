/*
 * Shows a product icon and model name above a password field and a verify button, and can swap
 * that form for a binding container with a spinning loading icon. initView looks up the views and
 * chooses the icon. It also builds the display name from the lazily read product category and
 * subscribes to throttled button clicks. initData then pre-fills the password field with a default
 * from ConfigAdministratorLambda. setBindingVisible toggles between the two containers.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.binding.ErrorHandler
import com.bumptech.glide.CommonUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.config.binding.ConfigValueSupplier
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import java.util.concurrent.TimeUnit
import app.util.ProductAndUpdateHelpers
import app.dialog.RxUtils

/**
 * The views are lateinit and assigned in initView, so any member or companion call that touches
 * them needs initView to have run first.
 */
public final class ConfigAdministratorActivity: BaseConfigActivity(),
 ActivityContract {
    private lateinit var mIvProductIcon: ImageView
    private lateinit var mTvProductName: TextView

    lateinit var mInputVerify: InputPasswordView

    private lateinit var mBtnVerify: Button

    private lateinit var mBindingContainer: ViewGroup

    private lateinit var mLoadingView: ImageView

    private lateinit var mAdministratorContainer: ViewGroup

    /**
     * The ViewModel is scoped to this activity through viewModels(), so it outlives configuration
     * changes of the activity.
     */
    val mViewModel: ConfigManagerViewModel by viewModels()

    /**
     * Computed on first read, which happens in initData; a null result leaves the password field
     * empty.
     */
    private val mDefaultPassword: String? by lazy { ConfigAdministratorLambda(this, 1)() as String? }

    /**
     * First read in initView; the cast throws if the supplier returns anything other than a
     * ProductCategory.
     */
    private val mProductCategory: ProductCategory by lazy { ConfigValueSupplier.configUnitFallback() as ProductCategory }

    override fun getLayoutId(): Int {
        return R.layout.config_administrator_settings_activity
    }

    /**
     * Writes into mInputVerify, so it must run after initView has assigned it; reading a lateinit
     * field before that throws.
     */
    override fun initData() {
        super.initData()
        mInputVerify.setInputText(mDefaultPassword ?: "")
    }

    override fun initView() {
        super.initView()
        mIvProductIcon = findViewById(R.id.iv_product_icon)
        mTvProductName = findViewById(R.id.tv_product_name)
        mInputVerify = findViewById(R.id.input_pwd_verify)
        val pwdTipView = findViewById<TextView>(R.id.tv_pwd_tip)
        mBtnVerify = findViewById(R.id.btn_verify)
        mBindingContainer = findViewById(R.id.binding_container)
        mLoadingView = findViewById(R.id.loading_view)
        mAdministratorContainer = findViewById(R.id.administrator_container)
        // ROUTER_SR4201SA takes largeProductPhoto as its icon, every other category productPhoto.
        if (mProductCategory.type == ProductType.ROUTER_SR4201SA) {
            mIvProductIcon.setImageResource(ProductAndUpdateHelpers.largeProductPhoto(mProductCategory))
        } else {
            mIvProductIcon.setImageResource(ProductAndUpdateHelpers.productPhoto(mProductCategory))
        }
        val categoryName = ProductAndUpdateHelpers.categoryName(mProductCategory)
        // Router categories show categoryName plus a model suffix, and all other categories take
        // the second when below.
        val isARouterType = RxUtils.isRouterCategory(mProductCategory)
        val productType = mProductCategory.type
        // Each branch appends to this fresh builder once, so no text carries over between
        // branches.
        val builder = StringBuilder()
        // For example, ROUTER_SR4201SA shows categoryName followed by " R3". Several types share a
        // suffix: SR120C and SR1041H show R1, SR1021D and SR1041Z show R1S, and LG6851F and
        // LG6151M show 5G CPE Pro.
        val name = if (isARouterType) {
            when (productType) {
                ProductType.ROUTER_SR120A -> {
                    builder.append(categoryName).append(" R1A").toString()
                }

                ProductType.ROUTER_SR120C -> {
                    builder.append(categoryName).append(" R1").toString()
                }

                ProductType.ROUTER_SR120CC -> {
                    builder.append(categoryName).append(" SR120-CC").toString()
                }

                ProductType.ROUTER_SR1021D -> {
                    builder.append(categoryName).append(" R1S").toString()
                }

                ProductType.ROUTER_XR2142T -> {
                    builder.append(categoryName).append(" X1").toString()
                }

                ProductType.ROUTER_XR2242T -> {
                    builder.append(categoryName).append(" X1s").toString()
                }

                ProductType.ROUTER_SR3101FA_PLUS -> {
                    builder.append(categoryName).append(" X2 Plus").toString()
                }

                ProductType.ROUTER_SR4201SA -> {
                    builder.append(categoryName).append(" R3").toString()
                }

                ProductType.ROUTER_SR1021E -> {
                    builder.append(categoryName).append(" SR1021E").toString()
                }

                ProductType.ROUTER_SR1021Y -> {
                    builder.append(categoryName).append(" SR1021Y").toString()
                }

                ProductType.ROUTER_SR1021EA -> {
                    builder.append(categoryName).append(" UR1").toString()
                }

                ProductType.ROUTER_SR1041E -> {
                    builder.append(categoryName).append(" SR1041E").toString()
                }

                ProductType.ROUTER_SR1041EA -> {
                    builder.append(categoryName).append(" U1500").toString()
                }

                ProductType.ROUTER_SR1041H -> {
                    builder.append(categoryName).append(" R1").toString()
                }

                ProductType.ROUTER_SR1041Y -> {
                    builder.append(categoryName).append(" SR1041Y").toString()
                }

                ProductType.ROUTER_SR1041Z -> {
                    builder.append(categoryName).append(" R1S").toString()
                }

                ProductType.ROUTER_SR1041F -> {
                    builder.append(categoryName).append(" SR1041F").toString()
                }

                ProductType.ROUTER_LG6121F -> {
                    builder.append(categoryName).append(" 5G CPE").toString()
                }

                ProductType.ROUTER_LG6851F -> {
                    builder.append(categoryName).append(" 5G CPE Pro").toString()
                }

                ProductType.ROUTER_LG6121D -> {
                    builder.append(categoryName).append(" 5G CPE Outdoor").toString()
                }

                ProductType.ROUTER_LG6121H -> {
                    builder.append(categoryName).append(" 5G CPE Air").toString()
                }

                ProductType.ROUTER_LG6151M -> {
                    builder.append(categoryName).append(" 5G CPE Pro").toString()
                }

                ProductType.ROUTER_HG6145F -> {
                    builder.append(categoryName).append(" PON").toString()
                }

                ProductType.ROUTER_HG6144F -> {
                    builder.append(categoryName).append(" HG6144F").toString()
                }

                ProductType.ROUTER_HG6145F1 -> {
                    builder.append(categoryName).append(" HG6145F1").toString()
                }

                ProductType.ROUTER_HG6145F3 -> {
                    builder.append(categoryName).append(" HG6145F3").toString()
                }

                ProductType.ROUTER_HG3143F -> {
                    builder.append(categoryName).append(" HG3143F").toString()
                }

                else -> {
                    // Router types not listed show the generic router string without categoryName.
                    com.bumptech.glide.CommonUtils.getString(LibR.string.product_device_category_router)
                }
            }
        } else {
            // For non-router categories, ROUTER_HG6145F3 shows the category name with no suffix,
            // unlike in the router branch, and any other type shows its deviceModelName.
            when (productType) {
                ProductType.ROUTER_HG6145F3 -> {
                    categoryName.toString()
                }

                else -> {
                    productType.deviceModelName
                }
            }
        }
        mTvProductName.setText(name)
        mInputVerify.setHint(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_admin_pwd_input_hint)
        )
        // throttleFirst passes a tap and drops any others for the next 500 ms, so taps at 0, 200
        // and 600 ms pass at 0 and 600. Passed taps go to ActionDispatcher with id 3 and errors go
        // to ErrorHandler.ignoreErrorEleven.
        val clickDisposable =
            mBtnVerify.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ActionDispatcher(this, 3),
                    ErrorHandler.ignoreErrorEleven
                )

        // From here on this.disposables holds the click subscription; initView keeps no reference
        // of its own.
        this.disposables.add(clickDisposable)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Reads the given activity's lateinit views, so initView must have run first, and as a
         * view change it belongs on the main thread; 0 and 8 are View.VISIBLE and View.GONE.
         */
        @JvmStatic
        public fun setBindingVisible(context: ConfigAdministratorActivity, visible: Boolean) {
            if (visible) {
                context.mBindingContainer.setVisibility(0)
                context.mAdministratorContainer.setVisibility(8)
                // Any running animation is cleared before CommonUtils.startRotateAnimation is applied with 1000 ms, so the
                // previous animation does not carry over.
                context.mLoadingView.clearAnimation()
                CommonUtils.startRotateAnimation(context.mLoadingView, 1000L)
            } else {
                // Hiding stops the spinner before the form returns; only the animation of
                // mLoadingView is touched, never its visibility.
                context.mBindingContainer.setVisibility(8)
                context.mLoadingView.clearAnimation()
                context.mAdministratorContainer.setVisibility(0)
            }
        }

    }
}
