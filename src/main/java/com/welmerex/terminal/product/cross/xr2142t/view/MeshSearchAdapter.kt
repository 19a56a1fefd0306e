/*
 * Binds one card per found router in a single horizontal row. Each card's width depends on how
 * many items there are, so a few routers fill the screen width and more of them scroll. Width
 * comes from the real screen size, read once at construction, and height is a fixed 140 dp. The
 * label falls back to the MAC when the name is empty.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel
import app.callbacks2.MacAddressUtils

class MeshSearchAdapter(childRouterList: ArrayList<MeshTopologyBean>)
    : BaseQuickAdapter<MeshTopologyBean, BaseViewHolder>(R.layout.x1_mesh_search_recycler_item, childRouterList) {

    private val itemHeight = com.bumptech.glide.CommonUtils.dpToPx(140.0f)

    /**
     * Read once from BaseApplication.currentActivity, which must be a FragmentActivity when the
     * adapter is built, or the cast throws.
     */
    private val screenWidth = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]

    override fun convert(holder: BaseViewHolder, item: MeshTopologyBean) {
        val layoutParams = holder.getView<LinearLayout>(R.id.ll_content).layoutParams as ViewGroup.MarginLayoutParams
        // Because widths depend on data.size, cards already on screen keep their old widths until
        // they are rebound, which notifyDataSetChanged does.
        when(data.size) {
            1 -> {
                layoutParams.width = screenWidth
                layoutParams.height = itemHeight
            }
            2 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }
            3 -> {
                // With three items, position 1 takes the full width and positions 0 and 2 take
                // half, e.g. 540 px each on a 1080 px screen.
                if (holder.layoutPosition % 2 != 0)
                    layoutParams.width = screenWidth
                else layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }
            4 -> {
                layoutParams.width = screenWidth / 2
                layoutParams.height = itemHeight
            }
            else -> {
                if (data.size >= 5){
                    // Dividing first keeps integer math: 1080 / 5 * 2 gives 432 px, so just over
                    // two cards fit on screen.
                    layoutParams.width = screenWidth / 5 * 2
                    layoutParams.height = itemHeight
                }
            }
        }

        // A null or empty name shows the MAC suffix from formatMac instead.
        val maclength =  item.name?.length ?: 0
        holder.setText(R.id.tv_child_router_name, if(maclength == 0)
            MacAddressUtils.getMacSuffix(item.formatMac) else item.name)
        holder.setText(R.id.tv_x1_mesh_topology_router_flag, item.routerNumber)
        val imageId = MeshViewModel.getMeshTopologyIcon(item.productType)
        holder.setImageResource(R.id.iv_x1_mesh_topology_router_icon, imageId)
    }

}
