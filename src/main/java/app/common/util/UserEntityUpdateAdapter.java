/*
 * Writes one changed entity back to Room as an UPDATE OR REPLACE: createQuery picks the SQL and
 * bind fills its placeholders from the entity, so both methods must keep the same type split and
 * column order. Type 0 handles UserInfo rows and needs obj to be the UserRepository holding the
 * family-info converter. Every other type handles UserDevice rows and needs obj to be a
 * UserDeviceDaoImpl. A mismatched obj or entity class fails with ClassCastException inside bind.
 */
package app.common.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;
import com.welmerex.terminal.user.repository.db.po.FamilyInfoConverter;
import com.welmerex.terminal.user.repository.db.po.UserInfo;

import app.device.dao.UserDeviceDaoImpl;

public final class UserEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects UserInfo and any other value selects UserDevice, in both createQuery and bind.
     */
    public final int type;
    /**
     * Owner of the JSON converter used for the list column; which class it must be depends on
     * type.
     */
    public final Object obj;

    public UserEntityUpdateAdapter(Object obj, RoomDatabase database, int type) {
        super(database);
        this.type = type;
        this.obj = obj;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        int i = this.type;
        // In SQLite, OR REPLACE means that a uniqueness conflict raised by the new values deletes
        // the conflicting row instead of aborting the update.
        if (i != 0) {
            // The sixteen SET columns take positions 1 to 16 and the three WHERE keys take 17 to
            // 19, matching the bind order below.
            return "UPDATE OR REPLACE `UserDevice` SET `Username` = ?,`BrandName` = ?,`DeviceName` = ?,`DeviceModel` = ?,`DeviceMac` = ?,`Online` = ?,`WanIp` = ?,`WanLinkMode` = ?,`BindingTime` = ?,`AreaCode` = ?,`FirmVersion` = ?,`HardWareVersion` = ?,`FamilyId` = ?,`RoomId` = ?,`RoomName` = ?,`ChildDeviceS` = ? WHERE `Username` = ? AND `FamilyId` = ? AND `DeviceMac` = ?";
        }
        return "UPDATE OR REPLACE `UserInfo` SET `Username` = ?,`AccountName` = ?,`Nickname` = ?,`Phone` = ?,`Email` = ?,`Sex` = ?,`ProfilePicture` = ?,`FamilyId` = ?,`FamilyName` = ?,`FamilyInfoList` = ? WHERE `Username` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        int i2 = this.type;
        // Each nullable String or boxed number binds NULL when absent, so a missing value clears
        // the column rather than keeping the old one.
        if (i2 == 0) {
            UserInfo userInfo = (UserInfo) entity;
            if (userInfo.getUsername() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, userInfo.getUsername());
            }
            if (userInfo.getAccountName() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, userInfo.getAccountName());
            }
            if (userInfo.getNickname() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, userInfo.getNickname());
            }
            if (userInfo.getPhone() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, userInfo.getPhone());
            }
            if (userInfo.getEmail() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, userInfo.getEmail());
            }
            // Booleans are stored as integers, 1 for true and 0 for false.
            stmt.bindLong(6, userInfo.getSex() ? 1L : 0L);
            if (userInfo.getProfilePicture() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, userInfo.getProfilePicture());
            }
            if (userInfo.getFamilyId() == null) {
                stmt.bindNull(8);
            } else {
                // The boxed family id is narrowed with intValue before it is bound as a long.
                stmt.bindLong(8, userInfo.getFamilyId().intValue());
            }
            if (userInfo.getFamilyName() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, userInfo.getFamilyName());
            }
            // The list is serialized to JSON through the repository's converter, and a null result
            // becomes NULL in column 10.
            String json = ((FamilyInfoConverter) ((UserRepository) this.obj).familyInfoConverter).childDevicesToJson(userInfo.getFamilyInfoList());
            if (json == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, json);
            }
            // Position 11 is the WHERE key, so the matched row is the one with the entity's
            // current username. Because position 1 rewrites Username to the same value, the key
            // never changes here.
            if (userInfo.getUsername() == null) {
                stmt.bindNull(11);
                return;
            } else {
                stmt.bindString(11, userInfo.getUsername());
                return;
            }
        }
        // Every non-zero type reaches this branch, so entity must be a UserDevice.
        UserDevice userDevice = (UserDevice) entity;
        if (userDevice.getUsername() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, userDevice.getUsername());
        }
        if (userDevice.getBrandName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, userDevice.getBrandName());
        }
        if (userDevice.getDeviceName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, userDevice.getDeviceName());
        }
        if (userDevice.getDeviceModel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, userDevice.getDeviceModel());
        }
        if (userDevice.getDeviceMac() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, userDevice.getDeviceMac());
        }
        stmt.bindLong(6, userDevice.getOnline() ? 1L : 0L);
        if (userDevice.getWanIp() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, userDevice.getWanIp());
        }
        if (userDevice.getWanLinkMode() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, userDevice.getWanLinkMode());
        }
        if (userDevice.getBindingTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, userDevice.getBindingTime().longValue());
        }
        if (userDevice.getAreaCode() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, userDevice.getAreaCode());
        }
        if (userDevice.getFirmVersion() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, userDevice.getFirmVersion());
        }
        if (userDevice.getHardwareVersion() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, userDevice.getHardwareVersion());
        }
        // Family id is bound with no null check, both as a set value here and as a WHERE key at
        // 18.
        stmt.bindLong(13, userDevice.getFamilyId());
        if (userDevice.getRoomId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, userDevice.getRoomId().intValue());
        }
        if (userDevice.getRoomName() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, userDevice.getRoomName());
        }
        // Child devices go to JSON through the DAO's converter, and null JSON binds NULL at 16.
        String json2 = ((UserDeviceDaoImpl) this.obj).childDeviceConverter.childDevicesToJson(userDevice.getChildDevices());
        if (json2 == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, json2);
        }
        // Positions 17 to 19 repeat username, family id and MAC as the WHERE keys. For example, a
        // device with a null MAC binds NULL at 19, and since NULL = NULL is not true in SQL, no
        // row matches.
        if (userDevice.getUsername() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, userDevice.getUsername());
        }
        stmt.bindLong(18, userDevice.getFamilyId());
        if (userDevice.getDeviceMac() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, userDevice.getDeviceMac());
        }
    }
}
