/*
 * Runs one mesh action on the topology screen, picked by the action type given at construction.
 * Types 0 and 1 ask the view model to open pairing or to turn mesh off. Any type other than 0, 1
 * and 2 turns mesh on. Each of these requests gets a MeshTopologyCallback tagged 0, 1 or 2 in that
 * order. Type 2 sends nothing; it only ticks the switch and sets the screen to state 2.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel

class MeshActionLambda(activity: MeshTopologyActivity, actionType: Int) : () -> Unit {

    private val activity: MeshTopologyActivity
    private val actionType: Int

    init {
        this.activity = activity
        this.actionType = actionType
    }

    override fun invoke() {
        when (actionType) {
            0 -> {
                val model: MeshViewModel = activity.viewModel
                model.openMeshPair(activity.disposables, MeshTopologyCallback(activity, 0))
            }
            1 -> {
                val model: MeshViewModel = activity.viewModel
                model.offMesh(activity.disposables, MeshTopologyCallback(activity, 1))
            }
            2 -> {
                activity.mMeshSwitchView.setChecked(true)
                activity.setState(2)
            }
            else -> {
                // State 1 is set before the request is sent, so the screen changes while the
                // request runs.
                activity.setState(1)
                val model: MeshViewModel = activity.viewModel
                model.onMesh(activity.disposables, MeshTopologyCallback(activity, 2))
            }
        }
    }

}
