/*
 * Runs when restore is confirmed: it starts the factory reset under the activity's disposables and
 * sends the result to RestoreResultHandler.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1

class RestoreDialogAction(private val activity: RouterDetailActivityV1) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setProductRestoreFactorySettings(
            activity.disposables,
            callback2 = RestoreResultHandler(activity)
        )
    }
}
