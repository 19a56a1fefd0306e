/*
 * Builds the parental controls list adapter and subscribes its child clicks to
 * `ParentalControlsClickHandler`. The two click streams are each throttled and tied to the
 * activity's `disposables`.
 */
package app.parentalcontrol

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsAdapter
import java.util.concurrent.TimeUnit

class ParentalControlsListInitializer<R>(
    val activity: ParentalControlsActivity,
    val kind: Int,
) : () -> R {

    /**
     * `R` is cast unchecked, so the caller must choose `R` to match `kind`:
     * `ParentalControlsAdapter` for kind 0, `Unit` for any other kind. A mismatch throws
     * `ClassCastException` at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        return when (kind) {
            0 -> {
                val adapter = ParentalControlsAdapter(
                    R.layout.cross_parental_controls_v2_recycler_item,
                    arrayListOf()
                )
                // The delete view must be registered as a clickable child here, or the adapter
                // would emit no child click events for it.
                adapter.addChildClickViewIds(R.id.fl_recycler_item_swipe_menu_delete)
                // `throttleFirst(500, MILLISECONDS)` lets through only the first event in each 500
                // ms window. For example, taps at 0 ms and 300 ms open one preview, and a tap at
                // 600 ms opens another. Observable kind 1 drives handler kind 2.
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                        ParentalControlsClickHandler(adapter, activity, 2),
                        ThrowableConsumer.errorHandler1
                    )
                )
                // Observable kind 0 drives handler kind 1, which deletes a rule only when the
                // delete view was clicked.
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 0).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                        ParentalControlsClickHandler(adapter, activity, 1),
                        ThrowableConsumer.errorHandler0
                    )
                )
                adapter
            }
            else -> {
                // Any kind other than 0 has no side effects and returns `Unit`.
                Unit
            }
        }
    }

}
