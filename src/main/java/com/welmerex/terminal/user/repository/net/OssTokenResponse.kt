/*
 * Token reply with two nested parts, the credentials and the assumed role's identifiers, and
 * either part may be null.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class OssTokenResponse(
    val credentials: Credentials?,
    val assumedRoleUser: AssumedRoleUser?
) : BaseWelmeRexResponse() {
    /**
     * Every field defaults to an empty string, so Kotlin code can build one with no arguments.
     */
    data class Credentials(
        val accessKeyId: String = "",
        val accessKeySecret: String = "",
        val securityToken: String = "",
        val expiration: String = ""
    ) : IKeepEntity
    data class AssumedRoleUser(
        val arn: String = "",
        val assumedRoleId: String = ""
    ) : IKeepEntity
}
