package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsidBindViewBean
import com.welmerex.terminal.product.lib.widget.ProductCheckItemWidget

/**
 * Single-choice list of the SSIDs of one band in the MLO bind dialog (MloWifiBindSsidDialog).
 * Tapping an enabled row selects it and clears the others; [onSelectionChanged] runs after each
 * change so the dialog can update its Done button.
 */
class SsidListAdapter(private val onSelectionChanged: () -> Unit) :
    BaseQuickAdapter<WifiSsidBindViewBean, BaseViewHolder>(R.layout.lg6815f_mlo_wifi_bind_recycler_item) {

    init {
        setOnItemClickListener { _, _, position -> select(position) }
    }

    override fun convert(holder: BaseViewHolder, item: WifiSsidBindViewBean) {
        holder.getView<ProductCheckItemWidget>(R.id.ssid_item_view).apply {
            setItemTitle(item.ssid.description)
            setChecked(item.selected)
            setItemEnable(item.enable)
        }
    }

    private fun select(position: Int) {
        // A disabled SSID (bound elsewhere) cannot be picked.
        if (!data[position].enable) {
            return
        }
        data.forEachIndexed { index, bean -> bean.selected = index == position }
        notifyDataSetChanged()
        onSelectionChanged()
    }

    /**
     * Position and bean of the selected row; (-1, null) when nothing is selected.
     */
    fun getCurrentSelection(): Pair<Int, WifiSsidBindViewBean?> {
        val index = data.indexOfFirst { it.selected }
        return index to data.getOrNull(index)
    }

    fun hasItems(): Boolean = data.isNotEmpty()
}
