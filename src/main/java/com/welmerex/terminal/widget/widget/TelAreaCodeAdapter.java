/*
 * Multi-type list adapter for telephone area codes that binds either a section header row or a
 * country row with its dialing code.
 */
package com.welmerex.terminal.widget.widget;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welmerex.terminal.widget.R$id;
import com.welmerex.terminal.widget.bean.TelAreaCodeItemBean;
import com.welmerex.terminal.widget.bean.TelAreaCodeSectionBean;

import java.util.List;

public final class TelAreaCodeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        MultiItemEntity entity = item;
        // Type 0 entities must be TelAreaCodeSectionBean, and every other type must be
        // TelAreaCodeItemBean, or the casts throw.
        if (entity.getItemType() == 0) {
            baseViewHolder.setText(R$id.tv_tel_area_code_section, ((TelAreaCodeSectionBean) entity).getSection());
        } else {
            TelAreaCodeItemBean telAreaCodeItemBean = (TelAreaCodeItemBean) entity;
            baseViewHolder.setText(R$id.tv_tel_area_code_country, telAreaCodeItemBean.getAreaName());
            // The code is shown with a plus prefix, so "86" appears as "+86".
            baseViewHolder.setText(R$id.tv_tel_area_code_code, "+" + telAreaCodeItemBean.getAreaCode());
        }
    }

    public TelAreaCodeAdapter(List<MultiItemEntity> list) {
        super(list);
    }

    /** Registers the row layout of view type {@code type} (addItemType itself is protected). */
    public final void addItemLayout(int type, int layoutResId) {
        // Each item type passed to convert needs its layout registered here before rows are bound.
        addItemType(type, layoutResId);
    }
}
