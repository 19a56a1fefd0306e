/*
 * Reacts to TabLayout selection changes by swapping a tab's custom icon between the active and
 * normal drawables of the page at the matching index in the activity's fragments. It also switches
 * the title between white and the unselected color resource. Tabs are told apart by their string
 * tag, and reselecting a tab does nothing.
 */
package com.welmerex.terminal.device

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import page.ProductMainPage

/**
 * Switches the tab icon and title color between selected and unselected states.
 */
class DeviceTabListener(
    private val tabLayout: TabLayout,
    private val activity: WelmeRexDeviceActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val iconView = tab.customView?.findViewById<ImageView>(R.id.iv_tab_icon)
        val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
        // Tags map to fixed indices: home is 0, toolBox is 1 and routerSettings is 2. The cast
        // throws if that fragment is not a ProductMainPage, and any other tag leaves the icon
        // unchanged.
        when (tab.tag) {
            "home" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[0] as ProductMainPage).activeIconRes
            ))
            "toolBox" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[1] as ProductMainPage).activeIconRes
            ))
            "routerSettings" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[2] as ProductMainPage).activeIconRes
            ))
        }
        // The title color is set whatever the tag, and the change is skipped when the tab has no
        // custom view.
        titleView?.setTextColor(tabLayout.resources.getColor(R.color.white))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val iconView = tab.customView?.findViewById<ImageView>(R.id.iv_tab_icon)
        val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
        // Uses the same tag-to-index mapping as onTabSelected but restores the normal icon instead
        // of the active one.
        when (tab.tag) {
            "home" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[0] as ProductMainPage).normalIconRes
            ))
            "toolBox" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[1] as ProductMainPage).normalIconRes
            ))
            "routerSettings" -> iconView?.setImageDrawable(tabLayout.resources.getDrawable(
                (activity.fragments[2] as ProductMainPage).normalIconRes
            ))
        }
        titleView?.setTextColor(tabLayout.resources.getColor(R.color.app_txt_color_50_FFFFFF))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Not needed
    }
}
