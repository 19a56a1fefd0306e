/*
 * Stores and looks up per-user, per-product preference settings in the ProductPreferenceSettings
 * table, keeping the settings object as JSON text. insert hands the entity to the insert adapter
 * inside a transaction, and that adapter turns the settings into JSON with this DAO's
 * settingsConverter. find binds a username and main MAC, reads the first matching row and turns
 * the JSON column back into settings through the same converter. The converter is a field of this
 * DAO, so the adapters and the query path use one instance.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.UserDataDeleteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;

public final class ProductPreferenceSettingsDaoImpl implements PreferenceSettingsDao {
    public final DeviceDatabase_Impl database;
    public final ProductPreferenceSettingsInsertAdapter insertAdapter;
    /**
     * Shared with the insert and update adapters through their dao reference, so writes and reads
     * go through the same JSON conversion.
     */
    public final ProductPreferenceSettingsConverter settingsConverter = new ProductPreferenceSettingsConverter();

    public ProductPreferenceSettingsDaoImpl(DeviceDatabase_Impl deviceDatabase_Impl) {
        this.database = deviceDatabase_Impl;
        // The adapter keeps this DAO so it can reach settingsConverter when binding.
        this.insertAdapter = new ProductPreferenceSettingsInsertAdapter(this, deviceDatabase_Impl);
        new EntityDeleteOrUpdateAdapter(deviceDatabase_Impl, 1);
        new ProductPreferenceSettingsUpdateAdapter(this, deviceDatabase_Impl);
        new UserDataDeleteStatement(deviceDatabase_Impl, 1);
        new UserDataDeleteStatement(deviceDatabase_Impl, 2);
    }

    public final long insert(ProductPreferenceSettingsEntity productPreferenceSettingsEntity) {
        // Asserts the caller is not inside a suspending transaction. The begin, mark-successful
        // and end sequence then commits the write; an exception from the adapter skips
        // setTransactionSuccessful, so endTransaction rolls it back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the written row.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(productPreferenceSettingsEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    public final ProductPreferenceSettingsEntity find(String str, String str2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ProductPreferenceSettings where Username  = ? and ProductMainMac = ?", 2);
        // A null username binds SQL NULL, and Username = NULL is not true for any row, so the
        // lookup then finds nothing and returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindString(2, str2);
        this.database.assertNotSuspendingTransaction();
        ProductPreferenceSettingsEntity productPreferenceSettingsEntity = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "Username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ProductMainMac");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "PreferenceSettings");
            // Only the first matching row is read; with no match the method returns null.
            if (query.moveToFirst()) {
                productPreferenceSettingsEntity = new ProductPreferenceSettingsEntity();
                productPreferenceSettingsEntity.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                productPreferenceSettingsEntity.setMainProductMac(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                // A NULL PreferenceSettings column reaches fromJson as null.
                productPreferenceSettingsEntity.setSettings(this.settingsConverter.fromJson(string));
            }
            return productPreferenceSettingsEntity;
        } finally {
            // Closing the cursor and returning the pooled query both happen even if reading a
            // column throws.
            query.close();
            acquire.release();
        }
    }
}
