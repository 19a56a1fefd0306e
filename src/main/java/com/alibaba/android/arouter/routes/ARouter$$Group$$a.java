/*
 * Registers ProductProvider as an ARouter PROVIDER route in group "a"; the router hands its shared
 * route atlas to loadInto when that group's routes are first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import java.util.Map;

public class ARouter$$Group$$a implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/a/welmerex-device-provider", RouteMeta.build(RouteType.PROVIDER, ProductProvider.class, "/a/welmerex-device-provider", "a", null, -1, Integer.MIN_VALUE));
  }
}
