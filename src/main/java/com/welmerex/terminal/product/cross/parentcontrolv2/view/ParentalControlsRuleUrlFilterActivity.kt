/*
 * Keeps the white and the black URL lists apart and shows only one of them at a time.
 * refreshUrlFilters copies the active list into viewBean.urlFilters and builds the adapter's row
 * beans from it, stamping each with the current edit mode. setEditMode changes the beans in place
 * and swaps the add and delete buttons. Both methods use the views found in initView, so they must
 * not run before it. The three throttled click streams pass their clicks to
 * ParentalControlsUrlFilterConsumer, which acts on this state.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.parentalcontrol.ParentalControlsUrlFilterConsumer
import app.parentalcontrol.ParentalRuleViewAction
import app.parentalcontrol.ThrowableConsumer
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.user.view.ViewActionLambda
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * URL filter of one rule. The request on ruleUrlFilterRequestLiveData fills the white or black
 * list of the rule's policy; adding, batch deleting and the list itself always work on that
 * policy's list. Leaving the screen publishes the result on ruleUrlFilterResponseLiveData.
 */
class ParentalControlsRuleUrlFilterActivity : BaseWelmeRexActivity() {

    /**
     * Built on first access; its row clicks toggle the checks in edit mode.
     */
    val viewModel = lazy { ParentalControlsViewModel() }
    /**
     * Its data is the row beans built from viewBean.urlFilters; refreshUrlFilters and setEditMode
     * replace that data with setList.
     */
    val urlAdapter by lazy { ParentalRuleViewAction(this, 5).invoke() as ParentalControlsRuleUrlFilterAdapter }

    /**
     * Its urlFilterEnable and whiteUrlFilterPolicy flags decide what refreshUrlFilters draws, and
     * its urlFilters list is rebuilt from whiteList or blackList.
     */
    val viewBean = ParentalControlsRuleUrlFilterViewBean(false, false)
    /**
     * Read by refreshUrlFilters only while whiteUrlFilterPolicy is true.
     */
    val whiteList = arrayListOf<ParentalControlsResponseV2.UrlFilter>()
    /**
     * Read by refreshUrlFilters whenever whiteUrlFilterPolicy is false.
     */
    val blackList = arrayListOf<ParentalControlsResponseV2.UrlFilter>()

    /**
     * These views are assigned in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUrlPolicyView: ProductDeviceItemWidget
    private lateinit var mContainerView: ViewGroup
    private lateinit var mUrlActionView: TextView
    private lateinit var mUrlSectionView: TextView
    private lateinit var mUrlEmptyView: ViewGroup
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAddUrlButton: Button
    /**
     * setEditMode and refreshUrlFilters enable it only while some row is checked.
     */
    lateinit var deleteUrlButton: Button
    private lateinit var mUrlPolicyTipsView: TextView

