/*
 * Holds per-user preference entries as static fields and exposes the UserSession singleton as
 * helper. Each string entry carries null and passes 6 as its third argument, where the app-wide
 * string entries pass 4.
 */
package app.config;

import app.event.BooleanPreference;
import app.event.IntPreference;
import app.event.StringPreference;

public abstract class UserConstants {
    public static final UserSession helper = UserSession.INSTANCE;
    public static final StringPreference token = new StringPreference("Token", null, 6);
    public static final StringPreference username = new StringPreference("Username", null, 6);
    public static final StringPreference cityKey = new StringPreference("CityKey", null, 6);
    public static final StringPreference cityWord = new StringPreference("CityWord", null, 6);
    public static final StringPreference areaName = new StringPreference("AreaName", null, 6);
    public static final StringPreference areaCode = new StringPreference("AreaCode", null, 6);

    /**
     * The two non-string entries carry 0 and false.
     */
    public static final IntPreference familyId = new IntPreference("FamilyId", 0);
    public static final BooleanPreference messageCenterNotification = new BooleanPreference("messageCenterNotification", false);
}
