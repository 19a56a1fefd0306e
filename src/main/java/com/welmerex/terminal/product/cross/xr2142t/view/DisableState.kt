package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * View holder of the mesh topology screen's "mesh off" part: the group, its illustration and the
 * function introduction text. The views are assigned in MeshTopologyActivity.initView.
 */
class DisableState(val activity: MeshTopologyActivity) {
    lateinit var mMeshDisableVg: ViewGroup
    lateinit var mMeshIllustrationImageView: ImageView
    lateinit var mMeshIntroduceView: TextView
}
