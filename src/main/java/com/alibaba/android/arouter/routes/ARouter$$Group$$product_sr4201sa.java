/*
 * Registers R3ProductDescription under the path and group named for sr4201sa. The router matches
 * routes on the path and group strings, not on the class name, so the class name need not agree
 * with them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.chinese.sr4201sa.provider.R3ProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_sr4201sa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product_sr4201sa/sr4201sa-product-description-provider", RouteMeta.build(RouteType.PROVIDER, R3ProductDescription.class, "/product_sr4201sa/sr4201sa-product-description-provider", "product_sr4201sa", null, -1, Integer.MIN_VALUE));
  }
}
