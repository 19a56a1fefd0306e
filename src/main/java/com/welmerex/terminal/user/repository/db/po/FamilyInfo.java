/*
 * Plain mutable holder for a family's id and name and its default room's id and name. Nothing is
 * validated, and every field reads null until its setter is called.
 */
package com.welmerex.terminal.user.repository.db.po;

public final class FamilyInfo {

    /**
     * Boxed Integer ids can be null, so callers that unbox them need a check first.
     */
    private Integer defaultRoomId;

    private String defaultRoomName;

    private Integer familyId;

    private String familyName;

    public final Integer getDefaultRoomId() {
        return this.defaultRoomId;
    }

    public final String getDefaultRoomName() {
        return this.defaultRoomName;
    }

    public final Integer getFamilyId() {
        return this.familyId;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final void setDefaultRoomId(Integer defaultRoomId) {
        this.defaultRoomId = defaultRoomId;
    }

    public final void setDefaultRoomName(String defaultRoomName) {
        this.defaultRoomName = defaultRoomName;
    }

    public final void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public final void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
}
