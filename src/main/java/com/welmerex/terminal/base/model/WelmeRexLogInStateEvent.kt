/*
 * Bus event carrying a login state, which defaults to LogIn when omitted.
 */
package com.welmerex.terminal.base.model

import com.eltetor.app.core.util.IRxBusEvent

class WelmeRexLogInStateEvent(
    val state: WelmeRexLogInState = WelmeRexLogInState.LogIn
) : IRxBusEvent
