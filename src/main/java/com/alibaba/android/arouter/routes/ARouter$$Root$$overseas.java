/*
 * Maps group "product_overseas" to ARouter$$Group$$product_overseas, the class that registers
 * OverseasProductDescription when this group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$overseas implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("product_overseas", ARouter$$Group$$product_overseas.class);
  }
}
