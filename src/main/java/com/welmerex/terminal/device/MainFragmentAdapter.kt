/*
 * Pages over a list of ProductMainPage entries, asking each entry for its fragment by position.
 */
package com.welmerex.terminal.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import page.ProductMainPage

class MainFragmentAdapter(val fragments: List<ProductMainPage>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position].getFragment()

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so a
        // refilled list is shown.
        return POSITION_NONE
    }

}
