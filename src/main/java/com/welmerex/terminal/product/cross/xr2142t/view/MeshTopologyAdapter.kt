/*
 * Binds each mesh topology device into a RecyclerView row. The row width depends on the screen
 * width and the total device count. The row's position decides which of the l, c and r node views
 * is shown. Every bind first hides all three, so a recycled row never keeps an earlier marker.
 * Connection method, number and name text come from the bean, and the icon comes from
 * MeshViewModel.getMeshTopologyIcon for its productType.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel

class MeshTopologyAdapter(list: ArrayList<MeshTopologyBean>) :
    BaseQuickAdapter<MeshTopologyBean, BaseViewHolder>(
        R.layout.x1_mesh_topology_router_recycler_item, list
    ) {
    /**
     * Read once, when the adapter is built, from BaseApplication.currentActivity; the cast throws
     * if that activity is not a FragmentActivity. Index 0 of the returned array is taken as the
     * width.
     */
    private val screenWidth = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]

    // 区分连接方式，适配UI
    override fun convert(holder: BaseViewHolder, item: MeshTopologyBean) {
        //设定recycler_view的每个item的宽度，用于适配拓扑每个设备的宽度
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val contentParams = llContent.layoutParams as ViewGroup.MarginLayoutParams
        // The width depends on the list size, not the position: 1 device fills the screen, 2
        // devices get half each, and 3 or more get two fifths. Division runs before the multiply,
        // so on a 1081 px screen 1081 / 5 = 216 and 216 * 2 = 432 px.
        contentParams.width = when (data.size) {
            1 -> screenWidth
            2 -> screenWidth / 2
            else -> screenWidth / 5 * 2
        }

        //根据recycler_view的每个item的宽度，用于适配每个路由器显示头顶信号标志的位置
        val lNode =
            holder.getView<LinearLayout>(R.id.ll_x1_mesh_router_connection_topology_l_node)
        val cNode =
            holder.getView<LinearLayout>(R.id.ll_x1_mesh_router_connection_topology_c_node)
        val rNode =
            holder.getView<LinearLayout>(R.id.ll_x1_mesh_router_connection_topology_r_node)

        // Reset all three markers on every bind, because views are recycled and a row could
        // otherwise keep a marker set for an earlier position.
        lNode.visibility = View.GONE
        cNode.visibility = View.GONE
        rNode.visibility = View.GONE

        when (data.size) {
            1 -> {  //一级路由，不显示节点
            }
            2 -> {  //二级路由
                when (holder.adapterPosition) {
                    0 -> {  //第一个设备显示R_node
                        rNode.visibility = View.VISIBLE
                    }
                    else -> { //第二个设备显示L_node
                        lNode.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {  //三级路由
                when (holder.adapterPosition) {
                    0 -> {  //第一个设备显示R_node
                        rNode.visibility = View.VISIBLE
                    }
                    1 -> { //第二个设备显示C_node
                        cNode.visibility = View.VISIBLE
                    }
                    else -> { //第三个设备显示L_node
                        lNode.visibility = View.VISIBLE
                    }
                }
            }
            else -> { //四级或以上
                // For four or more devices, positions 1 and 2 both show the c node and every later
                // position shows the l node, so 5 devices read r, c, c, l, l from position 0.
                when (holder.adapterPosition) {
                    0 -> {  //第一个设备显示R_node
                        rNode.visibility = View.VISIBLE
                    }
                    1 -> { //第二个设备显示C_node
                        cNode.visibility = View.VISIBLE
                    }
                    2 -> { //第三个设备显示C_node
                        cNode.visibility = View.VISIBLE
                    }
                    else -> { //第四个及以上设备显示L_node
                        lNode.visibility = View.VISIBLE
                    }
                }
            }
        }

        //页面显示
        holder.setText(
            R.id.tv_x1_mesh_router_connection_method,
            item.connectionMethod
        )   //连接方式
        holder.setText(R.id.tv_x1_mesh_topology_router_flag, item.routerNumber) //路由器编号
        holder.setText(R.id.tv_x1_mesh_child_router_name, item.name) //路由器名称
        holder.setImageResource(R.id.iv_x1_mesh_topology_router_icon, MeshViewModel.getMeshTopologyIcon(item.productType))    //路由器类型
    }
}
