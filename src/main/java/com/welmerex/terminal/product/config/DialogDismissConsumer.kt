/*
 * Gives one consumer for both the success and error sides of a subscription while a LoadingDialog
 * is shown. The public constructor picked sets extras: a () -> Unit action gives 0, and a
 * (Throwable) -> Unit action gives 1. The dialog is always dismissed before the action runs. The
 * private constructor stores either action as Function<Unit>, and accept casts it back according
 * to extras.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogDismissConsumer<T : Any> private constructor(
    private val dialog: LoadingDialog,
    private val extras: Int,
    private val action: Function<Unit>
) : Consumer<T> {

    constructor(
        dialog: LoadingDialog,
        action: () -> Unit
    ) : this(dialog, 0, action)

    constructor(
        dialog: LoadingDialog,
        action: (Throwable) -> Unit
    ) : this(dialog, 1, action)

    override fun accept(t: T) {
        if (extras == 0) {
            // This cast only checks the type. The response content is not handed to the success
            // action.
            t as QuickInstallResponse<*>
            dialog.dismissSafely()
            @Suppress("UNCHECKED_CAST")
            val callback = action as () -> Unit
            callback()
        } else {
            val throwable: Throwable = t as Throwable
            // Dismissal comes first, so the error action runs after dismissSafely, with the
            // throwable passed through unchanged.
            dialog.dismissSafely()
            @Suppress("UNCHECKED_CAST")
            val callback = action as (Throwable) -> Unit
            callback(throwable)
        }
    }

}
