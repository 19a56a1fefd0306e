/*
 * Keeps the signed-in user's token, names, password, area details and family id in shared
 * preferences so they persist across restarts. The family id reads 0 until it is set.
 */
package app.config

import app.event.BooleanPreference
import app.event.IntPreference
import app.event.StringPreference

/**
 * User session
 */
object UserSession {

    var token by StringPreference("token")

    var username by StringPreference("username")

    var loginName by StringPreference("LoginName")

    var password by StringPreference("PassWord")

    var areaName by StringPreference("AreaName")

    var areaCode by StringPreference("AreaCode")

    var familyId by IntPreference("FamilyId", 0)

    var messageCenterNotification by BooleanPreference("MessageCenterNotification", true)
}
