/*
 * Adds AppProvider to the route atlas under path "/app/app-provider" in group "app", with no
 * parameter types, priority -1 and extra Integer.MIN_VALUE, which are ARouter's defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.provider.AppProvider;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/app-provider", RouteMeta.build(RouteType.PROVIDER, AppProvider.class, "/app/app-provider", "app", null, -1, Integer.MIN_VALUE));
  }
}
