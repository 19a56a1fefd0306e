/*
 * Holds a family's id, name and default room; every field may be null.
 */
package com.welmerex.terminal.base.provider

data class FamilyInfo(
    var familyId: Int? = null,
    var familyName: String? = null,
    var defaultRoomId: Int? = null,
    var defaultRoomName: String? = null
)
