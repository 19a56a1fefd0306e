/*
 * Maps group "product_xr2142t" to ARouter$$Group$$product_xr2142t. The key matches the group
 * string that the class passes to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$c implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("product_xr2142t", ARouter$$Group$$product_xr2142t.class);
  }
}
