/*
 * Shows and edits the url list of one parental-control rule, keeping separate black and white
 * lists of which only the active policy's list is shown. initData observes a request LiveData and
 * renders once, and initView wires throttled clicks for the policy item, the edit toggle, add and
 * delete. On every render, urlFilterViewBean.urlFilters is rebuilt from whiteUrlFilters or
 * blackUrlFilters, so an edit lasts only once it is written back to those lists. When the page
 * finishes, the bean is published to a shared response LiveData. The lateinit views must be bound
 * by initView before init, update or setEditModeUi run.
 */
package com.welmerex.terminal.product.cross.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import io.reactivex.rxjava3.kotlin.addTo

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import java.util.concurrent.TimeUnit

class ParentalControlsRuleUrlFilterActivity : BaseWelmeRexActivity() {

    /**
     * Built lazily on first read, and getUrlAdapter and urlFilterAdapter both return this one
     * instance, so the rows shown are the rows that delete reads.
     */
    private val adapter = lazy {
        UrlFilterAdapterSupplier(this, 0)() as ParentalControlsRuleUrlFilterAdapter
    }

    val viewModel by viewModels<ParentalControlsViewModel>()
    /**
     * Holds the page's switches and urlFilters, the list shown now; it is edited in place and
     * handed back in finish.
     */
    val urlFilterViewBean: ParentalControlsRuleUrlFilterViewBean = ParentalControlsRuleUrlFilterViewBean(false, false)
    private val sourceUrls: ArrayList<ParentalControlsResponse.UrlFilter> = arrayListOf()
    /**
     * Returns the same list object, not a copy, so urls added through it are the ones init checks
     * for emptiness.
     */
    val originalUrlFilters: ArrayList<ParentalControlsResponse.UrlFilter> get() = sourceUrls
    /**
     * Per-policy url stores: a render copies the active one into urlFilters, and delete writes its
     * result back into it.
     */
    val blackUrlFilters = arrayListOf<ParentalControlsResponse.UrlFilter>()
    val whiteUrlFilters = arrayListOf<ParentalControlsResponse.UrlFilter>()

    private lateinit var mUrlPolicyView: ProductDeviceItemWidget
    private lateinit var mContainerView: ViewGroup
    private lateinit var mUrlActionView: TextView
    private lateinit var mUrlSectionView: TextView
    private lateinit var mUrlEmptyView: ViewGroup
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAddUrlButton: Button
    lateinit var mDeleteUrlButton: Button
    private lateinit var mUrlPolicyTipsView: TextView

    /**
     * Whether rows show check boxes; it is read whenever rows are rebuilt, so a re-render keeps
     * the current mode.
     */
    var editMode = false

    override fun finish() {
        super.finish()
        // Sets the value after super.finish, so an observer of this LiveData receives the final
        // switches and urls of the page.
        ParentalControlsViewModel.ruleUrlFilterResponseLiveData.value = urlFilterViewBean
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_url_filter_activity
    }