    /**
     * Copied onto every bean that refreshUrlFilters builds, so a refresh keeps the current mode.
     */
    private var editMode = false

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_url_filter_activity
    }

    /**
     * The bean is published on every exit, so the rule screen sees the list as last edited here.
     */
    override fun finish() {
        super.finish()
        // Observers get this same viewBean object, not a copy.
        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.value = viewBean
    }

    override fun initData() {
        // ViewActionLambda kind 5 copies the request into viewBean and the policy's list, then
        // refreshes.
        ParentalControlsViewModel.ruleUrlFilterRequestLiveData.observe(this, ViewObserver(ViewActionLambda(this, 5), 24))
        // Draws the page from viewBean as it is now; each request value the observer receives
        // later redraws it.
        refreshUrlFilters()
    }

    override fun initView() {
        super.initView()
        mUrlPolicyView = findViewById(R.id.item_view_rule_url_filter_policy)
        mContainerView = findViewById(R.id.ll_url_container)
        mUrlActionView = findViewById(R.id.tv_rule_url_action)
        mUrlSectionView = findViewById(R.id.tv_rule_url_section)
        mUrlEmptyView = findViewById(R.id.ll_url_empty)
        mRecyclerView = findViewById(R.id.recycler_view_url)
        mAddUrlButton = findViewById(R.id.btn_add_url)
        deleteUrlButton = findViewById(R.id.btn_delete_url)
        mUrlPolicyTipsView = findViewById(R.id.tv_url_policy_tips)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = urlAdapter

        // Kind 1 toggles batch delete, 2 asks for a new URL, 3 deletes the checked rows.
        mUrlActionView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ParentalControlsUrlFilterConsumer(this, 1), ThrowableConsumer.errorHandler17)
            .addTo(disposables)
        // throttleFirst lets the first click through and drops any others in the next 500 ms, so
        // taps at 0 and 300 ms ask for only one URL.
        mAddUrlButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ParentalControlsUrlFilterConsumer(this, 2), ThrowableConsumer.errorHandler18)
            .addTo(disposables)
        // The same throttle means a quick double tap runs the delete of the checked rows only
        // once.
        deleteUrlButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ParentalControlsUrlFilterConsumer(this, 3), ThrowableConsumer.errorHandler19)
            .addTo(disposables)
    }

    /**
     * False until setEditMode is first called.
     */
    fun getEditMode(): Boolean = editMode

    /**
     * Edit mode shows the check boxes and the delete button in place of the add button. Leaving it
     * clears every check.
     */
    fun setEditMode(editable: Boolean) {
        // Set first so that a later refreshUrlFilters builds its rows in this mode.
        editMode = editable
        mUrlActionView.text = if (editable) {
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_cancel)
        } else {
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_the_url_batch_delete)
        }
        // The beans are changed in place and then handed back through setList, so the rows are
        // redrawn from them.
        val data = urlAdapter.data
        data.forEach {
            it.isEditMode = editable
            // Only leaving edit mode clears the checks; entering it keeps them as they are.
            if (!editable) it.isChecked = false
        }
        urlAdapter.setList(data)
        mAddUrlButton.visibility = if (editable) View.GONE else View.VISIBLE
        deleteUrlButton.visibility = if (editable) View.VISIBLE else View.GONE
        // On entering with nothing checked the button stays disabled; on leaving every check is
        // cleared, so it is disabled.
        deleteUrlButton.isEnabled = urlAdapter.hasCheckedItem()
    }

    /**
     * Rebuilds viewBean.urlFilters from the active policy's list and redraws the page. With URL
     * filtering off only the no-settings text shows. At most 16 URLs can be added.
     */
    fun refreshUrlFilters() {
        // This branch returns before urlFilters is touched, so the list and its rows keep their
        // earlier content, only hidden.
        if (!viewBean.urlFilterEnable) {
            setContainerVisible(false)
            setListVisible(false)
            mUrlPolicyView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings))
            return
        }
        // Clearing first means the list holds only the active policy's entries; for example, 3
        // white entries give exactly 3 filters.
        viewBean.urlFilters.clear()
        viewBean.urlFilters.addAll(if (viewBean.whiteUrlFilterPolicy) whiteList else blackList)
        setContainerVisible(true)
        // With no filters the empty view shows and the batch-delete action is hidden.
        setListVisible(viewBean.urlFilters.isNotEmpty())
        if (viewBean.whiteUrlFilterPolicy) {
            mUrlPolicyView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter))
            mUrlPolicyTipsView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_tip)
            // The counter shows the filter count over the cap, for example "3/16".
            mUrlSectionView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_has, "${viewBean.urlFilters.size}/16")
        } else {
            mUrlPolicyView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter))
            mUrlPolicyTipsView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_tip)
            mUrlSectionView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_has, "${viewBean.urlFilters.size}/16")
        }
        // With 15 filters add stays enabled; with 16 or more it is disabled.
        mAddUrlButton.isEnabled = viewBean.urlFilters.size < 16
        // New beans are built, so checks on the old rows are not copied over.
        urlAdapter.setList(viewBean.urlFilters.map {
            ParentalControlsRuleUrlFilterItemBean(it, isEditMode = editMode)
        })
        deleteUrlButton.isEnabled = urlAdapter.hasCheckedItem()
    }

    /**
     * The list and the batch-delete action show together, and the empty view takes their place
     * when they are hidden.
     */
    private fun setListVisible(visible: Boolean) {
        mRecyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        mUrlActionView.visibility = if (visible) View.VISIBLE else View.GONE
        mUrlEmptyView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Hidden only when URL filtering is off.
     */
    private fun setContainerVisible(visible: Boolean) {
        mContainerView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
