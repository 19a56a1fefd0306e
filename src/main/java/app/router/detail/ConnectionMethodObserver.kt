/*
 * Writes the connection method derived from each WAN response into the connectionMethodView of one
 * of four detail screens. The constructor's kind picks which screen class the activity is cast to,
 * and that screen's own view model turns the response into the description text.
 */
package app.router.detail

import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3

class ConnectionMethodObserver(
    private val activity: SupportKeyboardActivity,
    private val kind: Int,
) : Observer<WanResponse> {
    /**
     * kind 0 needs a DetailSubGpon, 1 a RouterDetailActivityV1, 2 a RouterDetailActivityV2, and
     * any other value a RouterDetailActivityV3. If the activity does not match its kind, the cast
     * throws ClassCastException on the first emission.
     */
    override fun onChanged(response: WanResponse) {
        when (kind) {
            0 -> {
                (activity as DetailSubGpon).connectionMethodView.setDescText(
                    activity.mViewModel.getConnectionMethod(response)
                )
            }

            1 -> {
                (activity as RouterDetailActivityV1).connectionMethodView.setDescText(
                    activity.viewModel.getConnectionMethod(response)
                )
            }

            2 -> {
                (activity as RouterDetailActivityV2).connectionMethodView.setDescText(
                    activity.viewModel.getConnectionMethod(response)
                )
            }

            else -> {
                (activity as RouterDetailActivityV3).connectionMethodView.setDescText(
                    activity.viewModel.getConnectionMethod(response)
                )
            }
        }
    }
}
