/*
 * One reactive consumer whose constructor kind decides what each emitted value does to the target
 * object. Kinds 2 to 6 push a topology entity into a view or open router detail. Kind 7 toggles a
 * PPPoE static-address switch. Kind 8 and every unlisted kind open an 802.1p priority picker for a
 * WAN VLAN widget. Each branch casts both target and value to the types it expects, so a
 * mismatched pair throws ClassCastException. toString uses kinds 0 and 1 to describe a wrapped
 * fragment.
 */
package ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlat
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlatView
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV1
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeV2
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangle
import com.welmerex.terminal.product.overseas.view.wan.ItemLabelMapper
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModePppoeWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanSetupWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanWidget
import com.welmerex.terminal.product.overseas.widget.SelectArrayBottomDialog
import com.welmerex.terminal.user.view.DispatchLambda
import app.router.util.WifiConfigUtils
import app.ui.misc.ContentListValue
import app.parentalcontrol.FilterMethodLabelLambda
import io.reactivex.rxjava3.functions.Consumer
import wan.ipv6.ResultProvider

class EventHandler(private val target: Any, private val kind: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            2 -> {
                val topology = target as TopologyGridFlat
                topology.mTopologyGridView.bind(t as ProductTopologyEntity)
            }

            // Reads the main router MAC from the grid's topology and opens its detail with that
            // MAC as both master and target. An absent topology or MAC leaves routerMac empty, and
            // nothing opens.
            3 -> {
                t as Unit
                val gridView = target as TopologyGridFlatView
                var routerMac = ""
                val topology = gridView.topology
                topology?.let {
                    routerMac = it.main?.mac ?: ""
                }

                if (!TextUtils.isEmpty(routerMac)) {
                    WifiConfigUtils.openRouterDetail(
                        gridView.getContext(),
                        AbsProductAbsViewModel.productType.deviceModelName,
                        AbsProductAbsViewModel.productArea,
                        routerMac,
                        routerMac
                    )
                }
            }

            // Kinds 4 and 5 differ only in the tree view they render into and in the second render
            // argument.
            4 -> {
                t as ProductTopologyEntity
                (target as TopologyTreeV1).treeView.render(
                    t,
                    3
                )
            }

            5 -> {
                t as ProductTopologyEntity
                (target as TopologyTreeV2).treeView.render(
                    t,
                    1
                )
            }

            6 -> {
                t as ProductTopologyEntity
                val triangle = target as TopologyTriangle
                // Up to two child routers fit the triangle layout, more fall back to the grid
                if (t.childs.size <= 2) {
                    // Exactly one of the two views is shown, and only that one receives the
                    // entity.
                    triangle.triangleView.visibility = View.VISIBLE
                    triangle.gridFlatView.visibility = View.GONE
                    triangle.triangleView.bindData(triangle.viewModel, t)
                } else {
                    triangle.triangleView.visibility = View.GONE
                    triangle.gridFlatView.visibility = View.VISIBLE
                    triangle.gridFlatView.bind(t)
                }
            }

            7 -> {
                t as Unit
                val widget = target as WanIpModePppoeWidget
                // The switch is flipped first, so the stored flag reflects the new state: going
                // from unchecked to checked writes "1".
                widget.useStaticAddressSwitch.setChecked(!widget.useStaticAddressSwitch.isChecked)
                widget.wanResponse?.pppoeStaticEnable = if (widget.useStaticAddressSwitch.isChecked) "1" else "0"
                // Field visibility and the save-enabled state are refreshed after the flag
                // changes, so both see the new value.
                widget.updateStaticFieldsVisibility()
                widget.wanSettings?.refreshSaveEnabled()
            }

            8 -> {
                t as Unit
                val widget = target as WanVlanSetupWidget
                val itemList = ArrayList<ContentListValue>()
                // The range is inclusive, so a maxLength of 7 yields eight entries, 0 through 7,
                // each with the number as both label and value.
                for (pri in 0..widget.maxLength) {
                    itemList.add(
                        ContentListValue().apply {
                            value = pri.toString()
                            obj = pri.toString()
                        }
                    )
                }

                // Because entries start at 0, a priority equals its index: content "5" preselects
                // the sixth entry, while blank, non-numeric or out-of-range text gives -1.
                val priority = widget.priorityItem.content.toIntOrNull() ?: -1
                val now = if (priority in 0..7) priority else -1

                SelectArrayBottomDialog().apply {
                    valueList = itemList
                    selectedIndex = now
                    // Title and cancel text are passed as fragment arguments under fixed keys and
                    // resolved from the current activity.
                    arguments = Bundle().apply {
                        putString(
                            "KEY_Title",
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_wan_setting_vlan_8021p_v1)
                        )
                        putString(
                            "CancelButton",
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
                        )
                    }

                    // A new DispatchLambda is built on each selection and called with the chosen
                    // index.
                    onItemSelected = { i: Int -> DispatchLambda(
                        itemList,
                        widget,
                        9
                    )(i) }

                    descFormatter = ItemLabelMapper(
                        itemList,
                        3
                    )
                    // Shown through the current application activity's fragment manager; that
                    // activity must be a FragmentActivity or the cast throws.
                    show(
                        (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                        "SelectArrayBottomDialog"
                    )
                }
            }

            else -> {
                t as Unit
                val widget = target as WanVlanWidget
                val itemList = widget.get8021pStringArray()
                val selectedValue = widget.wanResponse?.vLanPriority ?: ""
                // Preselects the entry whose value matches the stored priority. No match,
                // including a null priority read as empty, gives -1, which is raised to 0 so the
                // first entry is chosen. Each obj must be a String or the cast throws.
                val selectedIndex = itemList.indexOfFirst { (it.obj as String) == selectedValue }.coerceAtLeast(0)
                // This dialog type takes its items and selection through the constructor and is
                // shown via showDialog rather than a fragment manager call.
                com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog(itemList, selectedIndex).apply {
                    val bundle = Bundle().apply {
                        putString(
                            "KEY_Title",
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_wan_setting_vlan_8021p_v1)
                        )
                        putString(
                            "CancelButton",
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
                        )
                    }
                    arguments = bundle
                    setOnClickListener(ResultProvider)
                    descFunction = DispatchLambda(itemList, widget, 10)
                    itemClickAction = FilterMethodLabelLambda(itemList, 2)
                    showDialog()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 append the target as the fragment, cast to the matching request-manager
     * fragment type; other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> super.toString() + "{fragment=" + target as RequestManagerFragment? + "}"
            1 -> super.toString() + "{fragment=" + target as SupportRequestManagerFragment? + "}"
            else -> super.toString()
        }
    }

}
