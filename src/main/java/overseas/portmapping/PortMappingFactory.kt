/*
 * Provides zero-argument callbacks whose result is chosen by index. Index 0 builds an empty list
 * adapter, 1 and any index above 4 build a new PortMappingViewModel, and 2 to 4 return Unit with
 * no effect. The companion holds one shared instance per index, and each call still builds a new
 * object.
 */
package overseas.portmapping

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.ItemRecyclerAdapter
import com.welmerex.terminal.product.overseas.viewmodel.PortMappingViewModel
import kotlin.jvm.internal.Lambda

/**
 * Creates the list adapter and the view model of the port mapping screen; indexes 2 to 4 are no-op callbacks.
 */
class PortMappingFactory(arity: Int, val index: Int)
    : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                ItemRecyclerAdapter(0, ArrayList()).apply {
                    // Only clicks on these registered child views reach the adapter's item child
                    // click listener, which is where PortMappingListener tells them apart by id.
                    addChildClickViewIds(
                        R.id.item_swipe_menu_delete, R.id.check_box,
                        R.id.container, R.id.layout_right_arrow,
                        R.id.content)
                }
            }
            1 -> {
                PortMappingViewModel()
            }
            2 -> {
                Unit
            }
            3 -> {
                Unit
            }
            4 -> {
                Unit
            }
            else -> {
                PortMappingViewModel()
            }
        }
    }

    companion object {
        val createAdapter = PortMappingFactory(0, 0)
        val createViewModel = PortMappingFactory(0, 1)

        val confirmAction = PortMappingFactory(0, 2)
        val cancelAction = PortMappingFactory(0, 3)
        val deleteAction = PortMappingFactory(0, 4)
        val dismissAction =
            PortMappingFactory(0, 5)
    }
}
