/*
 * Shows the child router search screen: a ring animation, a "starting search" group and a group
 * with a horizontal list of routers. initData seeds the list state from the child routers the view
 * model already has cached. It then runs a one-second ticker that lasts while isSearching is true.
 * The tick handler gets a reference to the ticker's own subscription, so it can stop it.
 * showSearchState toggles between the two groups.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.MeshTopologyBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.MeshViewModel
import com.welmerex.terminal.widget.widget.RingDiffusionView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MeshSearchActivity : BaseWelmeRexActivity() {

    lateinit var mRingDiffusionView: RingDiffusionView

    lateinit var mStartSearchingVg: ViewGroup
    lateinit var mSearchDevicesVg: ViewGroup

    val viewModel by viewModels<MeshViewModel>()

    lateinit var mRecyclerView: RecyclerView
    lateinit var searchAdapter: MeshSearchAdapter
    /**
     * Set to true when the ticker is subscribed and to false when it completes. takeWhile reads it
     * on each tick, so clearing it stops the ticks at the next one.
     */
    var isSearching = false

    /** True once this search has shown a newly found router (posted in R3MeshSearchEvent). */
    var searchResult = false
    /**
     * Filled once in initData from the view model. It is never cleared, so a second initData call
     * appends the same routers again.
     */
    val cachedChildRouters: ArrayList<com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity.ChildRouter> = arrayListOf()

    override fun getLayoutId() = R.layout.sr4201sa_mesh_search_activity

    override fun initView() {
        super.initView()

        mRingDiffusionView =
            findViewById<RingDiffusionView>(R.id.ring_diffusion_view_search_child_router)
        mStartSearchingVg = findViewById(R.id.ll_start_searching_devices)
        mSearchDevicesVg = findViewById(R.id.fl_search_for_devices)
        mRecyclerView = findViewById(R.id.recycler_view_child_router)

        // One span laid out horizontally, so the items form a single row that scrolls sideways.
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        searchAdapter = MeshSearchAdapter(arrayListOf())
        mRecyclerView.adapter = searchAdapter

    }

    override fun initData() {
        mRingDiffusionView.startAnimation()
        // Starts from the child routers the topology already has; any of them shows the found
        // state at once.
        cachedChildRouters.addAll(viewModel.getCachedChildRouters())
        if (cachedChildRouters.isNotEmpty()) {
            showSearchState(CHILD_ROUTER_FOUND)
        } else {
            showSearchState(STARTING_SEARCH_CHILD_ROUTER)
        }
        var disposable: Disposable? = null
        // The handler is built before subscribe returns a Disposable, so it gets this holder
        // instead. The holder is filled just after subscribing and stays empty until then. The
        // first tick comes one second later.
        val disposableRef = Ref.ObjectRef<Disposable>()
        // Ticks start after one second. The empty error handler ends the stream without running
        // the completion block, so an error leaves isSearching true.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { this@MeshSearchActivity.isSearching }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                this@MeshSearchActivity.isSearching = true
            }
            .doOnSubscribe(MeshSearchResultConsumer(this)) // lists the child routers the topology already has
            // Each tick shows the routers found since the last one; the first find stops the ticks.
            .subscribe(MeshSearchResultHandler(this, disposableRef), {
            }) {
                this@MeshSearchActivity.isSearching = false
            }
        disposable?.let {
            disposableRef.element = it
            // Added to the activity's disposables so that the ticker is tracked with the
            // activity's other subscriptions.
            disposables.add(it)
        }
    }

    /**
     * Index 1 shows the starting group and hides the list, and index 2 does the reverse. Any other
     * value changes nothing.
     */
    fun showSearchState(index: Int) {
        when (index) {
            STARTING_SEARCH_CHILD_ROUTER -> {
                mStartSearchingVg.visibility = View.VISIBLE
                mSearchDevicesVg.visibility = View.GONE
            }
            CHILD_ROUTER_FOUND -> {
                mStartSearchingVg.visibility = View.GONE
                mSearchDevicesVg.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    
    companion object {
        const val STARTING_SEARCH_CHILD_ROUTER = 1
        const val CHILD_ROUTER_FOUND = 2

    }
}
