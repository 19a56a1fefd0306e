/*
 * Builds an object chosen by kind each time invoke is called. Kinds 0 to 5 give a new account
 * fragment, and kind 9 gives a new help manual adapter with an empty list. Kinds 6, 8 and anything
 * above 10 give the user provider, while 7 and 10 give its isChineseApp flag. The companion keeps
 * one instance for each kind from 0 to 11, all with arity 0.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import kotlin.jvm.internal.Lambda

class UserViewFactory(arity : Int, private val kind : Int)  : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        // Kinds 6, 8 and 11 perform the same provider lookup, and 7 and 10 return the same
        // Boolean, so those instances differ only in identity.
        return when (kind) {
            0 -> AccountModifyAccountFragment()
            1 -> AccountModifyPasswordFragment()
            2 -> AccountRegisterAccountFragment()
            3 -> AccountRegisterPasswordFragment()
            4 -> AccountResetAccountFragment()
            5 -> AccountResetPasswordFragment()
            6 -> ProviderManager.getUserProvider()
            7 -> ProviderManager.getUserProvider().isChineseApp()
            8 -> ProviderManager.getUserProvider()
            9 -> ProductHelpManualAdapter(R.layout.user_product_overseas_recycler_item, mutableListOf())
            10 -> ProviderManager.getUserProvider().isChineseApp()
            else -> ProviderManager.getUserProvider()
        }
    }

    companion object {
        val factory0 = UserViewFactory(0, 0)
        val factory1 = UserViewFactory(0, 1)
        val factory2 = UserViewFactory(0, 2)
        val factory3 = UserViewFactory(0, 3)
        val factory4 = UserViewFactory(0, 4)
        val factory5 = UserViewFactory(0, 5)
        val factory6 = UserViewFactory(0, 6)
        val factory7 = UserViewFactory(0, 7)
        val factory8 = UserViewFactory(0, 8)
        val factory9 = UserViewFactory(0, 9)
        val factory10 = UserViewFactory(0, 10)
        val factory11 = UserViewFactory(0, 11)
    }
}
