/*
 * Holds the user module's route paths for the general, cache-size, notification and push
 * providers, all under the /user group, with one shared instance.
 */
package com.welmerex.terminal.base.router;

/**
 * Describe：Class of path constants for the Me
 */
public final class UserRouter {

    public static final String sUserProvider = "/user/user-provider";
    public static final String sAppCacheSizeProvider = "/user/app-cache-size-provider";
    public static final String sAppNotificationProvider = "/user/app-notification-provider";
    public static final String sUserPushProvider = "/user/user-push-provider";

    public static final UserRouter INSTANCE = new UserRouter();

    private UserRouter() {
    }

}
