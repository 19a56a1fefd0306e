/*
 * Stores per-user device history in the UserDeviceHistory table of the stability database, keeping
 * extra attributes as JSON text. Writes go through insert, replaceAll and removeAll, each in its
 * own transaction. findByUsername reads every row for a user, and getHistory wraps that same query
 * in a Flowable that Room re-runs when the table changes. One converter instance decodes
 * ExtraAttrs for every read.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.UserDataDeleteStatement;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryConverter;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public final class UserDeviceHistoryDaoImpl implements UserDeviceHistoryDao {
    public final UserDeviceHistoryConverter historyConverter = new UserDeviceHistoryConverter();
    public final UserStabilityDatabase_Impl database;
    /**
     * Receives this DAO at construction.
     */
    public final UserDeviceHistoryInsertAdapter historyInsertAdapter;
    public final UserDataDeleteStatement removeAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public UserDeviceHistoryDaoImpl(UserStabilityDatabase_Impl db) {
        this.database = db;
        this.historyInsertAdapter = new UserDeviceHistoryInsertAdapter(this, db);
        // Kept as updateAdapter and used here only by replaceAll.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(db, 7);
        new UserDeviceHistoryUpdateAdapter(this, db);
        // Pooled statement with a single username parameter; used by removeAll.
        this.removeAdapter = new UserDataDeleteStatement(db, 11);
        new UserDataDeleteStatement(db, 12);
    }

    @Override
    public final void replaceAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is handled inside one transaction, so either every entity's change
            // commits or, if one throws, none does.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(UserDeviceHistoryEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An exception from the adapter skips setTransactionSuccessful, so endTransaction
            // rolls the insert back.
            this.historyInsertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<UserDeviceHistoryEntity> findByUsername(String username) {
        // Acquired from Room's shared pool and released in finally, so each call, including each
        // re-run from getHistory, uses its own bound query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDeviceHistory where Username = ?", 1);
        _statement.bindString(1, username);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfExtraAttrs = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraAttrs");
            // A user with no rows gets an empty list rather than null.
            List<UserDeviceHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserDeviceHistoryEntity _item = new UserDeviceHistoryEntity();
                _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
                _item.setDeviceMac(_cursor.getString(_cursorIndexOfDeviceMac));
                // The ExtraAttrs text is passed to the converter as read, and conversion happens
                // once per row.
                _item.setExtraAttrs(this.historyConverter.fromJson(_cursor.getString(_cursorIndexOfExtraAttrs)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Emits the history now and again after every change to UserDeviceHistory. */
    @Override
    public final Flowable<List<UserDeviceHistoryEntity>> getHistory(String username) {
        // inTransaction is false, so each re-run of findByUsername runs without a wrapping
        // transaction; the table name array decides which changes cause a new emission.
        return RxRoom.createFlowable(this.database, false, new String[]{"UserDeviceHistory"}, () -> findByUsername(username));
    }

    @Override
    public final void removeAll(String username) {
        this.database.assertNotSuspendingTransaction();
        // The pooled statement is released in finally after endTransaction, so it goes back even
        // when the delete throws.
        SupportSQLiteStatement _stmt = this.removeAdapter.acquire();
        _stmt.bindString(1, username);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.removeAdapter.release(_stmt);
        }
    }
}
