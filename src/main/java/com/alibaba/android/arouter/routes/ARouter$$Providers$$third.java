/*
 * Indexes ThirdProvider under the type name ending in IThirdProvider, reusing the path
 * "/third/third-provider" and group "third" from ARouter$$Group$$third so both indexes point to
 * one class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltetor.app.third.provider.ThirdProvider;

import java.util.Map;

public class ARouter$$Providers$$third implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welmerex.terminal.base.provider.IThirdProvider", RouteMeta.build(RouteType.PROVIDER, ThirdProvider.class, "/third/third-provider", "third", null, -1, Integer.MIN_VALUE));
  }
}
