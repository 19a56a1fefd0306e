package com.welmerex.terminal.user.view

import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

/**
 * Failure callback of MessageCenterActivity's message list request: [holder] holds the loading
 * dialog that DispatchLambda kind 17 showed when the request started, and it is closed here, as
 * on success (ActivityActionLambda 23). The failure itself reaches the screen through the view
 * model's LiveData. Kind 0 is the only kind.
 */
class LeaseLambda(
    val activity: MessageCenterActivity,
    val holder: Ref.ObjectRef<Any?>,
    val kind: Int
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (holder.element as LoadingDialog?)?.dismissSafely()
    }
}
