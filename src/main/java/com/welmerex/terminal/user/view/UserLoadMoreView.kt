/*
 * Supplies the load-more footer for BaseLoadMoreView. The root is inflated from
 * user_load_more_view, and each load state maps to one view inside it by id.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R

class UserLoadMoreView : BaseLoadMoreView() {

    /**
     * The other getters look up views in the holder of this layout, so every state id they use
     * must exist in it.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.user_load_more_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
