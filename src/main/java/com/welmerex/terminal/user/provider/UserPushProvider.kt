/*
 * Implements the routed push service: init stores the given context, and handlePushMessage passes
 * its own context argument and the raw message string to the user notification module's top-level
 * handler.
 */
package com.welmerex.terminal.user.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.provider.IUserPushProvider

@Route(name = "User Push Service", path = "/user/user-push-provider")
class UserPushProvider : IUserPushProvider {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun handlePushMessage(ctx: Context, pushMsg: String) {
        com.welmerex.terminal.user.notification.handlePushMessage(ctx, pushMsg)
    }

}
