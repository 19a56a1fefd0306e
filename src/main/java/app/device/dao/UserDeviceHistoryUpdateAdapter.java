/*
 * Rewrites a UserDeviceHistory row matched by username and device MAC. Room takes the SQL from
 * createQuery and calls bind once per entity, so the five placeholders are filled from that single
 * entity.
 */
package app.device.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;

/**
 * Rewrites a UserDeviceHistory row in place: 1 to 3 fill the SET list, 4 and 5 repeat the key.
 */
public final class UserDeviceHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserDeviceHistoryEntity> {
    public final UserDeviceHistoryDaoImpl ownerDao;

    public UserDeviceHistoryUpdateAdapter(UserDeviceHistoryDaoImpl owner, UserStabilityDatabase_Impl database) {
        super(database);
        this.ownerDao = owner;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserDeviceHistoryEntity entity) {
        statement.bindString(1, entity.getUsername());
        statement.bindString(2, entity.getDeviceMac());
        statement.bindString(3, this.ownerDao.historyConverter.toJson(entity.getExtraAttrs()));
        // The key in the WHERE clause comes from the same entity as the new values. So this update
        // can change ExtraAttrs but never moves a row to another username or MAC.
        statement.bindString(4, entity.getUsername());
        statement.bindString(5, entity.getDeviceMac());
    }

    @Override
    public final String createQuery() {
        // If the new values break a unique key, OR REPLACE makes SQLite delete the clashing row
        // rather than abort.
        return "UPDATE OR REPLACE `UserDeviceHistory` SET `Username` = ?,`DeviceMac` = ?,`ExtraAttrs` = ? WHERE `Username` = ? AND `DeviceMac` = ?";
    }
}
