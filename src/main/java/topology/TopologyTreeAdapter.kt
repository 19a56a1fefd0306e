/*
 * Supplies node views and connecting lines to a tree-view widget for the topology.
 * onCreateViewHolder picks one of two layouts by the node's type, onBindViewHolder fills the
 * inflated view with the node's icons and title, and onDrawLine styles each edge. The context and
 * entity fields are read at bind time, so both should be set before the tree renders, and entity
 * is required for type-3 nodes.
 */
package topology

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.dispatch3.ClickHandler
import app.firmware.SpeedTextFormatter
import com.gyso.treeview.adapter.DrawInfo
import com.gyso.treeview.adapter.TreeViewAdapter
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.databinding.OverseasTopologyTreeNodeLayoutBinding
import com.welmerex.terminal.product.overseas.databinding.OverseasTopologyTreeRootNodeLayoutBinding
import com.gyso.treeview.TreeViewContainer
import com.gyso.treeview.adapter.TreeViewHolder
import com.gyso.treeview.model.NodeModel
import com.gyso.treeview.line.StraightLine

class TopologyTreeAdapter : TreeViewAdapter<NodeInfo>() {

    /**
     * Used only to resolve drawable ids; while it is null, setImageDrawable receives null and the
     * icons are cleared rather than loaded.
     */
    var context: Context? = null

    /**
     * Source of the speed figures on type-3 nodes; binding such a node while this is null throws
     * NullPointerException.
     */
    var entity: ProductTopologyEntity? = null

    override fun onBindViewHolder(holder: TreeViewHolder<NodeInfo>) {
        val node = holder.node
        val context = context
        val io = holder.view
        // Type-3 nodes also fill the upload and download speed labels found in the root layout,
        // while every other type uses the simpler node layout.
        if ((node.value as NodeInfo).type == 3) {
            val name = io.findViewById<TextView>(R.id.name)
            val portrait = io.findViewById<ImageView>(R.id.portrait)
            val down = io.findViewById<TextView>(R.id.tv_down_speed)
            val up = io.findViewById<TextView>(R.id.tv_up_speed)
            val readStatus = io.findViewById<ImageView>(R.id.icon_right_bottom)
            readStatus.setImageDrawable(context?.getDrawable((node.value as NodeInfo).statusRes))
            portrait.setImageDrawable(context?.getDrawable((node.value as NodeInfo).portraitRes))
            name.text = (node.value as NodeInfo).title

            SpeedTextFormatter.showSpeedTexts(up, down, entity!!)

            // Only the portrait is clickable, wired through a handler that receives this adapter.
            portrait.setOnClickListener(
                ClickHandler(
                    this,
                    11
                )
            )

        } else {
            val name = io.findViewById<TextView>(R.id.name)
            val portrait = io.findViewById<ImageView>(R.id.portrait)
            val readStatus = io.findViewById<ImageView>(R.id.icon_right_bottom)
            readStatus.setImageDrawable(context?.getDrawable((node.value as NodeInfo).statusRes))
            portrait.setImageDrawable(context?.getDrawable((node.value as NodeInfo).portraitRes))
            name.text = (node.value as NodeInfo).title
            // Here the click handler also receives the node itself.
            portrait.setOnClickListener(com.chad.library.adapter.base.RowClickListener(node, this, 28))
        }
    }

    override fun onCreateViewHolder(viewGroup: TreeViewContainer, model: NodeModel<NodeInfo>?): TreeViewHolder<NodeInfo> {
        // A null model has no type and falls to the else branch, where model!! then throws.
        return when ((model?.value as NodeInfo?)?.type) {
            3 -> {
                val binding = OverseasTopologyTreeRootNodeLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                TreeViewHolder(binding.root, model!!)
            }
            else -> {
                val binding = OverseasTopologyTreeNodeLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                TreeViewHolder(binding.root, model!!)
            }
        }
    }

    /**
     * Keys the line style on the node the line leads to; either type yields a straight line parsed
     * from the same ARGB color string.
     */
    override fun onDrawLine(drawInfo: DrawInfo): StraightLine {
        val holder = drawInfo.toHolder as TreeViewHolder<NodeInfo>
        val lineModel = if ((holder.node.value as NodeInfo).type == 3) {
            StraightLine(Color.parseColor("#4DFFFFFF"))
        } else {
            StraightLine(Color.parseColor("#4DFFFFFF"))
        }
        return lineModel
    }
}
