/*
 * Binds a UserDeviceFavoriteEntity into an INSERT OR REPLACE statement, so a row whose key already
 * exists is deleted and written again rather than rejected.
 */
package app.device.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity;

public final class UserDeviceFavoriteInsertAdapter extends EntityInsertionAdapter<UserDeviceFavoriteEntity> {
    /**
     * Gives this adapter the ExtraAttrs converter held by its owning DAO.
     */
    public final UserDeviceHistoryDaoImpl2 ownerDao;

    public UserDeviceFavoriteInsertAdapter(UserDeviceHistoryDaoImpl2 owner, UserStabilityDatabase_Impl database) {
        super(database);
        this.ownerDao = owner;
    }

    /**
     * Placeholders 1 to 3 follow the column order in createQuery; a null username or MAC is bound
     * as SQL NULL.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, UserDeviceFavoriteEntity entity) {
        if (entity.getUsername() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getUsername());
        }
        if (entity.getDeviceMac() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDeviceMac());
        }
        // ExtraAttrs is stored as the text the owner's converter produces; a null result is bound
        // as NULL.
        String _tmp = this.ownerDao.extraAttrsConverter.toJson(entity.getExtraAttrs());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UserDeviceFavorite` (`Username`,`DeviceMac`,`ExtraAttrs`) VALUES (?,?,?)";
    }
}
