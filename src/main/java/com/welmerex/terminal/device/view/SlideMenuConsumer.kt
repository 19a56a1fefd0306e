/*
 * Reacts to events for the user slide menu, with the flag chosen at construction deciding the
 * reaction. Whether activity is finishing is what gets checked, while every update goes to
 * menuActivity. The flag 0 branch ignores the event value. Other flags read a log-in state and
 * either start loading user info or show the logged-out menu.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.base.model.WelmeRexLogInState
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * flag 0 refreshes the message center red dot, any other flag reacts to log-in state changes.
 */
class SlideMenuConsumer(private val activity: UserSlideMenuActivity, private val menuActivity:UserSlideMenuActivity, private val flag: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (flag) {
            0 -> {
                if (!activity.isFinishing) {
                    // The red dot is set from the user provider's notification state at the moment
                    // the event arrives.
                    menuActivity.mMessageCenterView.setShowRedDot(menuActivity.getUserProvider().hasMessageCenterNotification())
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    // Any flag other than 0 expects a WelmeRexLogInStateEvent; any other type
                    // throws ClassCastException.
                    val changeEvent = t as WelmeRexLogInStateEvent
                    if (changeEvent.state == WelmeRexLogInState.LogIn) {
                        // The observer is attached before loadUserInfo is requested, so the loaded
                        // data reaches SlideMenuLambda flag 2, which fills in the portrait and
                        // nickname. When userInfo is null, the load is still requested but nothing
                        // is observed.
                        menuActivity.getUserProvider().userInfo
                            ?.observe(menuActivity, ObserverFunctionAdapter(SlideMenuLambda(menuActivity, 2), 0))
                        menuActivity.getUserProvider().loadUserInfo()
                    } else {
                        // Any state other than LogIn leads here.
                        menuActivity.showLoggedOutState()
                    }
                }
            }
        }
    }

}
