/*
 * Registers AppCacheSizeProvider, AppNotificationProvider, UserProvider and UserPushProvider as
 * PROVIDER routes in the single group "user". One loadInto call therefore puts all four into the
 * atlas together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welmerex.terminal.user.provider.AppCacheSizeProvider;
import com.welmerex.terminal.user.provider.AppNotificationProvider;
import com.welmerex.terminal.user.provider.UserProvider;
import com.welmerex.terminal.user.provider.UserPushProvider;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path must be unique in the atlas, because Map.put on a repeated key replaces the
    // earlier RouteMeta; if two lines shared a path, only the later one would remain.
    atlas.put("/user/app-cache-size-provider", RouteMeta.build(RouteType.PROVIDER, AppCacheSizeProvider.class, "/user/app-cache-size-provider", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/app-notification-provider", RouteMeta.build(RouteType.PROVIDER, AppNotificationProvider.class, "/user/app-notification-provider", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user-provider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/user-provider", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user-push-provider", RouteMeta.build(RouteType.PROVIDER, UserPushProvider.class, "/user/user-push-provider", "user", null, -1, Integer.MIN_VALUE));
  }
}
