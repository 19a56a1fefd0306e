package app.topology.ui

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.gyso.treeview.TreeViewEditor

class TopologyTouchListener(
    private val layout: LinearLayout,
    private val editor: TreeViewEditor,
    private val type: Int
) : View.OnTouchListener {

    // Type 0 serves a MeshTopologyView, any other type a TopologyTreeView; touches are never consumed.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false in both branches leaves the event for the view and its parents to
        // handle.
        return when (type) {
            0 -> {
                event.action
                false
            }
            else -> {
                event.action
                false
            }
        }
    }
}
