/*
 * Room insert adapter whose kind selects between writing a UserInfo row (kind 0) and a UserDevice
 * row (any other kind). Both use INSERT OR REPLACE, so a row with the same primary key is
 * overwritten. Room takes the SQL from createQuery and calls bind for each entity, filling
 * placeholders in column order. Inside bind, the stored dao gives access to a converter that turns
 * a nested list into one JSON string for the last column.
 */
package app.common.util;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.device.dao.UserDeviceDaoImpl;

import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;
import com.welmerex.terminal.user.repository.db.po.FamilyInfoConverter;
import com.welmerex.terminal.user.repository.db.po.UserInfo;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only 0 selects UserInfo; every other value means UserDevice, in both bind and createQuery.
     */
    public final int kind;
    /**
     * Held as Object and cast in bind according to kind. A dao of the wrong type throws
     * ClassCastException at the first insert, not at construction.
     */
    public final Object dao;

    public EntityInsertAdapter(Object dao, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        switch (this.kind) {
            case 0:
                UserInfo entity = (UserInfo)obj;
                String username = entity.getUsername();
                if (username == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, username);
                }
                String accountName = entity.getAccountName();
                if (accountName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, accountName);
                }
                String nickname = entity.getNickname();
                if (nickname == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, nickname);
                }
                String phone = entity.getPhone();
                if (phone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, phone);
                }
                String email = entity.getEmail();
                if (email == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, email);
                }
                // Sex is stored as INTEGER 1 for true and 0 for false.
                stmt.bindLong(6, (long) (entity.getSex() ? 1 : 0));
                String profilePicture = entity.getProfilePicture();
                if (profilePicture == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, profilePicture);
                }
                // FamilyId is a boxed value: null binds NULL, otherwise its int value is widened
                // to long, so 7 binds as 7L.
                if (entity.getFamilyId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) entity.getFamilyId().intValue());
                }
                String familyName = entity.getFamilyName();
                if (familyName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, familyName);
                }
                // The family info list is turned into one JSON string through the repository's
                // converter, and a null result binds NULL.
                String jsonStr = ((FamilyInfoConverter) ((UserRepository) this.dao).familyInfoConverter).childDevicesToJson(entity.getFamilyInfoList());
                if (jsonStr == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, jsonStr);
                }
                return;
            default:
                // Any kind other than 0 is handled as a UserDevice insert.
                UserDevice entity_ = (UserDevice)obj;
                String username_ = entity_.getUsername();
                if (username_ == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, username_);
                }
                String brandName = entity_.getBrandName();
                if (brandName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, brandName);
                }
                String deviceName = entity_.getDeviceName();
                if (deviceName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, deviceName);
                }
                String deviceModel = entity_.getDeviceModel();
                if (deviceModel == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, deviceModel);
                }
                String deviceMac = entity_.getDeviceMac();
                if (deviceMac == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, deviceMac);
                }
                stmt.bindLong(6, (long) (entity_.getOnline() ? 1 : 0));
                String wanIp = entity_.getWanIp();
                if (wanIp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, wanIp);
                }
                String wanLinkMode = entity_.getWanLinkMode();
                if (wanLinkMode == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, wanLinkMode);
                }
                // BindingTime is a boxed long, bound as NULL or as its value.
                if (entity_.getBindingTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity_.getBindingTime().longValue());
                }
                String areaCode = entity_.getAreaCode();
                if (areaCode == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, areaCode);
                }
                String firmVersion = entity_.getFirmVersion();
                if (firmVersion == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, firmVersion);
                }
                String hardwareVersion = entity_.getHardwareVersion();
                if (hardwareVersion == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, hardwareVersion);
                }
                // FamilyId is bound without a null check.
                stmt.bindLong(13, entity_.getFamilyId());
                // RoomId is a boxed int: null binds NULL, otherwise it is widened to long.
                if (entity_.getRoomId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long) entity_.getRoomId().intValue());
                }
                String roomName = entity_.getRoomName();
                if (roomName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, roomName);
                }
                // obj is cast again here, which is the same object as entity_. The dao's converter
                // turns the child device list into the JSON string for column 16.
                String childDevicesJson = ((UserDeviceDaoImpl) this.dao).childDeviceConverter.childDevicesToJson(((UserDevice) obj).getChildDevices());
                if (childDevicesJson == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, childDevicesJson);
                }
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `UserInfo` (`Username`,`AccountName`,`Nickname`,`Phone`,`Email`,`Sex`,`ProfilePicture`,`FamilyId`,`FamilyName`,`FamilyInfoList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `UserDevice` (`Username`,`BrandName`,`DeviceName`,`DeviceModel`,`DeviceMac`,`Online`,`WanIp`,`WanLinkMode`,`BindingTime`,`AreaCode`,`FirmVersion`,`HardWareVersion`,`FamilyId`,`RoomId`,`RoomName`,`ChildDeviceS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
