/*
 * Contract for returning a raw list for a uid and a data item.
 */
package com.welmerex.terminal.product.overseas.view.wifi;

import app.firmware.StandardDataItem;

import java.util.List;

public interface WifiListProvider {
    List queryList(String uid, StandardDataItem standardDataItem);
}
