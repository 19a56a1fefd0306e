/*
 * Maps four product group names to their group classes, so each group's single provider route is
 * loaded only when that group is first used. Each key matches the group string inside its class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$chinese implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("product_lg6121f", ARouter$$Group$$product_lg6121f.class);
    routes.put("product_sr1041h", ARouter$$Group$$product_sr1041h.class);
    routes.put("product_sr120c", ARouter$$Group$$product_sr120c.class);
    routes.put("product_sr4201sa", ARouter$$Group$$product_sr4201sa.class);
  }
}
