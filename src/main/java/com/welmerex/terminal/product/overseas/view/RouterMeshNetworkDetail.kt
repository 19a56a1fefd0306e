/*
 * Shows the node list of a mesh network picked out by two router MACs from the launching intent.
 * initData builds the view model from those MACs and keeps a loading dialog up until the topology
 * stream first emits or fails. initView binds the lazily built adapter to a vertical list and
 * attaches a click listener to that same adapter.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModelV2
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import app.dialog.RxUtils

class RouterMeshNetworkDetail : SupportKeyboardActivity() {

    /**
     * Built on first access, so the product's model name is read at that moment, and a null name
     * throws there. The full-span provider and the detail provider, which receives the model name,
     * are registered on an initially empty list.
     */
    val devicesAdapter: NodeTypeAdapter by lazy {
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName!!
        NodeTypeAdapter(arrayListOf()).apply {
            addFullSpanNodeProvider(MultiTypeNodeProvider(5))
            addNodeProvider(MeshNetworkDetailProvider(deviceModelName))
        }
    }

    lateinit var loadingDialog: LoadingDialog

    lateinit var mainRouterMac: String

    lateinit var currentRouterMac: String

    lateinit var viewModel: DetailViewModelV2

    override fun getLayoutId(): Int = R.layout.overseas_router_mesh_network_detail_activity

    override fun initData() {
        // Both extras are required: if either is missing, the non-null assertion throws before the
        // view model or loading dialog exist.
        mainRouterMac = intent.getStringExtra("MainRouterMac")!!
        currentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        viewModel = DetailViewModelV2(mainRouterMac, currentRouterMac)
        loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // Results are delivered on the main thread. Both values and errors dismiss the loading
        // dialog. The subscription goes into `disposables`, so it ends with that container.
        val observableTopology = viewModel.topologyObservable.observeOn(AndroidSchedulers.mainThread())
        val disposableTopology = observableTopology.subscribe(
            Consumer { loadingDialog.dismiss() },
            Consumer { loadingDialog.dismiss() }
        )
        disposables.add(disposableTopology)
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_router_devices).apply {
            layoutManager = LinearLayoutManager(this@RouterMeshNetworkDetail)
            // Reading devicesAdapter here creates it if nothing has read it yet. The click
            // listener is set on that one instance, so any later reads of the field share it.
            adapter = devicesAdapter.apply {
                setOnItemClickListener(ListenerDispatcher(this@RouterMeshNetworkDetail, 15))
            }
        }
    }
}
