/*
 * Builds objects for the DMZ screens by a kind number fixed at construction, and each invoke
 * returns a new object. Kind 0 gives a list adapter wired for child clicks, kind 1 a view model,
 * kinds 2 to 4 Unit, and any other kind a view model.
 */
package app.overseas.dmz

import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.dmz.ItemRecyclerAdapter
import com.welmerex.terminal.product.overseas.viewmodel.DmzViewModel

class DmzFactory(val kind : Int) : () -> Any {

    /**
     * For example, placeholderFactoryD has kind 5, falls to the else branch and returns a new
     * DmzViewModel rather than Unit.
     */
    override fun invoke(): Any = when (kind){
        0 -> ItemRecyclerAdapter(0, ArrayList()).apply {
            // These ids must match the ones DmzClickListener switches on, or those taps never
            // reach onItemChildClick.
            addChildClickViewIds(
                R.id.item_swipe_menu_delete,
                R.id.check_box,
                R.id.container,
                R.id.layout_right_arrow,
                R.id.content
            )
        }
        1 -> DmzViewModel()
        2 -> Unit
        3 -> Unit
        4 -> Unit

        else -> DmzViewModel()
    }

    companion object {
        val adapterFactory = DmzFactory(0)
        val viewModelFactory = DmzFactory(1)
        val placeholderFactoryA = DmzFactory(2)
        val placeholderFactoryB = DmzFactory(3)
        val placeholderFactoryC = DmzFactory(4)
        val placeholderFactoryD = DmzFactory(5)
    }

}
