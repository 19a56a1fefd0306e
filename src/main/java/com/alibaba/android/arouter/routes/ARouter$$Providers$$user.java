/*
 * Indexes four user providers by type name, each paired with the RouteMeta whose path and group
 * ARouter$$Group$$user also registers. A type lookup and a path lookup then reach the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welmerex.terminal.user.provider.AppCacheSizeProvider;
import com.welmerex.terminal.user.provider.AppNotificationProvider;
import com.welmerex.terminal.user.provider.UserProvider;
import com.welmerex.terminal.user.provider.UserPushProvider;

import java.util.Map;

public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each key is the full type name that a caller asks for. A misspelled key finds no entry, and
    // Map.put on a repeated key keeps only the later RouteMeta.
    providers.put("com.welmerex.terminal.base.provider.IAppCacheSizeProvider", RouteMeta.build(RouteType.PROVIDER, AppCacheSizeProvider.class, "/user/app-cache-size-provider", "user", null, -1, Integer.MIN_VALUE));
    providers.put("com.welmerex.terminal.base.provider.IAppNotificationProvider", RouteMeta.build(RouteType.PROVIDER, AppNotificationProvider.class, "/user/app-notification-provider", "user", null, -1, Integer.MIN_VALUE));
    providers.put("com.welmerex.terminal.base.provider.IUserProvider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/user-provider", "user", null, -1, Integer.MIN_VALUE));
    providers.put("com.welmerex.terminal.base.provider.IUserPushProvider", RouteMeta.build(RouteType.PROVIDER, UserPushProvider.class, "/user/user-push-provider", "user", null, -1, Integer.MIN_VALUE));
  }
}
