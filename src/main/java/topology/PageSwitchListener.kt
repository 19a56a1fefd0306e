/*
 * Click handler that moves the topology view pager to the page index fixed at construction.
 */
package topology

import android.view.View
import com.welmerex.terminal.product.overseas.view.topology.RouterTopologyViewPager

class PageSwitchListener(private val pager: RouterTopologyViewPager, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        pager.viewPager.currentItem = position
    }
}
