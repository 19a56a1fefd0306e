/*
 * Binds each child router from the topology to a card that shows its name and a device picture.
 * Each card's width is recalculated on every bind from the real screen width and the total number
 * of routers in the adapter, while the height stays fixed. A router with no name is labelled by a
 * suffix of its MAC address. The picture comes from the product type, which is resolved from the
 * device type and the area code.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ChildRouterAdapter(childRouters: ArrayList<ProductTopologyEntity.ChildRouter>) :
    BaseQuickAdapter<ProductTopologyEntity.ChildRouter, BaseViewHolder>(
        R.layout.sr120c_search_child_router_recycler_item,
        childRouters
    ) {

    /**
     * Read once when the adapter is built, from whichever activity is current at that moment. That
     * activity must be a FragmentActivity or the cast throws, and index 0 of the returned size is
     * the width.
     */
    private val screenWidth =
        CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
    /**
     * Every card gets this fixed 140 dp height; only the width changes with the router count.
     */
    private val cardHeight = CommonUtils.dpToPx(140f)

    override fun convert(holder: BaseViewHolder, item: ProductTopologyEntity.ChildRouter) {
        val ll = holder.getView<LinearLayout>(R.id.ll_content)
        val llLp = ll.layoutParams as ViewGroup.MarginLayoutParams
        // Card size depends on how many routers are shown
        when (data.size) {
            1 -> {
                llLp.width = screenWidth
                llLp.height = cardHeight
            }
            2 -> {
                llLp.width = screenWidth / 2
                llLp.height = cardHeight
            }
            3 -> {
                // With three routers the layout position decides: positions 0 and 2 get half the
                // width and position 1 gets the full width.
                if (holder.layoutPosition % 2 != 0) {
                    llLp.width = screenWidth
                } else {
                    llLp.width = screenWidth / 2
                }
                llLp.height = cardHeight
            }
            4 -> {
                llLp.width = screenWidth / 2
                llLp.height = cardHeight
            }
            else -> {
                // The division happens before the multiplication, so a 1080 px screen gives 1080 /
                // 5 = 216, then 216 * 2 = 432 px, which is narrower than half the screen.
                if (data.size >= 5) {
                    llLp.width = screenWidth / 5 * 2
                    llLp.height = cardHeight
                }
            }
        }

        // A null or empty name is replaced by the MAC suffix, so every card shows a label.
        val name = item.name.let {
            if (it.isNullOrEmpty()) {
                MacAddressUtils.getMacSuffix(item.mac)
            } else {
                it
            }
        }
        holder.setText(R.id.tv_child_router_name, name)

        // Only info.type picks the picture, and several models share one drawable. Any type not
        // listed, including an unrecognised one, gets the default picture.
        val info = RxUtils.getProductCategory(item.deviceType, item.areaCode)
        holder.setImageResource(
            R.id.iv_router_home_router_icon,
            when (info.type) {
                ProductType.ROUTER_SR1021F -> LibR.drawable.device_router_sr1021e_simulated
                ProductType.ROUTER_SR1021EA -> LibR.drawable.device_router_sr1021e_simulated
                ProductType.ROUTER_SR1021E -> LibR.drawable.device_router_sr1021e_simulated
                ProductType.ROUTER_SR1041F -> LibR.drawable.device_router_sr1041f_simulated
                ProductType.ROUTER_SR1041H -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR1041E -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR1041Y -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR1021Y -> LibR.drawable.device_router_sr1021e_simulated
                ProductType.ROUTER_SR1041Z -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR1041EA -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR4201SA -> LibR.drawable.device_router_sr4201sa_simulated
                ProductType.ROUTER_LG6121D -> LibR.drawable.device_router_lg6121d_simulated
                ProductType.ROUTER_LG6121F -> LibR.drawable.device_router_lg6121f_simulated
                ProductType.ROUTER_LG6121H -> LibR.drawable.device_router_lg6121f_simulated
                ProductType.ROUTER_LG6151M -> LibR.drawable.device_router_lg6851f_simulated
                ProductType.ROUTER_LG6851F -> LibR.drawable.device_router_lg6851f_simulated
                ProductType.ROUTER_HG3143F -> LibR.drawable.device_router_hg3143f_real
                ProductType.ROUTER_HG6144F -> LibR.drawable.device_router_hg6145f_real
                ProductType.ROUTER_HG6145F1 -> LibR.drawable.device_router_hg6145f_real
                ProductType.ROUTER_HG6145F -> LibR.drawable.device_router_hg6145f_simulated
                ProductType.ROUTER_HG6145F3 -> LibR.drawable.device_router_hg6145f_real
                ProductType.ROUTER_XR2142T -> LibR.drawable.device_router_xr2142t_simulated
                ProductType.ROUTER_XR2242T -> LibR.drawable.device_router_xr2142t_simulated
                ProductType.ROUTER_SR3101FA_PLUS -> LibR.drawable.device_router_sr3101fa_plus_simulated
                ProductType.ROUTER_SR120A -> LibR.drawable.device_router_sr1041h_simulated
                ProductType.ROUTER_SR120C -> LibR.drawable.device_router_sr120c_simulated
                ProductType.ROUTER_SR120CC -> LibR.drawable.device_router_sr120c_simulated
                ProductType.ROUTER_SR1021D -> LibR.drawable.device_router_sr120c_simulated
                else -> LibR.drawable.device_router_default_simulated
            }
        )
    }
}
