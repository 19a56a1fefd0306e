/*
 * Room's open helper calls these hooks. It calls createAllTables when the database file is new and
 * dropAllTables before a destructive migration. onCreate and onOpen pass their events on to the
 * callbacks registered on the database, and onValidateSchema compares each table on disk with the
 * shape the entities expect. Both tables have the same three TEXT NOT NULL columns and a composite
 * key of Username and DeviceMac, so one column layout serves both checks.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops, opens and validates the two tables of user_stability_db for Room.
 */
public final class UserStabilityDatabaseOpenCallback extends RoomOpenHelper.Delegate {

    public final UserStabilityDatabase_Impl database;

    public UserStabilityDatabaseOpenCallback(UserStabilityDatabase_Impl impl) {
        // The 1 is the schema version RoomOpenHelper records and checks the stored file against.
        super(1);
        database = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Username plus DeviceMac is the primary key, so a user holds a given router at most once
        // in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceHistory` (`Username` TEXT NOT NULL, `DeviceMac` TEXT NOT NULL, `ExtraAttrs` TEXT NOT NULL, PRIMARY KEY(`Username`, `DeviceMac`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDeviceFavorite` (`Username` TEXT NOT NULL, `DeviceMac` TEXT NOT NULL, `ExtraAttrs` TEXT NOT NULL, PRIMARY KEY(`Username`, `DeviceMac`))");
        // The identity hash is the one UserStabilityDatabase_Impl hands to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60a5d6d6aa3590dad74dcffe96adfd7f')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceHistory`");
        db.execSQL("DROP TABLE IF EXISTS `UserDeviceFavorite`");
        // A null callback list is skipped, so the tables are dropped without notifying anyone.
        if (UserStabilityDatabase_Impl.getCallbacks(this.database) != null) {
            for (RoomDatabase.Callback callback : UserStabilityDatabase_Impl.getCallbacks(this.database)) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (UserStabilityDatabase_Impl.getCallbacks(this.database) != null) {
            for (RoomDatabase.Callback callback : UserStabilityDatabase_Impl.getCallbacks(this.database)) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before any callback runs, so
        // callbacks that query or observe the tables see a ready database.
        UserStabilityDatabase_Impl.setDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        if (UserStabilityDatabase_Impl.getCallbacks(this.database) != null) {
            for (RoomDatabase.Callback callback : UserStabilityDatabase_Impl.getCallbacks(this.database)) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : new String[]{"UserDeviceHistory", "UserDeviceFavorite"}) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
            // The fourth argument is the column's position in the primary key: Username 1,
            // DeviceMac 2 and ExtraAttrs 0 for none, matching the PRIMARY KEY clause in
            // createAllTables.
            columns.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
            columns.put("DeviceMac", new TableInfo.Column("DeviceMac", "TEXT", true, 2, null, 1));
            columns.put("ExtraAttrs", new TableInfo.Column("ExtraAttrs", "TEXT", true, 0, null, 1));
            // Each table is expected to carry no foreign keys and no indices.
            TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo found = TableInfo.read(db, table);
            // The first mismatching table ends the check, and the second table is not read after
            // it; the message holds both descriptions so the difference can be reported.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
