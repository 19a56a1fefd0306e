/*
 * Room asks createQuery once for the SQL and then calls bind for each entity, so both must agree
 * on three placeholders. Because of INSERT OR REPLACE, a clash with an existing row's primary or
 * unique key replaces that row instead of failing.
 */
package app.device.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;

/**
 * Binds a UserDeviceHistoryEntity to the three placeholders of the insert statement; ExtraAttrs is
 * stored as JSON through the owning DAO's converter.
 */
public final class UserDeviceHistoryInsertAdapter extends EntityInsertionAdapter<UserDeviceHistoryEntity> {
    public final UserDeviceHistoryDaoImpl ownerDao;

    public UserDeviceHistoryInsertAdapter(UserDeviceHistoryDaoImpl owner, UserStabilityDatabase_Impl database) {
        super(database);
        this.ownerDao = owner;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserDeviceHistoryEntity entity) {
        statement.bindString(1, entity.getUsername());
        statement.bindString(2, entity.getDeviceMac());
        // bind reads the converter through ownerDao on every call, so ExtraAttrs is written in
        // whatever JSON form that DAO's converter produces.
        statement.bindString(3, this.ownerDao.historyConverter.toJson(entity.getExtraAttrs()));
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UserDeviceHistory` (`Username`,`DeviceMac`,`ExtraAttrs`) VALUES (?,?,?)";
    }
}
