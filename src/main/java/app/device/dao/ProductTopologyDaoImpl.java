/*
 * Persists and reads network topology snapshots in the ProductTopology table, one per username and
 * main router MAC. The main router, the child routers and the devices are each stored as JSON
 * text. Inserts and updates go through adapter objects that reach back to this DAO's three
 * converters to serialise the entity, and find decodes the JSON columns through the same
 * converters. insert, update and the delete each run in their own transaction, so a failure leaves
 * the table unchanged. The converters are fields here so that the adapters, find and
 * ProductTopologyListQuery each share one instance.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.UserDataDeleteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductChildRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductMainRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductRouterDeviceInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

public final class ProductTopologyDaoImpl implements ProductTopologyDao {
    public final DeviceDatabase_Impl database;
    /**
     * Pooled statement taking username and main router MAC as its two parameters; used by
     * deleteAdapter.
     */
    public final UserDataDeleteStatement deleteAdapter;
    public final ProductTopologyInsertAdapter insertAdapter;
    public final ProductMainRouterInfoConverter mainRouterConverter = new ProductMainRouterInfoConverter();
    public final ProductChildRouterInfoConverter childRouterConverter = new ProductChildRouterInfoConverter();
    public final ProductRouterDeviceInfoConverter routerDeviceConverter = new ProductRouterDeviceInfoConverter();
    /**
     * Used by update; its WHERE clause matches on the entity's username and main router MAC.
     */
    public final ProductTopologyUpdateAdapter updateAdapter;

    public ProductTopologyDaoImpl(DeviceDatabase_Impl deviceDatabase_Impl) {
        this.database = deviceDatabase_Impl;
        // Field initialisers run before the constructor body, so the converters already exist when
        // the adapters that read them through this DAO are built.
        this.insertAdapter = new ProductTopologyInsertAdapter(this, deviceDatabase_Impl);
        new EntityDeleteOrUpdateAdapter(deviceDatabase_Impl, 2);
        this.updateAdapter = new ProductTopologyUpdateAdapter(this, deviceDatabase_Impl);
        this.deleteAdapter = new UserDataDeleteStatement(deviceDatabase_Impl, 3);
    }

    public final void insert(ProductTopologyEntity productTopologyEntity) {
        // Insert-or-replace inside a transaction: a row conflicting on a unique key is replaced,
        // and an exception skips setTransactionSuccessful, so endTransaction rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(productTopologyEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final ProductTopologyEntity find(String str, String str2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ProductTopology where Username = ? and RouterMainMac = ?", 2);
        // Null arguments bind SQL NULL, and a comparison with NULL matches no row, so find then
        // returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.database.assertNotSuspendingTransaction();
        ProductTopologyEntity productTopologyEntity = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "Username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "RouterMainMac");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "MainRouter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ChildRouters");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "Devices");
            // Only the first matching row is used; no match leaves the result null.
            if (query.moveToFirst()) {
                productTopologyEntity = new ProductTopologyEntity();
                productTopologyEntity.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                productTopologyEntity.setMainRouterMac(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                // Each JSON column is decoded by its own converter, and a NULL column passes null
                // to fromJson.
                productTopologyEntity.setMain(this.mainRouterConverter.fromJson(string));
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                productTopologyEntity.setChilds(this.childRouterConverter.fromJson(string2));
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                productTopologyEntity.setDevices(this.routerDeviceConverter.fromJson(string3));
            }
            return productTopologyEntity;
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the pooled query is
            // returned.
            query.close();
            acquire.release();
        }
    }

    public final void update(ProductTopologyEntity productTopologyEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity into the update statement and runs it; a row changes only if
            // one matches the entity's username and main router MAC.
            this.updateAdapter.handle(productTopologyEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes the topology stored for this user and main router. */
    public final void deleteAdapter(String username, String routerMainMac) {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from a pool owned by deleteAdapter and goes back in the finally
        // block, even if the delete throws.
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        _stmt.bindString(1, username);
        _stmt.bindString(2, routerMainMac);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, so the statement stays in use until the transaction
            // has finished.
            this.deleteAdapter.release(_stmt);
        }
    }
}
