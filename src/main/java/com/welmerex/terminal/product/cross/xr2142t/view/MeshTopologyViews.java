/*
 * Holds the view references for the mesh topology section of MeshTopologyActivity: the enable
 * container, the main router's state icon, icon and name, and the mesh RecyclerView with its
 * adapter. Every field is public and stays null until assigned.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// 拓扑结构部分的视图变量
public final class MeshTopologyViews {
    public final MeshTopologyActivity activity;

    public ViewGroup mMeshEnableVg;
    public ImageView mMainRouterNetStateView;
    public ImageView mMainRouterIconView;
    public TextView mMainRouterNameView;
    public RecyclerView meshRecyclerView;

    public MeshTopologyAdapter mMeshAdapter;

    public MeshTopologyViews(MeshTopologyActivity activity) {
        this.activity = activity;
    }
}
