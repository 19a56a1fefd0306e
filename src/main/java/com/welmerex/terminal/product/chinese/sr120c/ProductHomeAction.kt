/*
 * Handles home-page clicks and the online-state feed, with the branch fixed by kind at
 * construction. Kind 0 receives online-state values, kind 1 opens product detail for the router's
 * own MAC, and 2 or any other kind opens the list of all connected devices.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.chinese.sr120c.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.business.ClientConnectState
import java.io.Serializable

class ProductHomeAction(private val homeFragment: Sr120cProductHomeFragment,private val kind:Int):Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        when(kind){
            0->{
                val online = p1 as Boolean?
                if (homeFragment.repositoryViewModel.clientConnectState == ClientConnectState.LOCAL) {
                    online!!
                }
            }
            1->{
                // Click branches cast the argument to View only as a type check; the view itself
                // is not used.
                p1 as View
                var deviceMac = homeFragment.repositoryViewModel.getProductMac()
                val intent = Intent(homeFragment.context, ProductDetailActivity::class.java)
                // Unlike the sub-router path, a null MAC is passed through as is and is not
                // replaced by an empty string.
                intent.putExtra("CurrentMac", deviceMac as Serializable?)
                homeFragment.startActivity(intent)

            }

            2->{       //所有连接设备
                p1 as View
                homeFragment.startActivity(Intent(homeFragment.context, ProductDevicesActivity::class.java))
            }

            else->{
                p1 as View
                homeFragment.startActivity(Intent(homeFragment.context, ProductDevicesActivity::class.java))
            }
        }
    }
}
