/*
 * Holds app-wide settings as static preference entries, each built from a stored key string and a
 * value of its own type, and exposes the AppSettings singleton as helper. Every string entry
 * passes 4 as its third argument.
 */
package app.config;

import app.event.BooleanPreference;
import app.event.IntPreference;
import app.event.StringPreference;

public abstract class AppConstants {
    public static final AppSettings helper = AppSettings.INSTANCE;
    public static final StringPreference appLanguage = new StringPreference("AppLanguage", "", 4);
    public static final StringPreference systemLanguage = new StringPreference("SystemLanguage", "", 4);
    public static final StringPreference telAreaCode = new StringPreference("TelAreaCode", "", 4);
    /**
     * The stored key ends in 1 and differs from the field name, so renaming the field keeps
     * existing data but editing the string does not.
     */
    public static final StringPreference telAreaNameMask = new StringPreference("TelAreaNameMask1", "", 4);
    public static final BooleanPreference userProtocolPrompt = new BooleanPreference("UserProtocolPrompt", false)
            ;
    public static final IntPreference userProtocolUpdateVersion = new IntPreference("UserProtocolUpdateVersion", 0);
    public static final BooleanPreference invalidAppVersionLogIn = new BooleanPreference("invalidAppVersionLogIn", true);
    public static final BooleanPreference globalNotificationSwitch = new BooleanPreference("GlobalNotificationSwitch", true);
    public static final BooleanPreference alphaUpdate = new BooleanPreference("AlphaUpdate", true);
    /**
     * These three string entries are the only ones here with non-empty values.
     */
    public static final StringPreference hotline = new StringPreference("Hotline", "400-555-0100", 4);
    public static final StringPreference jdUrl = new StringPreference("JdUrl", "https://shop.m.jd.com/?shopId=1000000000", 4);
    public static final StringPreference appShareUrl = new StringPreference("AppShareUrl", "https://www.vendor.example/download/ClientApp.html", 4);
}
