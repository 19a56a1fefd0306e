/*
 * Maps the type name ending in IAppProvider to a RouteMeta for AppProvider with the same path,
 * group and defaults as ARouter$$Group$$app. A lookup by type and a lookup by path therefore
 * describe one class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welmerex.terminal.provider.AppProvider;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welmerex.terminal.base.provider.IAppProvider", RouteMeta.build(RouteType.PROVIDER, AppProvider.class, "/app/app-provider", "app", null, -1, Integer.MIN_VALUE));
  }
}
