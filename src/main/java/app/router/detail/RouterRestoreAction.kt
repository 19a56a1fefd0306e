/*
 * Starts a factory restore through the activity's view model, tying the request to the activity's
 * disposables and routing its result to a new RouterRestoreResultHandler.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3

class RouterRestoreAction(
    private val activity: RouterDetailActivityV3
) : () -> Unit {

    override fun invoke() {
        val host = activity
        val handler = RouterRestoreResultHandler(host)
        // The middle parameter keeps its default value.
        host.viewModel.setProductRestoreFactorySettings(host.disposables) { handler(it) }
    }
}
