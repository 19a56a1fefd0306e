/*
 * Registers Lg6121fProductDescription as a provider route in group "product_lg6121f";
 * ARouter$$Root$$chinese maps that group name to this class, so the router reaches this loadInto
 * through that root entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.chinese.lg6121f.provider.Lg6121fProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_lg6121f implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product_lg6121f/lg6121f-product-description-provider", RouteMeta.build(RouteType.PROVIDER, Lg6121fProductDescription.class, "/product_lg6121f/lg6121f-product-description-provider", "product_lg6121f", null, -1, Integer.MIN_VALUE));
  }
}
