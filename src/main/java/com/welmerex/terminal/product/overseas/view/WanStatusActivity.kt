/*
 * Shows the WAN connections reported by PonWanModel as a list of expandable cards. initData shows
 * a loading dialog and subscribes to the model's WAN status request on the main thread. On success
 * it wraps each WanStatus in a WanStatusItem, marks the first as expanded and installs a
 * WanStatusAdapter on the recycler; on failure it toasts the error. Both paths dismiss the dialog.
 * Because recyclerView is lateinit, initView must have run before the result arrives.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.business.WanStatus
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.PonWanModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WanStatusActivity : SupportKeyboardActivity() {

    /**
     * 页面的数据对象
     */
    private lateinit var viewModel: PonWanModel
    /**
     * recycler列表
     */
    lateinit var recyclerView: RecyclerView

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.overseas_hg6145f_wan_status_activity

    override fun initData() {
        viewModel = PonWanModel()

        // The dialog stays up until one of the two subscribe callbacks below dismisses it.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        val disposable = viewModel.getOpticalWanStatusListInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A null response or null list becomes an empty list, so the adapter
                            // gets no rows and no row is pre-expanded.
                            val list = it.data?.wanStatusList ?: listOf()
                            val listData = mutableListOf<Any>()
                            for (i in list.indices) {
                                listData.add(WanStatusItem().apply { wanStatus = list[i] })
                            }
                            val adapter = WanStatusAdapter(R.layout.overseas_i_wan_status_recycler_item, listData)
                            //完整wan信息时回显第一条信息
                            if (listData.isNotEmpty()) {
                                (listData[0] as WanStatusItem).checked = true
                            }
                            // Registering fl_wan_detail routes clicks on that area to the child
                            // click listener rather than the item listener.
                            adapter.addChildClickViewIds(R.id.fl_wan_detail)
                            adapter.setOnItemClickListener { adapter1, _, position ->
                                adapter1.notifyItemChanged(position)
                            }
                            // Flips checked on the clicked row and clears it on every other row,
                            // so at most one row is flagged. Example: with row 0 checked, clicking
                            // row 2 sets row 2 true and row 0 false, and clicking row 2 again sets
                            // it false.
                            adapter.setOnItemChildClickListener { adapter12, view, position ->
                                adapter12.notifyItemChanged(position)
                                val item = adapter12.data
                                for (i in item.indices) {
                                    if (i == position) {
                                        (item[i] as WanStatusItem).checked = !(item[i] as WanStatusItem).checked
                                        continue
                                    }
                                    (item[i] as WanStatusItem).checked = false
                                }
                            }
                            recyclerView.adapter = adapter
                            loadingDialog.dismiss()
                        },
                        {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            loadingDialog.dismiss()
                        }
                )
        disposable.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * convert casts every item to WanStatusItem, so the Any list must hold only WanStatusItem
     * objects or binding throws ClassCastException.
     */
    class WanStatusAdapter(
            @LayoutRes layoutResId: Int,
            data: MutableList<Any>?
    ) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

        companion object {
            /**
             * 避免string为null绘制时显示null
             */
            @JvmStatic
            fun emptyIfNull(origin: String?): String? {
                // TextUtils.isEmpty is true for both null and "", so null becomes "" and every
                // other string is returned unchanged.
                return if (TextUtils.isEmpty(origin)) "" else origin
            }
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as WanStatusItem
            val wanStatus: WanStatus? = item.wanStatus
            holder.setText(R.id.tv_wan_name, "WAN ${emptyIfNull(wanStatus?.index)}")
            val connectStatus = emptyIfNull(wanStatus?.connectStatus)
            // A connectStatus of "Connected" or "UP", in any letter case, picks usePair and
            // enables the button; any other value, including empty, picks unUsePair.
            val unUsePair = Pair(false, "wan_state_unused")
            val usePair = Pair(true, "wan_state_using")
            //wan使用状态
            val statusPair = if ((connectStatus.equals("Connected", true) || connectStatus.equals("UP", true))) {
                usePair
            } else {
                unUsePair
            }
            val tvWanState = holder.getView<Button>(R.id.tv_wan_state)
            tvWanState.isEnabled = statusPair.first
            tvWanState.text = statusPair.second
            // Commas in the mode become underscores, e.g. "INTERNET,TR069" shows as
            // "INTERNET_TR069"; a null mode shows as "".
            holder.setText(R.id.tv_mode_value,
                    emptyIfNull(emptyIfNull(wanStatus?.mode)?.replace(Regex(","), "_")))
            val connectType = emptyIfNull(wanStatus?.connectionType)
            // 获取连接类型文字 Routed/Bridged
            val textResId = when {
                // contains is case-sensitive and Routed is tested first, so a value containing
                // both words shows the router label; null or empty falls to access_unknow.
                connectType?.contains("Routed") == true -> {
                    "wan_state_router_mode"
                }
                connectType?.contains("Bridged") == true -> {
                    "wan_state_bridge_mode"
                }
                else -> {
                    "access_unknow"
                }
            }
            holder.setText(R.id.tv_connect_type_value, textResId)
            val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
            val llDetail = holder.getView<ViewGroup>(R.id.fl_wan_detail)
            // The detail block is shown only for the row whose checked flag is set.
            if (item.checked) {
                llDetail.visibility = View.VISIBLE
            } else {
                llDetail.visibility = View.GONE
            }
            // Uses the same Connected/UP test as the state button, shown as the text "UP" or
            // "DOWN".
            val wanState = emptyIfNull(wanStatus?.connectStatus)
            holder.setText(R.id.tv_wan_state_value,
                    if (wanState.equals("Connected", true)
                            || wanState.equals("UP", true)) {
                        "UP"
                    } else {
                        "DOWN"
                    })
            holder.setText(R.id.tv_ip_type_value,
                    emptyIfNull(wanStatus?.ipType))
            holder.setText(R.id.tv_ip_address_value,
                    emptyIfNull(wanStatus?.IP))
            holder.setText(R.id.tv_subnet_mask_value,
                    emptyIfNull(wanStatus?.mask))
            holder.setText(R.id.tv_dns_value,
                    emptyIfNull(wanStatus?.dns))
            holder.setText(R.id.tv_vlan_priority_value,
                    emptyIfNull(wanStatus?.vlanPriority))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
