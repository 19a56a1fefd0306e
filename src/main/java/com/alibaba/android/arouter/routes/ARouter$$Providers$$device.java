/*
 * Keys DeviceProvider by the type name ending in IDeviceProvider. The path, group and defaults
 * repeat the entry in ARouter$$Group$$device, so editing one without the other makes the two
 * lookups disagree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welmerex.terminal.device.provider.DeviceProvider;

import java.util.Map;

public class ARouter$$Providers$$device implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welmerex.terminal.base.provider.IDeviceProvider", RouteMeta.build(RouteType.PROVIDER, DeviceProvider.class, "/device/welmerex-device-provider", "device", null, -1, Integer.MIN_VALUE));
  }
}
