package app.device.dao;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.UserDataDeleteStatement;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryConverter;

import java.util.List;

/**
 * DAO over the user stability database. The adapters built in the constructor receive this
 * instance, so they can reach its public fields.
 */
public final class UserDeviceHistoryDaoImpl implements UserDeviceFavoriteDao {
    public final UserDeviceHistoryConverter historyConverter = new UserDeviceHistoryConverter();
    public final UserStabilityDatabase_Impl database;
    public final UserDeviceHistoryInsertAdapter historyInsertAdapter;
    public final UserDataDeleteStatement removeAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public UserDeviceHistoryDaoImpl(UserStabilityDatabase_Impl db) {
        this.database = db;
        this.historyInsertAdapter = new UserDeviceHistoryInsertAdapter(this, db);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(db, 7);
        new UserDeviceHistoryUpdateAdapter(this, db);
        this.removeAdapter = new UserDataDeleteStatement(db, 11);
        new UserDataDeleteStatement(db, 12);
    }

    /**
     * Runs the update adapter over every entity inside one transaction. If any statement throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back, so no rows change.
     */
    public final void replaceAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
