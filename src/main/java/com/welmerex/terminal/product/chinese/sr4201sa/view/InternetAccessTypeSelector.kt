/*
 * Click consumer for InternetAccessTypeActivity's three connection type rows. Kind 0 selects DHCP,
 * kind 1 selects PPPoE, and any other kind selects static IP. Each branch clears firstLoad, calls
 * restoreAllSelect, checks one row and then enables the right toolbar button. DHCP gets the sure
 * label; PPPoE and static IP get the next step label.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.functions.Consumer

internal class InternetAccessTypeSelector(
    private val activity: InternetAccessTypeActivity ,
    private val kind:Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when(kind){
            INITIAL_INDEX -> {
                // The same steps repeat in every branch, in this order, and only the row and the
                // label differ.
                this.activity.firstLoad = false
                // Runs before the row is checked, so the check made on the next line is the one
                // that remains.
                this.activity.restoreAllSelect()
                this.activity.mItemDhcpView.isChecked = true
                InternetAccessTypeActivity.reSetRightToolBar(
                    this.activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(this.activity, R.string.product_router_bar_sure)
                )
            }
            INITIAL_INDEX +1->{
                this.activity.firstLoad = false
                this.activity.restoreAllSelect()
                this.activity.mItemPPPoEView.isChecked = true
                InternetAccessTypeActivity.reSetRightToolBar(
                    this.activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(this.activity, R.string.product_router_bar_next_step)
                )
            }
            else->{
                this.activity.firstLoad = false
                this.activity.restoreAllSelect()
                this.activity.mItemStaticIpView.isChecked = true
                InternetAccessTypeActivity.reSetRightToolBar(
                    this.activity,
                    true,
                    com.bumptech.glide.CommonUtils.getString(this.activity, R.string.product_router_bar_next_step)
                )
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
