/*
 * Serves a fixed list of prebuilt page views to a ViewPager. It adds and removes the same view
 * objects as pages come and go.
 */
package com.welmerex.terminal.product.overseas.view.topology

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 首页—路由器拓扑视图适配器
 */
class RouterTopologyViewPagerAdapter(val pages: ArrayList<View>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages.get(position)
        (view.parent as? ViewGroup)?.removeAllViews()
        // A page may still sit in the layout it was inflated into, and a view can have only one
        // parent. That parent is therefore emptied before the page is added here.
        container.addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
}
