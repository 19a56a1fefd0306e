/*
 * Implements the favorites DAO by hand on Room's runtime helpers. Writes go through an insert
 * adapter, a delete adapter or a pooled delete statement, each wrapped in begin, mark successful
 * and end, so a thrown exception rolls the write back. The read runs a bound select and maps each
 * cursor row to an entity, decoding the stored ExtraAttrs text through the converter. getFavorites
 * wraps that same read in a Flowable tied to the table.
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
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteConverter;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * DAO over the UserDeviceFavorite table of the user stability database. Every write runs in its own
 * transaction on the calling thread.
 */
public final class UserDeviceHistoryDaoImpl2 implements UserDeviceFavoriteDao {
    /**
     * Turns the ExtraAttrs column text back into the entity's attributes for every row read.
     */
    public final UserDeviceFavoriteConverter extraAttrsConverter = new UserDeviceFavoriteConverter();
    public final UserStabilityDatabase_Impl database;
    public final UserDeviceFavoriteInsertAdapter insertAdapter;
    /**
     * deleteAdapter removes the given entities for removeAll, while removeStatement deletes by
     * username and MAC for remove.
     */
    public final EntityDeleteOrUpdateAdapter deleteAdapter;
    public final UserDataDeleteStatement removeStatement;

    public UserDeviceHistoryDaoImpl2(UserStabilityDatabase_Impl db) {
        this.database = db;
        this.insertAdapter = new UserDeviceFavoriteInsertAdapter(this, db);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(db, 6);
        this.removeStatement = new UserDataDeleteStatement(db, 10);
    }

    @Override
    public final void insert(UserDeviceFavoriteEntity entity) {
        // The check fails when called inside a suspending transaction. endTransaction runs in
        // finally, and if setTransactionSuccessful was not reached the insert is rolled back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<UserDeviceFavoriteEntity> findByUsername(String username) {
        // The 1 is the number of bind arguments. The query comes from Room's shared pool and goes
        // back to it through release in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDeviceFavorite where Username = ?", 1);
        _statement.bindString(1, username);
        this.database.assertNotSuspendingTransaction();
        // The cursor is not copied, and no cancellation signal is given.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indices are looked up once by name, so a missing column throws before any row
            // is read.
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfExtraAttrs = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraAttrs");
            // Sized to the row count, so a user with no favorites gets an empty list rather than
            // null.
            List<UserDeviceFavoriteEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserDeviceFavoriteEntity _item = new UserDeviceFavoriteEntity();
                _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
                _item.setDeviceMac(_cursor.getString(_cursorIndexOfDeviceMac));
                _item.setExtraAttrs(this.extraAttrsConverter.fromJson(_cursor.getString(_cursorIndexOfExtraAttrs)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Emits the favorites now and again after every change to UserDeviceFavorite. */
    @Override
    public final Flowable<List<UserDeviceFavoriteEntity>> getFavorites(String username) {
        // The false means the re-read is not wrapped in a transaction. The lambda captures
        // username, so every emission queries the same user.
        return RxRoom.createFlowable(this.database, false, new String[]{"UserDeviceFavorite"}, () -> findByUsername(username));
    }

    @Override
    public final void remove(String username, String deviceMac) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens and is released in
        // finally, so it returns to the pool even when the delete throws. Argument 1 is the
        // username and 2 the MAC.
        SupportSQLiteStatement _stmt = this.removeStatement.acquire();
        _stmt.bindString(1, username);
        _stmt.bindString(2, deviceMac);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.removeStatement.release(_stmt);
        }
    }

    @Override
    public final void removeAll(List<UserDeviceFavoriteEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All the deletions share this one transaction, so a failure part way through leaves
            // none of them applied.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
