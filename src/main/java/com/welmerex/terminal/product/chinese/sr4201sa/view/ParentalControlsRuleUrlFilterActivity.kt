/*
 * Edits the URL filter part of a parental-controls rule, with a policy row, a white or black URL
 * list, a 16-entry limit on adding, and batch-delete controls. refreshUrlFilters rebuilds the
 * visible state from urlFilterViewBean, the two filter lists and editMode. setEditMode switches
 * the list between browsing and selecting rows. Clicks on the four controls are throttled and
 * routed to ParentalControlsUrlFilterClickConsumer with ids 1 to 4. On finish, urlFilterViewBean
 * is posted to ParentalControlsViewModel.ruleUrlFilterResponseLiveData.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ParentalControlsRuleUrlFilterActivity : BaseWelmeRexActivity() {

    companion object {

        /**
         * Declared as an extension inside the companion so it can reach the private views; it
         * touches lateinit views, so initView must have run first. Entering edit mode shows the
         * cancel label, the delete button and the row checkboxes. Leaving it restores the
         * batch-delete label and the add button and clears every check.
         */
        fun ParentalControlsRuleUrlFilterActivity.setEditMode(editMode: Boolean) {
            this.editMode = editMode
            if (editMode) {
                urlActionView.text = CommonUtils.getString(
                    this,
                    R.string.product_router_bar_cancel
                )
            } else {
                urlActionView.text = CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_the_url_batch_delete
                )
            }
            // The adapter's own data list is changed in place and then passed back to setList, so
            // the rows are rebound with the new flags.
            val list = this.adapter.data
            list.forEach {
                it.isEditMode = editMode
                if (!editMode)
                    it.isChecked = false
            }
            this.adapter.setList(list)
            this.addUrlView.visibility = if (editMode) View.GONE else View.VISIBLE
            this.deleteUrlView.visibility = if (editMode) View.VISIBLE else View.GONE
            // Enabled only while at least one row is checked; after leaving edit mode all checks
            // were just cleared, so this ends false.
            this.deleteUrlView.isEnabled = this.adapter.hasCheckedItem()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_parental_controls_rule_url_filter_activity
    }

    private lateinit var urlPolicyView: ProductDeviceItemWidget
    private lateinit var urlSectionView: ViewGroup
    private lateinit var containerView: ViewGroup
    private lateinit var urlFilterTipsView: TextView
    private lateinit var urlActionView: TextView
    private lateinit var urlSectionTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var addUrlView: LinearLayout
    lateinit var deleteUrlView: LinearLayout

    /**
     * Holds the enable flag, the policy flag and the shown urlFilters. The same object is handed
     * out in finish, so the receiver sees every change made here.
     */
    val urlFilterViewBean = ParentalControlsRuleUrlFilterViewBean(false, false)

    val viewModel by lazy { ParentalControlsViewModel() }
    /**
     * Both lists are kept so that refreshUrlFilters can copy whichever matches the current policy
     * into urlFilters without losing the other.
     */
    val blackUrlFilters = ArrayList<ParentalControlsResponse.UrlFilter>()
    val whiteUrlFilters = ArrayList<ParentalControlsResponse.UrlFilter>()
    /**
     * Built lazily from ParentalControlsUrlFilterLambda; the as cast throws ClassCastException if
     * that result is not a ParentalControlsRuleUrlFilterAdapter.
     */
    val adapter: ParentalControlsRuleUrlFilterAdapter by lazy { ParentalControlsUrlFilterLambda(this, 0)() as ParentalControlsRuleUrlFilterAdapter }

    override fun initData() {
        ParentalControlsViewModel.ruleUrlFilterRequestLiveData.observe(
            this,
            ObserverFunctionAdapter(UiEventHandler(this, 11), 9)
        )

        // refreshUrlFilters reads lateinit views, so initView must already have run, or this
        // throws UninitializedPropertyAccessException.
        refreshUrlFilters()
    }

    override fun initView() {
        super.initView()
        urlPolicyView = findViewById(R.id.item_view_rule_url_filter_policy)
        urlSectionView = findViewById(R.id.ll_url_section)
        containerView = findViewById(R.id.ll_url_container)
        urlFilterTipsView = findViewById(R.id.tv_url_filter_tips)
        urlActionView = findViewById(R.id.tv_rule_url_action)
        urlSectionTextView = findViewById(R.id.tv_rule_url_section)
        recyclerView = findViewById(R.id.recycler_view_url)
        addUrlView = findViewById(R.id.btn_add_url)
        deleteUrlView = findViewById(R.id.btn_delete_url)

        recyclerView.layoutManager =
            LinearLayoutManager(this)
        recyclerView.adapter = this.adapter
        // throttleFirst passes only the first click in each 500 ms window: taps at 0, 200 and 600
        // ms give events at 0 and 600 ms. All four controls follow this pattern, each with its own
        // consumer id and error handler, and every subscription goes into disposables.
        urlPolicyView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ParentalControlsUrlFilterClickConsumer(this, 1),
                ErrorIgnoreConsumer.ERROR_HANDLER_1
            )
            .also {
                it.addTo(disposables)
            }

        urlActionView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ParentalControlsUrlFilterClickConsumer(this, 2),
                ErrorIgnoreConsumer.ERROR_HANDLER_2
            )
            .also {
                it.addTo(disposables)
            }

        addUrlView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ParentalControlsUrlFilterClickConsumer(this, 3),
                ErrorIgnoreConsumer.ERROR_HANDLER_3
            )
            .also {
                it.addTo(disposables)
            }
        deleteUrlView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ParentalControlsUrlFilterClickConsumer(this, 4),
                ErrorIgnoreConsumer.ERROR_HANDLER_4
            )
            .also {
                it.addTo(disposables)
            }
    }

    /**
     * Rebuilds the whole screen from current state, so it can be called again after the flags or
     * lists change. When disabled, it only hides the sections; the adapter data and urlFilters are
     * left as they were.
     */
    fun refreshUrlFilters() {
        val viewBean = this.urlFilterViewBean
        if (viewBean.urlFilterEnable) {
            // Cleared before copying so that repeated calls do not duplicate entries.
            viewBean.urlFilters.clear()
            if (viewBean.whiteUrlFilterPolicy) {
                viewBean.urlFilters.addAll(this.whiteUrlFilters)
                urlFilterTipsView.text = CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_white_url_filter_tip
                )
            } else {
                viewBean.urlFilters.addAll(this.blackUrlFilters)
                urlFilterTipsView.text = CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_black_url_filter_tip
                )
            }
            setUrlSectionVisible(true)
            // An empty list hides both the RecyclerView and the action label, so batch delete
            // cannot be entered when there are no URLs.
            setRecyclerViewVisible(viewBean.urlFilters.isNotEmpty())

            val desc = if (viewBean.whiteUrlFilterPolicy) {
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_white_url_filter
                )
            } else {
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_black_url_filter
                )
            }
            urlPolicyView.setDescText(desc)
            // The counter is the current size over the fixed limit; for example, 3 entries give
            // "3/16".
            this.urlSectionTextView.text = if (viewBean.whiteUrlFilterPolicy) {
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_white_url_filter_has,
                    "${viewBean.urlFilters.size}/16"
                )
            } else {
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_flag_black_url_filter_has,
                    "${viewBean.urlFilters.size}/16"
                )
            }
            // Adding is only possible while fewer than 16 URLs are set
            if (viewBean.urlFilters.size < 16) {
                // At 16 or more entries, the else branch disables adding and switches the icon and
                // text to the _30 drawable and color.
                this.addUrlView.isEnabled = true
                findViewById<ImageView>(R.id.iv_add_wifi_time)
                    .setImageResource(R.drawable.mf_bg_transparent_orange_plus)
                findViewById<TextView>(R.id.tv_add_wifi_time)
                    .setTextColor(CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FF4700))
            } else {
                this.addUrlView.isEnabled = false
                findViewById<ImageView>(R.id.iv_add_wifi_time)
                    .setImageResource(R.drawable.mf_bg_transparent_orange_30_plus)
                findViewById<TextView>(R.id.tv_add_wifi_time)
                    .setTextColor(CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_30_FF4700))
            }

            // Row beans are rebuilt each time with the current editMode, so a refresh during edit
            // mode keeps the checkboxes shown.
            val beans = ArrayList<ParentalControlsRuleUrlFilterItemBean>()
            viewBean.urlFilters.forEach {
                val bean = ParentalControlsRuleUrlFilterItemBean(
                    url = it,
                    isEditMode = editMode
                )
                beans.add(bean)
            }
            this.adapter.setList(beans)
            // Recomputed after setList because the rows were just replaced.
            this.deleteUrlView.isEnabled = this.adapter.hasCheckedItem()
        } else {
            setUrlSectionVisible(false)
            setRecyclerViewVisible(false)
            urlFilterTipsView.text = ""
            urlPolicyView
                .setDescText(
                    CommonUtils.getString(
                        this,
                        R.string.product_router_parent_control_rule_no_settings
                    )
                )
        }
    }

    /**
     * Written by setEditMode and read by refreshUrlFilters when it creates row beans; starts
     * false, so the first list is shown in browsing mode.
     */
    var editMode = false

    /**
     * The action label (batch delete or cancel) is always shown or hidden together with the list.
     */
    private fun setRecyclerViewVisible(visible: Boolean) {
        if (visible) {
            recyclerView.visibility = View.VISIBLE
            urlActionView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
            urlActionView.visibility = View.GONE
        }
    }

    /**
     * containerView and urlSectionView always share the same visibility.
     */
    private fun setUrlSectionVisible(visible: Boolean) {
        if (visible) {
            containerView.visibility = View.VISIBLE
            urlSectionView.visibility = View.VISIBLE
        } else {
            containerView.visibility = View.GONE
            urlSectionView.visibility = View.GONE
        }
    }

    /**
     * The bean is published after super.finish(). Setting value requires the main thread, and
     * observers receive this same instance, with urlFilters as last refreshed.
     */
    override fun finish() {
        super.finish()
        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.value = urlFilterViewBean
    }

}
