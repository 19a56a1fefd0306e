/*
 * Indexes ProductProvider under the fully qualified name ending in IProductProvider. A lookup by
 * that type name then resolves to the same path and group that ARouter$$Group$$a registers for the
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welmerex.terminal.product.lib.provider.ProductProvider;

import java.util.Map;

public class ARouter$$Providers$$a implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welmerex.terminal.base.provider.IProductProvider", RouteMeta.build(RouteType.PROVIDER, ProductProvider.class, "/a/welmerex-device-provider", "a", null, -1, Integer.MIN_VALUE));
  }
}
