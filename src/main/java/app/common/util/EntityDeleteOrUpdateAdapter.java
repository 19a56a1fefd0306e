/*
 * Room delete-or-update adapter whose integer kind picks one of eight statements and the matching
 * binding for one entity type. Room takes the SQL from createQuery and then calls bind for each
 * entity. The values bound in bind must therefore line up, one for one and in order, with the
 * question marks of the query chosen by the same kind. Kinds 0 to 3, 5 and 6 delete by key
 * columns, kind 4 rewrites a whole SmsMessage row, and any other value falls to UserDeviceHistory.
 * The object passed to bind must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.common.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity;
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;
import com.welmerex.terminal.user.repository.db.po.UserInfo;

public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once in the constructor and read by both bind and createQuery, so one instance always
     * binds and queries the same table. Every value outside 0 to 6, including negative ones, takes
     * the default UserDeviceHistory branch.
     */
    public final int kind;

    public EntityDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        // The database goes to Room's base class, which compiles the statement returned by
        // createQuery against it.
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // UserInfo is keyed by Username alone, so only placeholder 1 is filled.
                if (((UserInfo) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((UserInfo) obj).getUsername());
                }
                return;
            case 1:
                // Binds Username and then the main product MAC, in the order of the Username and
                // ProductMainMac tests in the kind 1 WHERE clause.
                if (((ProductPreferenceSettingsEntity) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((ProductPreferenceSettingsEntity) obj).getUsername());
                }
                if (((ProductPreferenceSettingsEntity) obj).getMainProductMac() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ((ProductPreferenceSettingsEntity) obj).getMainProductMac());
                }
                return;
            case 2:
                // The main router MAC fills the RouterMainMac test of the kind 2 query.
                if (((ProductTopologyEntity) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((ProductTopologyEntity) obj).getUsername());
                }
                if (((ProductTopologyEntity) obj).getMainRouterMac() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ((ProductTopologyEntity) obj).getMainRouterMac());
                }
                return;
            case 3:
                // Three-part key bound as 1, 2 and 3: Username, RouterMainMac and ElementIndex.
                if (((SmsMessageEntity) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((SmsMessageEntity) obj).getUsername());
                }
                if (((SmsMessageEntity) obj).getMainRouterMac() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ((SmsMessageEntity) obj).getMainRouterMac());
                }
                if (((SmsMessageEntity) obj).getElementIndex() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ((SmsMessageEntity) obj).getElementIndex());
                }
                return;
            case 4:
                // Whole-row update: placeholders 1 to 10 are the SET values and 11 to 13 repeat
                // the key for the WHERE clause, so each key getter is read twice.
                SmsMessageEntity entity = (SmsMessageEntity)obj;
                String username = entity.getUsername();
                if (username == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, username);
                }
                String mainRouterMac = entity.getMainRouterMac();
                if (mainRouterMac == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, mainRouterMac);
                }
                String elementIndex = entity.getElementIndex();
                if (elementIndex == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, elementIndex);
                }
                // Booleans are stored as INTEGER 1 or 0. For example, a message the user sent and
                // has read, with a false post state, binds 1, 1 and 0 to placeholders 4, 5 and 6.
                supportSQLiteStatement.bindLong(4, (long) (entity.getMsgSenderOwn() ? 1 : 0));
                supportSQLiteStatement.bindLong(5, (long) (entity.getMsgRead() ? 1 : 0));
                supportSQLiteStatement.bindLong(6, (long) (entity.getMsgPostState() ? 1 : 0));
                String account = entity.getAccount();
                if (account == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, account);
                }
                String time = entity.getTime();
                if (time == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, time);
                }
                String content = entity.getContent();
                if (content == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, content);
                }
                String encode = entity.getEncode();
                if (encode == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, encode);
                }
                // The WHERE key comes from the same getters as SET values 1 to 3, so a row is
                // matched only when the entity's current key already exists in the table.
                String username2 = entity.getUsername();
                if (username2 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, username2);
                }
                String mainRouterMac2 = entity.getMainRouterMac();
                if (mainRouterMac2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, mainRouterMac2);
                }
                String elementIndex2 = entity.getElementIndex();
                if (elementIndex2 == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, elementIndex2);
                }
                return;
            case 5:
                if (((UserDevice) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((UserDevice) obj).getUsername());
                }
                // FamilyId is bound with bindLong and no null branch, as the middle of the three
                // key values.
                supportSQLiteStatement.bindLong(2, ((UserDevice) obj).getFamilyId());
                if (((UserDevice) obj).getDeviceMac() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ((UserDevice) obj).getDeviceMac());
                }
                return;
            case 6:
                // Favorites are keyed by Username and DeviceMac, bound as 1 and 2.
                if (((UserDeviceFavoriteEntity) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((UserDeviceFavoriteEntity) obj).getUsername());
                }
                if (((UserDeviceFavoriteEntity) obj).getDeviceMac() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ((UserDeviceFavoriteEntity) obj).getDeviceMac());
                }
                return;
            default:
                // Reached for every kind other than 0 to 6, so the object must be a
                // UserDeviceHistoryEntity.
                if (((UserDeviceHistoryEntity) obj).getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ((UserDeviceHistoryEntity) obj).getUsername());
                }
                if (((UserDeviceHistoryEntity) obj).getDeviceMac() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ((UserDeviceHistoryEntity) obj).getDeviceMac());
                }
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `UserInfo` WHERE `Username` = ?";
            case 1:
                return "DELETE FROM `ProductPreferenceSettings` WHERE `Username` = ? AND `ProductMainMac` = ?";
            case 2:
                return "DELETE FROM `ProductTopology` WHERE `Username` = ? AND `RouterMainMac` = ?";
            case 3:
                return "DELETE FROM `SmsMessage` WHERE `Username` = ? AND `RouterMainMac` = ? AND `ElementIndex` = ?";
            case 4:
                return "UPDATE OR REPLACE `SmsMessage` SET `Username` = ?,`RouterMainMac` = ?,`ElementIndex` = ?,`msgSenderOwn` = ?,`msgRead` = ?,`msgPostState` = ?,`account` = ?,`time` = ?,`content` = ?,`encode` = ? WHERE `Username` = ? AND `RouterMainMac` = ? AND `ElementIndex` = ?";
            case 5:
                return "DELETE FROM `UserDevice` WHERE `Username` = ? AND `FamilyId` = ? AND `DeviceMac` = ?";
            case 6:
                return "DELETE FROM `UserDeviceFavorite` WHERE `Username` = ? AND `DeviceMac` = ?";
            default:
                return "DELETE FROM `UserDeviceHistory` WHERE `Username` = ? AND `DeviceMac` = ?";
        }
    }
}
