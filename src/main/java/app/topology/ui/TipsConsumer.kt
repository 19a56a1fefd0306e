/*
 * Provides RxJava Consumer objects that subscriptions pass as their error handler; the integer
 * given at construction is fixed, and accept uses it to decide whether the received value is
 * dropped or tips() is called. The companion holds one shared instance per listed type, so callers
 * reuse these rather than building their own.
 */
package app.topology.ui

import app.about.Helpers
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTipsActivity
import io.reactivex.rxjava3.functions.Consumer

class TipsConsumer(private val type: Int) : Consumer<Any> {
    companion object {
        val ERROR_HANDLER_0 = TipsConsumer(0)
        val ERROR_HANDLER_1 = TipsConsumer(1)
        val ERROR_HANDLER_2 = TipsConsumer(2)
        val ERROR_HANDLER_3 = TipsConsumer(3)
        val ERROR_HANDLER_4 = TipsConsumer(4)
        val ERROR_HANDLER_5 = TipsConsumer(5)
        val ERROR_HANDLER_6 = TipsConsumer(6)
    }

    // Types 0 to 6 silently ignore errors; any other type opens the mesh tips screen.
    override fun accept(t: Any) {
        when(type) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            2 -> {
                return
            }
            3 -> {
                return
            }
            4 -> {
                return
            }
            5 -> {
                return
            }
            6 -> {
                return
            }

            else -> {
                tips()
            }
        }
    }

    /**
     * Ignores which value reached accept; every call starts the same activity from the fragment
     * activity the helper returns.
     */
    fun tips() {
        Helpers.startActivityOf(com.bumptech.glide.CommonUtils.currentFragmentActivity(), MeshTipsActivity::class.java)
    }
}
