/*
 * IRxBusEvent carrying a single encryptionPassword string for an account modification.
 */
package com.welmerex.terminal.user.model

import com.eltetor.app.core.util.IRxBusEvent

data class AccountModifyEvent(
    val encryptionPassword: String,
) : IRxBusEvent
