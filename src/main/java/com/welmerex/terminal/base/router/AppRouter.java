/*
 * Holds the app module's provider route path and a single shared instance, which the private
 * constructor keeps the only one.
 */
package com.welmerex.terminal.base.router;

public final class AppRouter {

    /**
     * app module
     */

    public static final String sAppProvider = "/app/app-provider";

    public static final AppRouter INSTANCE = new AppRouter();

    private AppRouter() {
    }

}
