/*
 * Registers OverseasProductDescription as a provider route in group "product_overseas", the same
 * group string that ARouter$$Root$$overseas uses as its key. loadInto adds exactly one entry and
 * reads nothing else from the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.overseas.provider.OverseasProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_overseas implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product_overseas/overseas-product-description-provider", RouteMeta.build(RouteType.PROVIDER, OverseasProductDescription.class, "/product_overseas/overseas-product-description-provider", "product_overseas", null, -1, Integer.MIN_VALUE));
  }
}
