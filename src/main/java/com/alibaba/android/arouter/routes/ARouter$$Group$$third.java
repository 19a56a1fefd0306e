/*
 * Adds ThirdProvider to the route atlas as a PROVIDER route in group "third", which
 * ARouter$$Root$$third maps to this class for on-demand loading.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltetor.app.third.provider.ThirdProvider;

import java.util.Map;

public class ARouter$$Group$$third implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/third/third-provider", RouteMeta.build(RouteType.PROVIDER, ThirdProvider.class, "/third/third-provider", "third", null, -1, Integer.MIN_VALUE));
  }
}
