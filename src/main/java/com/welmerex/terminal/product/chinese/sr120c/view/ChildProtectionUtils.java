/*
 * Static helpers over the child protection adapters. One reports whether every row of the list
 * adapter is checked. The other collects the timer object from each detail row of the multi-type
 * detail adapter.
 */
package com.welmerex.terminal.product.chinese.sr120c.view;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean;
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailBean;
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse;

import java.util.ArrayList;

public abstract class ChildProtectionUtils {

    /**
     * An empty adapter returns true, since no row fails the check; the first unchecked row ends
     * the scan with false.
     */
    public static final boolean isAllChecked(ChildProtectionAdapter adapter) {
        for(RouterChildProtectionBean bean : adapter.getData()) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public static final ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> collectGreenNetTimers(ChildProtectionDetailAdapter adapter) {
        ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer> ids = new ArrayList<>();
        // Items of any other row type are skipped, and the timers keep adapter order, so a list
        // with a header and two detail rows yields two timers.
        for(MultiItemEntity item : adapter.getData()) {
            if (item instanceof RouterChildProtectionDetailBean) {
                RouterChildProtectionDetailBean bean = (RouterChildProtectionDetailBean) item;
                ids.add(bean.getGreenNetDeviceTimer());
            }
        }
        return ids;
    }
}
