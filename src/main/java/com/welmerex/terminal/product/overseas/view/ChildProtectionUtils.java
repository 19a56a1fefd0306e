/*
 * Helpers that read the data lists of the child-protection adapters.
 */
package com.welmerex.terminal.product.overseas.view;

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean;
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailBean;

import java.util.ArrayList;

public abstract class ChildProtectionUtils {
    /**
     * Returns true when the adapter has no items, because the loop only returns false on finding
     * an unchecked one.
     */
    public static final boolean allChecked(ChildProtectionAdapter $this$allChecked) {
        for (RouterChildProtectionBean item : $this$allChecked.getData()) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the adapter data in order and skips any entry that is not a
     * RouterChildProtectionDetailBean, such as header rows. The result is a new list, so callers
     * can change it without touching the adapter.
     */
    public static final ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> collectGreenNetDeviceTimers(ChildProtectionDetailAdapter $this$collectGreenNetDeviceTimers) {
        ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> list = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : $this$collectGreenNetDeviceTimers.getData()) {
            if (multiItemEntity instanceof RouterChildProtectionDetailBean) {
                RouterChildProtectionDetailBean time = (RouterChildProtectionDetailBean) multiItemEntity;
                list.add(time.getGreenNetDeviceTimer());
            }
        }
        return list;
    }
}
