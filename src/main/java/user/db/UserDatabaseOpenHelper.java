/*
 * Room open-helper delegate for a version 2 schema with two tables, UserInfo and UserMessage. Room
 * calls createAllTables for a new database, dropAllTables on a destructive migration, and
 * onValidateSchema to compare the live tables with the expected shape. The create, open and
 * destructive-migration hooks also pass each event to the callbacks registered on the database.
 * onOpen stores the opened handle and starts invalidation tracking before those callbacks run.
 */
package user.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmerex.terminal.user.repository.db.UserDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class UserDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    /**
     * The database whose callback list these hooks read and whose handle onOpen sets.
     */
    public final UserDatabase_Impl database;

    public UserDatabaseOpenHelper(UserDatabase_Impl userDatabase_Impl) {
        // Passes schema version 2 to Room, which compares it with the version stored in the file
        // to decide whether to migrate.
        super(2);
        this.database = userDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase database) {
        // UserInfo is keyed by Username alone; Phone, Email and FamilyId are its only nullable
        // columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`Username` TEXT NOT NULL, `AccountName` TEXT NOT NULL, `Nickname` TEXT NOT NULL, `Phone` TEXT, `Email` TEXT, `Sex` INTEGER NOT NULL, `ProfilePicture` TEXT NOT NULL, `FamilyId` INTEGER, `FamilyName` TEXT NOT NULL, `FamilyInfoList` TEXT NOT NULL, PRIMARY KEY(`Username`))");
        // The composite key of Username and MessageId lets one user hold many messages but each
        // MessageId only once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserMessage` (`Username` TEXT NOT NULL, `MessageId` INTEGER NOT NULL, `msgRead` INTEGER NOT NULL, `msgType` TEXT NOT NULL, `msgTime` TEXT NOT NULL, `msgTitle` TEXT, `msgContent` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `productMac` TEXT NOT NULL, `traceId` TEXT, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`Username`, `MessageId`))");
        // Room's master table stores the identity hash, so a later open can tell whether the file
        // matches the expected schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row here instead of failing when the row already
        // exists.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd5be112d83c2c1f79329b350338f334')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The tables are dropped before the callbacks hear of the destructive migration, so
        // onDestructiveMigration sees an emptied schema.
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UserMessage`");
        // The callback list can be null when none were registered, and each hook checks for that
        // before its loop.
        if (UserDatabase_Impl.getCallbacks(this.database) != null) {
            int size = UserDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) UserDatabase_Impl.getCallbacks(this.database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase db) {
        if (UserDatabase_Impl.getCallbacks(this.database) != null) {
            int size = UserDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) UserDatabase_Impl.getCallbacks(this.database).get(i)).onCreate(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking set up before any onOpen callback, so
        // callbacks can already query through the database.
        UserDatabase_Impl.setDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        if (UserDatabase_Impl.getCallbacks(this.database) != null) {
            int size = UserDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) UserDatabase_Impl.getCallbacks(this.database).get(i)).onOpen(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes full-text-search sync triggers before a migration runs; onPostMigrate adds
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Expected UserInfo shape. In each Column, the boolean means NOT NULL and the int is the
        // column's place in the primary key, with 0 for none, so Username is key column 1.
        HashMap hashMap = new HashMap(10);
        hashMap.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        hashMap.put("AccountName", new TableInfo.Column("AccountName", "TEXT", true, 0, null, 1));
        hashMap.put("Nickname", new TableInfo.Column("Nickname", "TEXT", true, 0, null, 1));
        hashMap.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, 1));
        hashMap.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, 1));
        hashMap.put("Sex", new TableInfo.Column("Sex", "INTEGER", true, 0, null, 1));
        hashMap.put("ProfilePicture", new TableInfo.Column("ProfilePicture", "TEXT", true, 0, null, 1));
        hashMap.put("FamilyId", new TableInfo.Column("FamilyId", "INTEGER", false, 0, null, 1));
        hashMap.put("FamilyName", new TableInfo.Column("FamilyName", "TEXT", true, 0, null, 1));
        hashMap.put("FamilyInfoList", new TableInfo.Column("FamilyInfoList", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected, so both sets are empty.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("UserInfo", hashMap, hashSet, hashSet2);
        // Reads the live table's shape from the database. Any difference in columns, types,
        // nullability or key positions makes the equality test fail.
        TableInfo read = TableInfo.read(database, "UserInfo");
        if (!tableInfo.equals(read)) {
            // Returns at the first mismatching table with both shapes in the message, so
            // UserMessage is not checked when UserInfo already differs.
            return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.welmerex.terminal.user.repository.db.po.UserInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(12);
        hashMap2.put("Username", new TableInfo.Column("Username", "TEXT", true, 1, null, 1));
        // MessageId has key position 2, giving the key (Username, MessageId) in the same order as
        // createAllTables.
        hashMap2.put("MessageId", new TableInfo.Column("MessageId", "INTEGER", true, 2, null, 1));
        hashMap2.put("msgRead", new TableInfo.Column("msgRead", "INTEGER", true, 0, null, 1));
        hashMap2.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, 1));
        hashMap2.put("msgTime", new TableInfo.Column("msgTime", "TEXT", true, 0, null, 1));
        hashMap2.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0, null, 1));
        hashMap2.put("msgContent", new TableInfo.Column("msgContent", "TEXT", true, 0, null, 1));
        hashMap2.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        hashMap2.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        hashMap2.put("productMac", new TableInfo.Column("productMac", "TEXT", true, 0, null, 1));
        hashMap2.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0, null, 1));
        hashMap2.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("UserMessage", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(database, "UserMessage");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "UserMessage(com.welmerex.terminal.user.repository.db.po.UserMessage).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
