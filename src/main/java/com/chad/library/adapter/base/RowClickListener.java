package com.chad.library.adapter.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyso.treeview.model.NodeModel;
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;
import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper;
import com.welmerex.terminal.product.overseas.view.qos.QosAppInfoRecyclerAdapter;
import com.welmerex.terminal.product.overseas.view.qos.QosBottomParamDialog;
import com.welmerex.terminal.user.view.DispatchLambda;

import app.router.util.WifiConfigUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import overseas.qos.ui.QosAppInfoViewBean;
import topology.NodeInfo;
import topology.TopologyTreeAdapter;

/**
 * Row click listeners of the list adapters, merged into one class (kind picks the row).
 * It sits in the adapter library's package so that it can call BaseQuickAdapter's protected
 * setOnItemClick, which hands the click to the adapter's OnItemClickListener.
 * Kinds 2-19 and 26: (kind, adapter, holder); 4 and 20-23: (holder, adapter or item provider, kind);
 * 17: (adapter, holder, 17); 27: (Qos app list adapter, app row, 27); 28: (topology node, adapter, 28).
 */
public final class RowClickListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final int kind;

    public RowClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public RowClickListener(int kind, Object adapter, Object holder) {
        this(adapter, holder, kind);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onClick(View v) {
        switch (kind) {
            case 4:
            case 20:
            case 21:
            case 22:
            case 23: {
                // (holder, adapter or item provider): the provider hands the click to its adapter
                BaseViewHolder holder = (BaseViewHolder) first;
                BaseQuickAdapter adapter = second instanceof BaseItemProvider
                        ? ((BaseItemProvider) second).getAdapter() : (BaseQuickAdapter) second;
                if (adapter != null) {
                    adapter.setOnItemClick(v, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
                }
                break;
            }
            case 27: {
                // Qos app row: pick a priority; the choice is saved by DispatchLambda kind 6
                QosAppInfoRecyclerAdapter adapter = (QosAppInfoRecyclerAdapter) first;
                QosAppInfoViewBean row = (QosAppInfoViewBean) second;
                DeviceHelper.QosPriority[] values = DeviceHelper.QosPriority.values();
                String[] priorities = new String[values.length];
                for (DeviceHelper.QosPriority item : values) {
                    priorities[item.getIndex()] = item.getDesc();
                }
                FragmentActivity activity = com.bumptech.glide.CommonUtils.currentFragmentActivity();
                QosBottomParamDialog dialog = new QosBottomParamDialog(null, priorities);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_Title", com.bumptech.glide.CommonUtils.getString(activity, R.string.overseas_qos_customize_type_title));
                bundle.putString("CancelButton", com.bumptech.glide.CommonUtils.getString(activity, R.string.overseas_words_cancel));
                dialog.setArguments(bundle);
                dialog.setSecondCallback((Function1<Integer, Unit>) (Function1) new DispatchLambda(row, adapter.getQos(), 6));
                dialog.show(activity.getSupportFragmentManager(), "QosBottomParamDialog");
                break;
            }
            case 28: {
                // topology node: a child router opens its router detail
                NodeInfo info = ((NodeModel<NodeInfo>) first).getValue();
                ProductTopologyEntity entity = ((TopologyTreeAdapter) second).getEntity();
                ProductTopologyEntity.ChildRouter child = info.getChildRouter();
                if (child != null && entity != null) {
                    WifiConfigUtils.INSTANCE.openRouterDetail(v.getContext(),
                            AbsProductAbsViewModel.Companion.getProductType().getDeviceModelName(),
                            AbsProductAbsViewModel.Companion.getProductArea(),
                            entity.getMainRouterMac(), child.getMac() == null ? "" : child.getMac());
                }
                break;
            }
            default: {
                // (adapter, holder), kind 17 included
                BaseQuickAdapter adapter = (BaseQuickAdapter) first;
                BaseViewHolder holder = (BaseViewHolder) second;
                adapter.setOnItemClick(v, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
                break;
            }
        }
    }
}
