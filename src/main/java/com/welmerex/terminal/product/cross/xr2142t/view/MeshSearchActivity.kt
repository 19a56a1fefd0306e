/*
 * Runs a timed child-router search screen: the rings animate, routers already cached by the view
 * model are listed first, and a one-second timer then adds routers at set ticks before handing off
 * to another screen. initView must run before initData, because initData uses the ring view and
 * the adapter that initView assigns. The adapter is given cachedRouters itself as its data. Each
 * add is therefore followed by notifyDataSetChanged, which rebinds every card, and the adapter
 * sizes each card from the list's current size.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ViewActionTask
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel
import com.welmerex.terminal.widget.widget.RingDiffusionView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class MeshSearchActivity : BaseWelmeRexActivity() {

    private lateinit var mRingDiffusionView: RingDiffusionView

    private lateinit var mStartSearchingVg: ViewGroup
    private lateinit var mSearchDevicesVg: ViewGroup
    private lateinit var mRecyclerView: RecyclerView

    private lateinit var adapter: MeshSearchAdapter

    /**
     * Cleared when the search timer completes, just before the screen hands off.
     */
    var isSearching = false

    private val viewModelLazy: MeshViewModel by viewModels()

    private val cachedRouters = ArrayList<MeshTopologyBean>()

    /** Whether the search shows any router (the result the topology screen is told on leaving). */
    val searchResult: Boolean get() = cachedRouters.isNotEmpty()

    companion object {
        const val UNSET_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.x1_mesh_search_activity
    }

    override fun initData() {
        mRingDiffusionView.startAnimation()
        // A null mac or name becomes an empty string, and each router's access type is turned into
        // a band label for its bean.
        cachedRouters.addAll(viewModelLazy.getCachedChildRouters().map { MeshTopologyBean(it.mac ?: "", it.name ?: "", it.routerNumber, com.bumptech.glide.CommonUtils.getBandLabel(it.childRouterAccessType)) })
        // With cached routers the list shows at once; otherwise the hint stays up until tick 0
        // adds a router and switches to the list.
        if (cachedRouters.isNotEmpty())
            switchContent(2)
        else
            switchContent(1)
        var disposable: Disposable? = null
        // interval emits 0 after one second, then 1, 2 and so on; takeWhile passes 0 through 6 and
        // completes on 7, so the search lasts about eight seconds.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { it <= 6 }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when initData subscribes, replacing the empty list set in initView with
                // cachedRouters so that later adds reach the adapter.
                adapter.setNewInstance(cachedRouters)
                adapter.notifyDataSetChanged()
            }.subscribe({
                // Adds sample child routers at fixed ticks
                if (it == 0L) {
                    cachedRouters.add(MeshTopologyBean("00055A860000","SR20W-100", 1, "Router-A"))
                    adapter.notifyDataSetChanged()
                    switchContent(2)
                } else if (it == 3L) {
                    cachedRouters.add(MeshTopologyBean("00055A860002","SR20W-101", 2, "Router-B2.4"))
                    adapter.notifyDataSetChanged()
                } else if (it == 6L) {
                    cachedRouters.add(MeshTopologyBean("00055A860001","SR20W-102", 3, "Router-B5.4"))
                    adapter.notifyDataSetChanged()
                }
            }, {}, {
                isSearching = false
                ViewActionTask(this, 3).run() // tells the topology screen, closes
            })
        // Kept in the activity's disposables so the timer is disposed along with them.
        disposable?.let { disposables.add(it) }
    }

    override fun initView() {
        super.initView()
        mRingDiffusionView = findViewById(R.id.ring_diffusion_view_search_child_router)
        mStartSearchingVg = findViewById(R.id.ll_start_searching_devices)
        mSearchDevicesVg = findViewById(R.id.fl_search_for_devices)
        mRecyclerView = findViewById(R.id.recycler_view_child_router)
        // One row laid out horizontally, so found routers sit side by side and scroll sideways.
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        adapter = MeshSearchAdapter(arrayListOf())
        mRecyclerView.adapter = adapter
    }

    // 1 shows the searching hint, 2 shows the found routers
    private fun switchContent(type: Int) {
        // Any value other than 1 or 2 leaves both groups as they are.
        when(type) {
            1 -> {
                mStartSearchingVg.visibility = View.VISIBLE
                mSearchDevicesVg.visibility = View.GONE
            }
            2 -> {
                mStartSearchingVg.visibility = View.GONE
                mSearchDevicesVg.visibility = View.VISIBLE
            }
        }
    }
}
