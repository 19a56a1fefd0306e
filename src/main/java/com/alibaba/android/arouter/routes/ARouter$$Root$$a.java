/*
 * Points the group name "a" at ARouter$$Group$$a, so the router can load that group's routes when
 * they are first used rather than at startup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$a implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("a", ARouter$$Group$$a.class);
  }
}
