/*
 * Reacts to a Unit event in one of two ways chosen by kind: 0 starts a fresh search, and every
 * other kind opens the help tips dialog over the current activity.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import io.reactivex.rxjava3.functions.Consumer

class SearchEventHandler(private val activity: SearchChildRouterActivity, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // A non-Unit value throws a ClassCastException here.
                t as Unit
                activity.setSearchState(1)
                // Rings are reset before starting so a repeat search animates from the start.
                activity.ringDiffusionView.resetRings()
                activity.ringDiffusionView.startAnimation()
                activity.startSearch()
            }
            1 -> {
                t as Unit
                val dialog = HelpTipsDialog()
                dialog.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "HelpTipsDialog")
            }
            else -> {
                t as Unit
                val dialog = HelpTipsDialog()
                dialog.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "HelpTipsDialog")
            }
        }
    }
}
