/*
 * Binds lock frequency community entries to list rows. The title shows the standard's description,
 * and the subtitle shows the frequency point, plus the PCI when one is set. Taps on a row's
 * content go to RowClickListener, and the swipe delete view is registered for child clicks. The
 * standard text comes from a single LockFrequencyViewModel that is created lazily for each
 * adapter.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import com.welmerex.terminal.widget.widget.MFCommonItemView

class LockFrequencyCommunityAdapter(list: ArrayList<LockFrequencyCommunityDetailResponse.LockFrequencyCommunity>) :
    BaseQuickAdapter<LockFrequencyCommunityDetailResponse.LockFrequencyCommunity, BaseViewHolder>(
        R.layout.lg6121f_lock_frequency_community_recycler_item,
        list
    ) {
    /**
     * Declared as Lazy<Any?>, so each use must cast to LockFrequencyViewModel; the view model is
     * built on the first convert call.
     */
    @JvmField
    val viewModel: Lazy<Any?> =
        lazy(DefaultInitializerAction.Companion.viewModelInitializer)

    init {
        addChildClickViewIds(R.id.fl_recycler_item_swipe_menu_delete)
    }

    public override fun convert(
        holder: BaseViewHolder,
        item: LockFrequencyCommunityDetailResponse.LockFrequencyCommunity,
    ) {
        // A new listener is set on each bind, so a recycled holder drops the listener from its
        // previous item.
        holder.getView<View>(R.id.content).setOnClickListener(com.chad.library.adapter.base.RowClickListener(2, this, holder))
        val frequencyStandardStr =
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_lock_frequency_standard_placeholder, (viewModel.value as LockFrequencyViewModel).getStandardDescription(item.standard))
        val frequencyPointStr =
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_lock_frequency_frequency_point_placeholder, item.frequencyPoint ?: "")
        val pciStr =
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_lock_frequency_pci_placeholder, item.pci ?: "")
        val itemView = holder.getView<MFCommonItemView>(R.id.item_view)
        itemView.setItemTitle(frequencyStandardStr)
        // A null or empty pci shows only the frequency point, while a pci such as "123" appends
        // two spaces and the PCI text.
        if (item.pci.isNullOrEmpty()) {
            itemView.setSubTitle(frequencyPointStr)
        } else {
            itemView.setSubTitle(frequencyPointStr + "  " + pciStr)
        }
    }

}
