/*
 * Binds mesh topology beans to the search list's cards. It sizes each card from the screen width
 * and the item count, and labels it with the router's name or MAC suffix and its number. It picks
 * the icon from the product category worked out from productType and areaCode.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.MeshTopologyBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.MeshViewModel
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils

class MeshSearchAdapter(data: ArrayList<MeshTopologyBean>)
    : BaseQuickAdapter<MeshTopologyBean, BaseViewHolder>(R.layout.sr4201sa_mesh_search_recycler_item, data) {

    private val itemHeight = com.bumptech.glide.CommonUtils.dpToPx(140f)
    /**
     * Read once when the adapter is built. If the current activity is null or not a
     * FragmentActivity, the cast throws.
     */
    private val screenWidth: Int = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]

    override fun convert(holder: BaseViewHolder, item: MeshTopologyBean) {
        val layout = holder.getView<LinearLayout>(R.id.ll_content)
        val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
        // Width depends on the total count, for example with a 1080 px screen: 1 item gives 1080;
        // 2 or 4 items give 540 each. With 3 items, odd positions get 1080 and positions 0 and 2
        // get 540. With 5 or more, 1080 / 5 * 2 gives 432, because the division comes first. Every
        // non-empty count sets the height to itemHeight.
        when (data.size) {
            3 -> {
                if (holder.layoutPosition % 2 != 0) {
                    layoutParams.width = screenWidth
                } else {
                    layoutParams.width = screenWidth / 2
                }
                layoutParams.height = itemHeight
            }
            2 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }
            1 -> {
                layoutParams.width = screenWidth
                layoutParams.height = itemHeight
            }
            4 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }
            else -> {
                if (data.size >= 5) {
                    layoutParams.width = screenWidth / 5 * 2
                    layoutParams.height = itemHeight
                }
            }
        }
        val productType: ProductCategory = RxUtils.getProductCategory(item.productType, item.areaCode)
        var name = item.name
        // A null or empty name falls back to the suffix of formatMac.
        if (name.isNullOrEmpty()) {
            name = MacAddressUtils.getMacSuffix(item.formatMac)
        }
        holder.setText(R.id.tv_child_router_name, name)
        holder.setText(R.id.tv_r3_mesh_topology_router_flag, item.routerNumber)
        holder.setImageResource(
            R.id.iv_r3_mesh_topology_router_icon,
            MeshViewModel.getMeshTopologyIcon(productType)
        )
    }
}
