/*
 * Splits topology items into pages of three, each shown as a grid inside a ViewPager. A row of
 * radio-button dots appears when there is more than one page. setData rebuilds everything: the
 * pages, the dots, the pager adapter and the page-change listener, and it resets currentPage.
 * currentPage follows the pager, so a click can be reported through onItemSelected with the item's
 * index in the whole list.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import topology.NoOpAction
import topology.PageSwitchListener
import topology.TopologyListItem

class RouterTopologyViewPager : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.overseas_topology_view_pager_view, this)
        viewPager = findViewById(R.id.viewpager)
        indicatorGroup = findViewById(R.id.viewpager_indicator)

    }

    var currentPage = defaultPage
    var onItemSelected: (Int, TopologyListItem) -> Unit = NoOpAction.instance

    /**
     * columnCount is the number of items per page. spanCount is the number of grid columns, capped
     * at the item count, so one or two items fill the row.
     */
    private val columnCount = 3 //每页的个数数量
    private var spanCount = 3
    private val data = ArrayList<TopologyListItem>()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    val viewPager: ViewPager
    private val indicatorGroup: RadioGroup

    /**
     * Returns a copy, so callers cannot change the list that the pages were built from.
     */
    fun getData(): List<TopologyListItem>? {
        val list = ArrayList<TopologyListItem>()
        list.addAll(data)
        return list
    }


    /**
     * 设置数据
     */
    fun setData(datas: List<TopologyListItem>) {
        data.clear()
        data.addAll(datas)
        spanCount = if (data.size < 3) data.size else 3
        indicatorGroup.removeAllViews()
        // This is ceiling division: 7 items give 7/3 + 1 = 3 pages, while 6 items give exactly 2.
        val pageCount = if (data.size % columnCount == 0) {
            data.size / columnCount
        } else {
            data.size / columnCount + 1
        }
        val list = arrayListOf<View>()
        for (i in 0 until pageCount) {
            val view = LayoutInflater.from(context).inflate(R.layout.overseas_topology_view_pager_item_view, null)
            val gridView: RecyclerView = view.findViewById(R.id.gridview)
            gridView.layoutManager =
                GridLayoutManager(context, spanCount)
            // The last page takes whatever remains, for example index 6 only when there are 7
            // items. Every other page takes exactly three items.
            val dataItems = if (i == pageCount - 1) data.subList(i * columnCount, data.size) else data.subList(i * columnCount, (i + 1) * columnCount)
            // A click reports the global index currentPage * 3 + position. For example, the first
            // cell on the second page gives 3.
            val adapter =
                RouterTopologyGridAdapter(R.layout.overseas_topology_grid_recycler_item, dataItems)
            //点击事件
            adapter.setOnItemClickListener { _, _, position ->
                onItemSelected.invoke(currentPage * columnCount + position, adapter.data[position])
            }
            gridView.adapter = adapter
            // The RecyclerView becomes the page, not its inflated parent. The pager adapter
            // detaches it from that parent when the page is shown.
            list.add(gridView)

            // Dots are added only for multi-page data, one per page in order, so each dot's index
            // equals its page index. The first dot starts checked, and each dot passes its index i
            // to PageSwitchListener.
            if (pageCount > 1) {
                indicatorGroup.visibility = View.VISIBLE
                val indicatorDot = RadioButton(context)
                indicatorDot.buttonDrawable = BitmapDrawable()
                indicatorDot.setBackgroundResource(R.drawable.overseas_topology_pager_indicator_selector)
                val lp = RadioGroup.LayoutParams(
                    CommonUtils.dimensionPixelSize(R.dimen.len_8),
                    CommonUtils.dimensionPixelSize(R.dimen.len_8)
                )
                val margin = CommonUtils.dimensionPixelSize(R.dimen.len_6)
                lp.setMargins(margin, margin, margin, margin)
                lp.gravity = Gravity.CENTER
                indicatorGroup.addView(indicatorDot, lp)
                if (i == 0) {
                    indicatorDot.isChecked = true
                }
                indicatorDot.setOnClickListener(PageSwitchListener(this, i))

            } else {
                indicatorGroup.visibility = View.GONE
            }
        }
        val adapter = RouterTopologyViewPagerAdapter(pages = list)
        viewPager.adapter = adapter
        currentPage = defaultPage

        // The previous listener is removed first, so repeated setData calls don't stack listeners
        // on the same pager.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps currentPage, which the click handler reads, and the checked dot in step with
            // swipes.
            override fun onPageSelected(position: Int) {
                currentPage = position
                (indicatorGroup.getChildAt(position) as RadioButton).isChecked = true
            }

        }
        pageChangeListener = listener
        viewPager.addOnPageChangeListener(listener)
    }

    companion object {
        const val defaultPage = 0
    }
}
