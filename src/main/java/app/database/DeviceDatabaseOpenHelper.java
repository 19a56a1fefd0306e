/*
 * Room open-helper delegate for the device database at schema version 15. It creates four tables
 * with composite primary keys and writes the identity-hash row into room_master_table. Room checks
 * that row on later opens. On a destructive migration it drops those tables and tells every
 * registered RoomDatabase.Callback. On open it hands the live connection to the
 * DeviceDatabase_Impl before starting invalidation tracking and the callbacks. onValidateSchema
 * rebuilds the expected column layout of each table and compares it with what TableInfo.read finds
 * in the file. The column lists here and the CREATE statements must stay in step, or validation
 * fails.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DeviceDatabaseOpenHelper extends RoomOpenHelper.Delegate {

    /**
     * The generated database whose callback list and connection slot these methods use; the
     * methods' own parameters share this name, so they reach it through this.database.
     */
    public final DeviceDatabase_Impl database;

    public DeviceDatabaseOpenHelper(DeviceDatabase_Impl impl) {
        // Room compares this version with the one stored in the file; any schema change here needs
        // a higher number and a matching migration.
        super(15);
        database = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // The key order Username, FamilyId, DeviceMac must match the primary-key positions 1, 2
        // and 3 declared in onValidateSchema. IF NOT EXISTS leaves an existing table as it is, so
        // new columns are not added to it by this call.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserDevice` (`Username` TEXT NOT NULL, `BrandName` TEXT NOT NULL, `DeviceName` TEXT NOT NULL, `DeviceModel` TEXT NOT NULL, `DeviceMac` TEXT NOT NULL, `Online` INTEGER NOT NULL, `WanIp` TEXT, `WanLinkMode` TEXT, `BindingTime` INTEGER, `AreaCode` TEXT, `FirmVersion` TEXT, `HardWareVersion` TEXT, `FamilyId` INTEGER NOT NULL, `RoomId` INTEGER, `RoomName` TEXT, `ChildDeviceS` TEXT NOT NULL, PRIMARY KEY(`Username`, `FamilyId`, `DeviceMac`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `SmsMessage` (`Username` TEXT NOT NULL, `RouterMainMac` TEXT NOT NULL, `ElementIndex` TEXT NOT NULL, `msgSenderOwn` INTEGER NOT NULL, `msgRead` INTEGER NOT NULL, `msgPostState` INTEGER NOT NULL, `account` TEXT NOT NULL, `time` TEXT NOT NULL, `content` TEXT NOT NULL, `encode` TEXT NOT NULL, PRIMARY KEY(`Username`, `RouterMainMac`, `ElementIndex`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ProductTopology` (`Username` TEXT NOT NULL, `RouterMainMac` TEXT NOT NULL, `MainRouter` TEXT NOT NULL, `ChildRouters` TEXT NOT NULL, `Devices` TEXT NOT NULL, PRIMARY KEY(`Username`, `RouterMainMac`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ProductPreferenceSettings` (`Username` TEXT NOT NULL, `ProductMainMac` TEXT NOT NULL, `PreferenceSettings` TEXT NOT NULL, PRIMARY KEY(`Username`, `ProductMainMac`))");
        // Room keeps its schema identity row in this table; the hash below must match the one the
        // generated database expects, or Room rejects the file on open.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b9fb68be0170b95e8cc0bc16d61a196')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Only the four entity tables are dropped; room_master_table is kept.
        database.execSQL("DROP TABLE IF EXISTS `UserDevice`");
        database.execSQL("DROP TABLE IF EXISTS `SmsMessage`");
        database.execSQL("DROP TABLE IF EXISTS `ProductTopology`");
        database.execSQL("DROP TABLE IF EXISTS `ProductPreferenceSettings`");
        // The callback list may be null when none were registered, so it is checked before the
        // loop; each iteration reads the list again through getCallbacks.
        if (DeviceDatabase_Impl.getCallbacks(this.database) != null) {
            int size = DeviceDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DeviceDatabase_Impl.getCallbacks(this.database).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Callbacks learn of a freshly created database only after createAllTables has run.
        if (DeviceDatabase_Impl.getCallbacks(this.database) != null) {
            int size = DeviceDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DeviceDatabase_Impl.getCallbacks(this.database).get(i)).onCreate(database);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // The connection is stored on the database object first, so the invalidation tracker and
        // any callback below find it already set.
        DeviceDatabase_Impl.setDatabase(this.database, database);
        this.database.internalInitInvalidationTracker(database);
        if (DeviceDatabase_Impl.getCallbacks(this.database) != null) {
            int size = DeviceDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DeviceDatabase_Impl.getCallbacks(this.database).get(i)).onOpen(database);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Runs before any migration; clears Room's full-text-search sync triggers from the file.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag and primary-key position (0 means
        // not part of the key). Example: DeviceMac has position 3 because it is third in PRIMARY
        // KEY(Username, FamilyId, DeviceMac), and WanIp has false because its CREATE column has no
        // NOT NULL.
        HashMap<String, TableInfo.Column> map = new HashMap<>(16);
        map.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        map.put("BrandName", new TableInfo.Column("BrandName", "TEXT", true, 0, null, 1));
        map.put("DeviceName", new TableInfo.Column("DeviceName", "TEXT", true, 0, null, 1));
        map.put("DeviceModel", new TableInfo.Column("DeviceModel", "TEXT", true, 0, null, 1));
        map.put("DeviceMac", new TableInfo.Column("DeviceMac", "TEXT", true, 3, null, 1));
        map.put("Online", new TableInfo.Column("Online", "INTEGER", true, 0, null, 1));
        map.put("WanIp", new TableInfo.Column("WanIp", "TEXT", false, 0, null, 1));
        map.put("WanLinkMode", new TableInfo.Column("WanLinkMode", "TEXT", false, 0, null, 1));
        map.put("BindingTime", new TableInfo.Column("BindingTime", "INTEGER", false, 0, null, 1));
        map.put("AreaCode", new TableInfo.Column("AreaCode", "TEXT", false, 0, null, 1));
        map.put("FirmVersion", new TableInfo.Column("FirmVersion", "TEXT", false, 0, null, 1));
        map.put("HardWareVersion", new TableInfo.Column("HardWareVersion", "TEXT", false, 0, null, 1));
        map.put("FamilyId", new TableInfo.Column("FamilyId", "INTEGER", true, 2, null, 1));
        map.put("RoomId", new TableInfo.Column("RoomId", "INTEGER", false, 0, null, 1));
        map.put("RoomName", new TableInfo.Column("RoomName", "TEXT", false, 0, null, 1));
        map.put("ChildDeviceS", new TableInfo.Column("ChildDeviceS", "TEXT", true, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> hashSet0 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet1 = new HashSet<>(0);
        TableInfo tableInfo0 = new TableInfo("UserDevice", map, hashSet0, hashSet1);
        // Reads the table's real layout from the open file so it can be compared with the expected
        // one.
        TableInfo tableInfoRead0 = TableInfo.read(db, "UserDevice");
        // The first mismatch returns at once with both layouts in the message, so tables after a
        // failing one are not checked.
        if (!tableInfo0.equals(tableInfoRead0)) {
            return new RoomOpenHelper.ValidationResult(false, "UserDevice(com.welmerex.terminal.product.lib.repository.db.po.UserDevice).\n Expected:\n" + tableInfo0 + "\n Found:\n" + tableInfoRead0);
        }
        // Key positions 1 to 3 follow PRIMARY KEY(Username, RouterMainMac, ElementIndex), and
        // every column is non-null as in the CREATE statement.
        HashMap<String, TableInfo.Column> map2 = new HashMap<>(10);
        map2.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        map2.put("RouterMainMac", new TableInfo.Column("RouterMainMac", "TEXT", true, 2, null, 1));
        map2.put("ElementIndex", new TableInfo.Column("ElementIndex", "TEXT", true, 3, null, 1));
        map2.put("msgSenderOwn", new TableInfo.Column("msgSenderOwn", "INTEGER", true, 0, null, 1));
        map2.put("msgRead", new TableInfo.Column("msgRead", "INTEGER", true, 0, null, 1));
        map2.put("msgPostState", new TableInfo.Column("msgPostState", "INTEGER", true, 0, null, 1));
        map2.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, 1));
        map2.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        map2.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        map2.put("encode", new TableInfo.Column("encode", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet2 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet3 = new HashSet<>(0);
        TableInfo tableInfo1 = new TableInfo("SmsMessage", map2, hashSet2, hashSet3);
        TableInfo tableInfoRead1 = TableInfo.read(db, "SmsMessage");
        if (!tableInfo1.equals(tableInfoRead1)) {
            return new RoomOpenHelper.ValidationResult(false, "SmsMessage(com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity).\n Expected:\n" + tableInfo1 + "\n Found:\n" + tableInfoRead1);
        }
        // Two-column key: Username at position 1, RouterMainMac at 2.
        HashMap<String, TableInfo.Column> map3 = new HashMap<>(5);
        map3.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        map3.put("RouterMainMac", new TableInfo.Column("RouterMainMac", "TEXT", true, 2, null, 1));
        map3.put("MainRouter", new TableInfo.Column("MainRouter", "TEXT", true, 0, null, 1));
        map3.put("ChildRouters", new TableInfo.Column("ChildRouters", "TEXT", true, 0, null, 1));
        map3.put("Devices", new TableInfo.Column("Devices", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet4 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet5 = new HashSet<>(0);
        TableInfo tableInfo2 = new TableInfo("ProductTopology", map3, hashSet4, hashSet5);
        TableInfo tableInfoRead2 = TableInfo.read(db, "ProductTopology");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(false, "ProductTopology(com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // Two-column key: Username at position 1, ProductMainMac at 2.
        HashMap<String, TableInfo.Column> map4 = new HashMap<>(3);
        map4.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        map4.put("ProductMainMac", new TableInfo.Column("ProductMainMac", "TEXT", true, 2, null, 1));
        map4.put("PreferenceSettings", new TableInfo.Column("PreferenceSettings", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet6 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet7 = new HashSet<>(0);
        TableInfo tableInfo3 = new TableInfo("ProductPreferenceSettings", map4, hashSet6, hashSet7);
        TableInfo tableInfoRead3 = TableInfo.read(db, "ProductPreferenceSettings");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new RoomOpenHelper.ValidationResult(false, "ProductPreferenceSettings(com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        // Reached only when all four tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
