/*
 * A list entry that always reports the management view type, 1, to a multi-type adapter.
 */
package com.welmerex.terminal.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class MifonHomeFamilyManagementBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return WelmeRexFamilyItemType.ITEM_TYPE_MANAGEMENT.getValue();
    }

}
