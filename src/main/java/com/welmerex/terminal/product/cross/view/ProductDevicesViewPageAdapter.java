/*
 * Backs a fragment pager with two lists, titles and fragments, matched by index. The page count
 * comes from the fragment list only, so the title list must be at least as long or getPageTitle
 * throws. replaceItems refills both lists and then notifies the pager.
 */
package com.welmerex.terminal.product.cross.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProductDevicesViewPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i here titles the fragment at index i in fragments.
     */
    public final List<CharSequence> fragmentTitles = new ArrayList();
    public final List<Fragment> fragments = new ArrayList();

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    public ProductDevicesViewPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.fragmentTitles.get(i);
    }

    /**
     * Each list is cleared before it is refilled, so no old entry is left behind. The elements are
     * copied into the adapter's own lists, so later edits to the caller's lists do not reach the
     * pager. The notify call comes last, after both lists hold their new contents.
     */
    public final void replaceItems(ArrayList<CharSequence> arrayList, ArrayList<Fragment> arrayList2) {
        this.fragmentTitles.clear();
        this.fragmentTitles.addAll(arrayList);
        this.fragments.clear();
        this.fragments.addAll(arrayList2);
        notifyDataSetChanged();
    }
}
