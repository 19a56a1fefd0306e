/*
 * Adds Sr120cProductDescription to the atlas as a PROVIDER route in group "product_sr120c", which
 * ARouter$$Root$$chinese points at.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.product.chinese.sr120c.provider.Sr120cProductDescription;

import java.util.Map;

public class ARouter$$Group$$product_sr120c implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Params null, priority -1 and extra Integer.MIN_VALUE match every other provider route in
    // these groups.
    atlas.put("/product_sr120c/sr120c-product-description-provider", RouteMeta.build(RouteType.PROVIDER, Sr120cProductDescription.class, "/product_sr120c/sr120c-product-description-provider", "product_sr120c", null, -1, Integer.MIN_VALUE));
  }
}
