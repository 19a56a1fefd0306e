/*
 * Puts DeviceProvider into the shared route atlas as a PROVIDER route in group "device".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.device.provider.DeviceProvider;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path argument; a lookup by path finds this RouteMeta only while both
    // strings stay equal.
    atlas.put("/device/welmerex-device-provider", RouteMeta.build(RouteType.PROVIDER, DeviceProvider.class, "/device/welmerex-device-provider", "device", null, -1, Integer.MIN_VALUE));
  }
}
