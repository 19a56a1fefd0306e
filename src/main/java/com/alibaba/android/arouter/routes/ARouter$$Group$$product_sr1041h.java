/*
 * Registers Sr1041hProductDescription as a provider route in group "product_sr1041h", one of the
 * four groups that ARouter$$Root$$chinese indexes. loadInto adds one entry, keyed by the same path
 * it passes to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.chinese.sr1041h.provider.Sr1041hProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_sr1041h implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/product_sr1041h/sr1041h-product-description-provider", RouteMeta.build(RouteType.PROVIDER, Sr1041hProductDescription.class, "/product_sr1041h/sr1041h-product-description-provider", "product_sr1041h", null, -1, Integer.MIN_VALUE));
  }
}
