/*
 * Mutable user profile: token, names, contact, picture, sex, nickname and family data.
 */
package com.welmerex.terminal.base.provider;

import java.util.List;

public interface IUserInfo {
    String getToken();

    void setToken(String token);

    String getUsername();

    void setUsername(String username);

    String getPhone();

    void setPhone(String phone);

    String getAccountName();

    void setAccountName(String accountName);


    String getProfilePicture();

    void setProfilePicture(String profilePicture);

    boolean getSex();

    void setSex(boolean sex);

    String getNickname();

    void setNickname(String nickname);

    String getFamilyName();

    void setFamilyName(String familyName);

    /**
     * Boxed Integer, so familyId can hold null, unlike a primitive.
     */
    Integer getFamilyId();

    void setFamilyId(Integer familyId);

    /**
     * Also boxed, so the area code may be absent.
     */
    Integer getTelAreaCode();

    void setTelAreaCode(Integer telAreaCode);

    List<FamilyInfo> getFamilyInfoList();

    void setFamilyInfoList(List<FamilyInfo> familyInfoList);

}