    override fun initData() {
        // Each request copies the switches and the active policy's urls in, then renders.
        ParentalControlsViewModel.ruleUrlFilterRequestLiveData.observe(this, Observer(UiEventHandler(this, 25)))
        // Renders once straight away from whatever the lists hold now, without waiting for a
        // request.
        init()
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
        mDeleteUrlButton = findViewById(R.id.btn_delete_url)
        mUrlPolicyTipsView = findViewById(R.id.tv_url_policy_tips)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = getUrlAdapter()
        // Each click stream lets the first click through and drops any others within 500 ms;
        // errors are only printed, and each subscription is added to disposables.
        mUrlPolicyView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UrlFilterActionHandler(this, 1), {
                    it.printStackTrace()
                })
                .addTo(disposables)
        mUrlActionView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Edit mode is not toggled while the white policy has no urls.
                    if (urlFilterViewBean.urlFilters.isEmpty() &&
                            urlFilterViewBean.whiteUrlFilterPolicy) return@subscribe
                    setEditModeUi(!editMode)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposables)
        mAddUrlButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UrlFilterActionHandler(this, 3), {
                    it.printStackTrace()
                })
                .addTo(disposables)
        mDeleteUrlButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Does nothing while no row is checked.
                    if (!getUrlAdapter().hasCheckedItem()) return@subscribe
                    val removes = getUrlAdapter().data.filter(ParentalControlsRuleUrlFilterItemBean::isChecked)
                    // removeAll matches by equality, so a url that appears twice in the list is
                    // removed in every place.
                    urlFilterViewBean.urlFilters.removeAll(removes.map { it.url })
                    // update refills urlFilters from the active policy list, so the shortened list
                    // must be copied there first or the deleted urls would come back.
                    if (urlFilterViewBean.whiteUrlFilterPolicy) {
                        whiteUrlFilters.clear()
                        whiteUrlFilters.addAll(urlFilterViewBean.urlFilters)
                    } else {
                        blackUrlFilters.clear()
                        blackUrlFilters.addAll(urlFilterViewBean.urlFilters)
                    }
                    // Edit mode stays on after a delete unless no url is left. The rebuilt rows do
                    // not get the old checked flags, so the delete button's state is recomputed from them.
                    update()
                    if (urlFilterViewBean.urlFilters.isEmpty()) setEditModeUi(false)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposables)
    }

    /**
     * urlFilterAdapter returns the same instance under another name.
     */
    fun getUrlAdapter(): ParentalControlsRuleUrlFilterAdapter = adapter.value
    // The names the url-filter action handlers use.
    val urlFilterAdapter: ParentalControlsRuleUrlFilterAdapter get() = adapter.value
    fun updateUrlFilterView() = update()

    // Refreshes the page for the current policy without requiring source urls
    private fun update() {
        urlFilterViewBean.let { viewBean ->
            if (!viewBean.urlFilterEnable) {
                // With the filter off, both panels are hidden and urlFilters is left as it was.
                setContainerVisible(false)
                setListVisible(false)
                mUrlPolicyView.setDescText(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings))
                return
            }
            // urlFilters is always rebuilt from the active policy list, so changing
            // whiteUrlFilterPolicy and then calling update swaps the urls shown.
            viewBean.urlFilters.clear()
            if (viewBean.whiteUrlFilterPolicy)
                viewBean.urlFilters.addAll(whiteUrlFilters)
            else
                viewBean.urlFilters.addAll(blackUrlFilters)
            setContainerVisible(true)
            setListVisible(viewBean.urlFilters.isNotEmpty())
            val desc: String
            val tips: String
            if (viewBean.whiteUrlFilterPolicy) {
                desc = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter)
                tips = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_tip)
            } else {
                desc = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter)
                tips = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_tip)
            }
            mUrlPolicyView.setDescText(desc)
            mUrlPolicyTipsView.text = tips
            // Shows the count against a cap of 16: for example, 3 urls read 3/16 and keep add
            // enabled, while 16 urls read 16/16 and disable it.
            val sectionText = (if (viewBean.whiteUrlFilterPolicy) {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_has, "${viewBean.urlFilters.size}/16")
            } else {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_has, "${viewBean.urlFilters.size}/16")
            })
            mUrlSectionView.text = sectionText
            mAddUrlButton.isEnabled = viewBean.urlFilters.size < 16
            // Rows are new items carrying the current edit mode, and delete is enabled only if one
            // of them comes back checked.
            getUrlAdapter().setList(viewBean.urlFilters.map {
                ParentalControlsRuleUrlFilterItemBean(it, isEditMode = editMode)
            })
            mDeleteUrlButton.isEnabled = getUrlAdapter().hasCheckedItem()
        }
    }

    /**
     * Turns check boxes on or off for every row and swaps the add and delete buttons; leaving edit
     * mode also clears every check.
     */
    fun setEditModeUi(editable: Boolean) {
        editMode = editable
        if (editable) {
            mUrlActionView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_cancel)
        } else {
            mUrlActionView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_the_url_batch_delete)
        }
        // Changes the flags on the adapter's own rows and hands the same rows back, so the urls
        // stay as they are.
        val data = getUrlAdapter().data
        data.forEach {
            it.isEditMode = editable
            if (!editable) it.isChecked = false
        }
        getUrlAdapter().setList(data)
        mAddUrlButton.visibility = if (editable) {
            View.GONE
        } else View.VISIBLE
        mDeleteUrlButton.visibility = if (editable) {
            View.VISIBLE
        } else View.GONE
        // After leaving edit mode no row is checked, so delete ends up disabled as well as hidden.
        mDeleteUrlButton.isEnabled = getUrlAdapter().hasCheckedItem()
    }

    /**
     * Renders the same way as update, but also shows the no-settings state when sourceUrls is
     * empty, even if the filter is enabled.
     */
    fun init() {
        urlFilterViewBean.let { viewBean ->
            if (!viewBean.urlFilterEnable || sourceUrls.isEmpty()) {
                setContainerVisible(false)
                setListVisible(false)
                mUrlPolicyView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_no_settings))
                return
            }
            viewBean.urlFilters.clear()
            if (viewBean.whiteUrlFilterPolicy)
                viewBean.urlFilters.addAll(whiteUrlFilters)
            else
                viewBean.urlFilters.addAll(blackUrlFilters)
            setContainerVisible(true)
            setListVisible(viewBean.urlFilters.isNotEmpty())
            val desc: String
            val tips: String
            if (viewBean.whiteUrlFilterPolicy) {
                desc = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter)
                tips = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_tip)
            } else {
                desc = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter)
                tips = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_tip)
            }
            mUrlPolicyView.setDescText(desc)
            mUrlPolicyTipsView.text = tips
            val sectionText = (if (viewBean.whiteUrlFilterPolicy) {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_white_url_filter_has, "${viewBean.urlFilters.size}/16")
            } else {
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_flag_black_url_filter_has, "${viewBean.urlFilters.size}/16")
            })
            mUrlSectionView.text = sectionText
            mAddUrlButton.isEnabled = viewBean.urlFilters.size < 16
            getUrlAdapter().setList(viewBean.urlFilters.map {
                ParentalControlsRuleUrlFilterItemBean(it, isEditMode = editMode)
            })
            mDeleteUrlButton.isEnabled = getUrlAdapter().hasCheckedItem()
        }
    }

    /**
     * The list with its edit toggle and the empty placeholder are shown one at a time, never both.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) {
            mRecyclerView.visibility = View.VISIBLE
            mUrlActionView.visibility = View.VISIBLE
            mUrlEmptyView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.GONE
            mUrlActionView.visibility = View.GONE
            mUrlEmptyView.visibility = View.VISIBLE
        }
    }

    private fun setContainerVisible(visible: Boolean) {
        if (visible) {
            mContainerView.visibility = View.VISIBLE
        } else {
            mContainerView.visibility = View.GONE
        }
    }
}
