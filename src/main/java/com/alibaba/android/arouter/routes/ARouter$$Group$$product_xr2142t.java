/*
 * Registers X1ProductDescription as a provider route in group "product_xr2142t", the only group
 * that ARouter$$Root$$c indexes. Its one atlas entry is keyed by the path passed to
 * RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.cross.xr2142t.provider.X1ProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_xr2142t implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product_xr2142t/xr2142t-product-description-provider", RouteMeta.build(RouteType.PROVIDER, X1ProductDescription.class, "/product_xr2142t/xr2142t-product-description-provider", "product_xr2142t", null, -1, Integer.MIN_VALUE));
  }
}
