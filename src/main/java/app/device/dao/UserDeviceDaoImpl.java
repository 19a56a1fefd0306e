/*
 * Reads and writes UserDevice rows through Room, turning each cursor row into a UserDevice and
 * sending writes through adapter objects built once in the constructor. The blocking readers all
 * follow the same steps: acquire a RoomSQLiteQuery, bind its arguments and open a cursor on the
 * calling thread. They then look up column positions once, map each row field by field, and close
 * the cursor and release the query in a finally block. observeByUsername instead hands its bound
 * query to RxRoom, which re-runs it whenever the UserDevice table changes. Each write wraps one
 * adapter call or one pooled statement in a transaction that commits only if that call returns
 * normally.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.EntityInsertAdapter;
import app.common.util.UserDataDeleteStatement;
import app.common.util.UserEntityUpdateAdapter;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ChildDeviceConverter;
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public final class UserDeviceDaoImpl implements ProductPreferenceDao {
    /**
     * Turns the ChildDeviceS column text into each UserDevice's child-device value; one instance
     * serves every row of every read method.
     */
    public final ChildDeviceConverter childDeviceConverter = new ChildDeviceConverter();
    /**
     * Database every query, transaction and adapter in this DAO runs against.
     */
    public final DeviceDatabase_Impl __db;
    /**
     * Used by both insert overloads, for a single device and for a list.
     */
    public final EntityInsertAdapter __insertAdapterOfUserDevice;
    /**
     * Used by delete(List) to remove each given device.
     */
    public final EntityDeleteOrUpdateAdapter __deletionAdapterOfProductPreference;
    /**
     * Called by update(UserDevice) through its handle method.
     */
    public final UserEntityUpdateAdapter __insertionAdapterOfUserDevice;
    /**
     * Pooled statement run by clearUserDevice, which binds one argument, the username.
     */
    public final UserDataDeleteStatement __updateAdapterOfRemoveChildDevice;
    /**
     * Pooled statement run by clearAdapter, which binds three arguments: username, family id and
     * device MAC.
     */
    public final UserDataDeleteStatement __updateAdapterOfRemoveAllChildDevices;

    /**
     * All adapters are built here against the same database instance, so every write path below
     * uses the database this DAO was given.
     */
    public UserDeviceDaoImpl(DeviceDatabase_Impl database) {
        this.__db = database;
        // the shared adapter classes pick their statement by the index argument
        this.__insertAdapterOfUserDevice = new EntityInsertAdapter(this, database, 1);
        this.__deletionAdapterOfProductPreference = new EntityDeleteOrUpdateAdapter(database, 5);
        this.__insertionAdapterOfUserDevice = new UserEntityUpdateAdapter(this, database, 1);
        this.__updateAdapterOfRemoveChildDevice = new UserDataDeleteStatement(database, 7);
        this.__updateAdapterOfRemoveAllChildDevices = new UserDataDeleteStatement(database, 8);
    }

    /**
     * Returns every row owned by exactly this username whose DeviceMac contains deviceMac
     * anywhere, ignoring ASCII case; for example "ab:cd" matches "00:AB:CD:11". The result is an
     * empty list when nothing matches. Because Username = NULL is never true in SQL, a null
     * username also yields an empty list. A null deviceMac makes the LIKE pattern NULL, so no row
     * matches either. A % or _ inside deviceMac acts as a LIKE wildcard.
     */
    @Override
    public final ArrayList<UserDevice> searchByUsernameAndMac(String username, String deviceMac) {
        // The wildcards are joined to the argument inside SQL, so the value is bound as plain data
        // and quotes in it need no escaping.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDevice where Username = ? and DeviceMac LIKE '%'||?||'%' COLLATE NOCASE", 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (deviceMac == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceMac);
        }
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query synchronously; the cursor is closed in the finally block below even if
        // mapping a row throws.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop; a missing column throws here
            // rather than letting a wrong field be read.
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandName");
            int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "Online");
            int _cursorIndexOfWanIp = CursorUtil.getColumnIndexOrThrow(_cursor, "WanIp");
            int _cursorIndexOfWanLinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WanLinkMode");
            int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BindingTime");
            int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaCode");
            int _cursorIndexOfFirmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FirmVersion");
            int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "HardWareVersion");
            int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyId");
            int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomId");
            int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomName");
            int _cursorIndexOfChildDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildDeviceS");
            // Pre-sized to the row count, so the list does not grow while it is filled.
            ArrayList<UserDevice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserDevice _item = new UserDevice();
                _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                _item.setBrandName(_cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName));
                _item.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
                _item.setDeviceModel(_cursor.isNull(_cursorIndexOfDeviceModel) ? null : _cursor.getString(_cursorIndexOfDeviceModel));
                _item.setDeviceMac(_cursor.isNull(_cursorIndexOfDeviceMac) ? null : _cursor.getString(_cursorIndexOfDeviceMac));
                // Online has no null check; any non-zero value becomes true, so both 1 and 2 read
                // as online.
                _item.setOnline(_cursor.getInt(_cursorIndexOfOnline) != 0);
                _item.setWanIp(_cursor.isNull(_cursorIndexOfWanIp) ? null : _cursor.getString(_cursorIndexOfWanIp));
                _item.setWanLinkMode(_cursor.isNull(_cursorIndexOfWanLinkMode) ? null : _cursor.getString(_cursorIndexOfWanLinkMode));
                // Nullable numeric columns are boxed, so a NULL stays null instead of becoming 0;
                // FamilyId below is read as a plain int with no such check.
                _item.setBindingTime(_cursor.isNull(_cursorIndexOfBindingTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBindingTime)));
                _item.setAreaCode(_cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode));
                _item.setFirmVersion(_cursor.isNull(_cursorIndexOfFirmVersion) ? null : _cursor.getString(_cursorIndexOfFirmVersion));
                _item.setHardwareVersion(_cursor.isNull(_cursorIndexOfHardwareVersion) ? null : _cursor.getString(_cursorIndexOfHardwareVersion));
                _item.setFamilyId(_cursor.getInt(_cursorIndexOfFamilyId));
                _item.setRoomId(_cursor.isNull(_cursorIndexOfRoomId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRoomId)));
                _item.setRoomName(_cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName));
                // The converter receives null when the column is NULL; what it returns for that is
                // its own rule.
                _item.setChildDevices(this.childDeviceConverter.fromJson(_cursor.isNull(_cursorIndexOfChildDevices) ? null : _cursor.getString(_cursorIndexOfChildDevices)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the query is released, because release returns the
            // query object to Room's shared pool for reuse by other calls.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same flow as searchByUsernameAndMac, but the case-insensitive substring match is on
     * DeviceName; for example "lamp" matches "Desk LAMP 2". The null and wildcard behaviour is the
     * same: a null username or deviceName gives an empty list, and % or _ act as wildcards.
     */
    @Override
    public final ArrayList<UserDevice> searchByUsernameAndName(String username, String deviceName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDevice where Username = ? and DeviceName LIKE '%'||?||'%' COLLATE NOCASE", 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (deviceName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandName");
            int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "Online");
            int _cursorIndexOfWanIp = CursorUtil.getColumnIndexOrThrow(_cursor, "WanIp");
            int _cursorIndexOfWanLinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WanLinkMode");
            int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BindingTime");
            int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaCode");
            int _cursorIndexOfFirmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FirmVersion");
            int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "HardWareVersion");
            int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyId");
            int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomId");
            int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomName");
            int _cursorIndexOfChildDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildDeviceS");
            // An empty cursor gives an empty list, not null.
            ArrayList<UserDevice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserDevice _item = new UserDevice();
                _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                _item.setBrandName(_cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName));
                _item.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
                _item.setDeviceModel(_cursor.isNull(_cursorIndexOfDeviceModel) ? null : _cursor.getString(_cursorIndexOfDeviceModel));
                _item.setDeviceMac(_cursor.isNull(_cursorIndexOfDeviceMac) ? null : _cursor.getString(_cursorIndexOfDeviceMac));
                _item.setOnline(_cursor.getInt(_cursorIndexOfOnline) != 0);
                _item.setWanIp(_cursor.isNull(_cursorIndexOfWanIp) ? null : _cursor.getString(_cursorIndexOfWanIp));
                _item.setWanLinkMode(_cursor.isNull(_cursorIndexOfWanLinkMode) ? null : _cursor.getString(_cursorIndexOfWanLinkMode));
                _item.setBindingTime(_cursor.isNull(_cursorIndexOfBindingTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBindingTime)));
                _item.setAreaCode(_cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode));
                _item.setFirmVersion(_cursor.isNull(_cursorIndexOfFirmVersion) ? null : _cursor.getString(_cursorIndexOfFirmVersion));
                _item.setHardwareVersion(_cursor.isNull(_cursorIndexOfHardwareVersion) ? null : _cursor.getString(_cursorIndexOfHardwareVersion));
                _item.setFamilyId(_cursor.getInt(_cursorIndexOfFamilyId));
                _item.setRoomId(_cursor.isNull(_cursorIndexOfRoomId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRoomId)));
                _item.setRoomName(_cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName));
                _item.setChildDevices(this.childDeviceConverter.fromJson(_cursor.isNull(_cursorIndexOfChildDevices) ? null : _cursor.getString(_cursorIndexOfChildDevices)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match on username, family id and MAC, returning one UserDevice, or null when no row
     * matches. If several rows match, only the first row the cursor returns is mapped and the rest
     * are ignored. familyId is the first parameter here but is bound to the second placeholder.
     */
    @Override
    public final UserDevice findByUsernameFamilyIdAndMac(int familyId, String userName, String mac) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDevice where Username = ? and FamilyId = ? and DeviceMac = ?", 3);
        if (userName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userName);
        }
        // The int widens to a long without loss to fill the FamilyId placeholder.
        _statement.bindLong(2, familyId);
        _statement.bindString(3, mac);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandName");
            int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "Online");
            int _cursorIndexOfWanIp = CursorUtil.getColumnIndexOrThrow(_cursor, "WanIp");
            int _cursorIndexOfWanLinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WanLinkMode");
            int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BindingTime");
            int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaCode");
            int _cursorIndexOfFirmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FirmVersion");
            int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "HardWareVersion");
            int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyId");
            int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomId");
            int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomName");
            int _cursorIndexOfChildDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildDeviceS");
            // Stays null unless moveToFirst finds a row, which is how a caller learns that no
            // device matched.
            UserDevice _result = null;
            if (_cursor.moveToFirst()) {
                UserDevice _tmp = new UserDevice();
                _tmp.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                _tmp.setBrandName(_cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName));
                _tmp.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
                _tmp.setDeviceModel(_cursor.isNull(_cursorIndexOfDeviceModel) ? null : _cursor.getString(_cursorIndexOfDeviceModel));
                _tmp.setDeviceMac(_cursor.isNull(_cursorIndexOfDeviceMac) ? null : _cursor.getString(_cursorIndexOfDeviceMac));
                _tmp.setOnline(_cursor.getInt(_cursorIndexOfOnline) != 0);
                _tmp.setWanIp(_cursor.isNull(_cursorIndexOfWanIp) ? null : _cursor.getString(_cursorIndexOfWanIp));
                _tmp.setWanLinkMode(_cursor.isNull(_cursorIndexOfWanLinkMode) ? null : _cursor.getString(_cursorIndexOfWanLinkMode));
                _tmp.setBindingTime(_cursor.isNull(_cursorIndexOfBindingTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBindingTime)));
                _tmp.setAreaCode(_cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode));
                _tmp.setFirmVersion(_cursor.isNull(_cursorIndexOfFirmVersion) ? null : _cursor.getString(_cursorIndexOfFirmVersion));
                _tmp.setHardwareVersion(_cursor.isNull(_cursorIndexOfHardwareVersion) ? null : _cursor.getString(_cursorIndexOfHardwareVersion));
                _tmp.setFamilyId(_cursor.getInt(_cursorIndexOfFamilyId));
                _tmp.setRoomId(_cursor.isNull(_cursorIndexOfRoomId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRoomId)));
                _tmp.setRoomName(_cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName));
                _tmp.setChildDevices(this.childDeviceConverter.fromJson(_cursor.isNull(_cursorIndexOfChildDevices) ? null : _cursor.getString(_cursorIndexOfChildDevices)));
                _result = _tmp;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Flowable that runs the username query on subscription and again each time Room
     * reports a write to the UserDevice table, emitting a fresh list each time. This method opens
     * no cursor and releases nothing itself. The bound statement is passed to
     * UserDeviceQueryCallable, which does the reading.
     */
    @Override
    public final Flowable<ArrayList<UserDevice>> observeByUsername(String username) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDevice where Username = ?", 1);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        // Only writes to the tables named here trigger a re-query; changes to other tables do not.
        String[] tableNames = {"UserDevice"};
        UserDeviceQueryCallable callable = new UserDeviceQueryCallable(this, _statement);
        // false tells RxRoom not to run the callable inside a transaction.
        return RxRoom.createFlowable(this.__db, false, tableNames, callable);
    }

    /**
     * Blocking counterpart of observeByUsername: the same query returns a single snapshot list,
     * which is empty when nothing matches or when username is null.
     */
    @Override
    public final ArrayList<UserDevice> findByUsername(String username) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from UserDevice where Username = ?", 1);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
            int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandName");
            int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceMac");
            int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "Online");
            int _cursorIndexOfWanIp = CursorUtil.getColumnIndexOrThrow(_cursor, "WanIp");
            int _cursorIndexOfWanLinkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WanLinkMode");
            int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BindingTime");
            int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaCode");
            int _cursorIndexOfFirmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FirmVersion");
            int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "HardWareVersion");
            int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "FamilyId");
            int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomId");
            int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomName");
            int _cursorIndexOfChildDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildDeviceS");
            ArrayList<UserDevice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserDevice _item = new UserDevice();
                _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                _item.setBrandName(_cursor.isNull(_cursorIndexOfBrandName) ? null : _cursor.getString(_cursorIndexOfBrandName));
                _item.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
                _item.setDeviceModel(_cursor.isNull(_cursorIndexOfDeviceModel) ? null : _cursor.getString(_cursorIndexOfDeviceModel));
                _item.setDeviceMac(_cursor.isNull(_cursorIndexOfDeviceMac) ? null : _cursor.getString(_cursorIndexOfDeviceMac));
                _item.setOnline(_cursor.getInt(_cursorIndexOfOnline) != 0);
                _item.setWanIp(_cursor.isNull(_cursorIndexOfWanIp) ? null : _cursor.getString(_cursorIndexOfWanIp));
                _item.setWanLinkMode(_cursor.isNull(_cursorIndexOfWanLinkMode) ? null : _cursor.getString(_cursorIndexOfWanLinkMode));
                _item.setBindingTime(_cursor.isNull(_cursorIndexOfBindingTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBindingTime)));
                _item.setAreaCode(_cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode));
                _item.setFirmVersion(_cursor.isNull(_cursorIndexOfFirmVersion) ? null : _cursor.getString(_cursorIndexOfFirmVersion));
                _item.setHardwareVersion(_cursor.isNull(_cursorIndexOfHardwareVersion) ? null : _cursor.getString(_cursorIndexOfHardwareVersion));
                _item.setFamilyId(_cursor.getInt(_cursorIndexOfFamilyId));
                _item.setRoomId(_cursor.isNull(_cursorIndexOfRoomId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRoomId)));
                _item.setRoomName(_cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName));
                _item.setChildDevices(this.childDeviceConverter.fromJson(_cursor.isNull(_cursorIndexOfChildDevices) ? null : _cursor.getString(_cursorIndexOfChildDevices)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * setTransactionSuccessful is reached only if handle returns. If it throws, the transaction is
     * left unmarked and endTransaction rolls back any partial write.
     */
    @Override
    public final void update(UserDevice userDevice) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserDevice.handle(userDevice);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts one device in its own transaction, which is rolled back if the adapter throws.
     */
    @Override
    public final void insert(UserDevice userDevice) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfUserDevice.insert(userDevice);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The whole list goes through one transaction, so if any row fails to insert, the rows already
     * written in this call are rolled back too.
     */
    @Override
    public final void insert(List<UserDevice> userDevices) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfUserDevice.insert(userDevices);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes all given devices in a single transaction; a failure part way through restores the
     * ones already deleted.
     */
    @Override
    public final void delete(List<UserDevice> userDevices) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfProductPreference.handleMultiple(userDevices);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the statement held in __updateAdapterOfRemoveChildDevice with username as its only
     * argument, inside a transaction.
     */
    @Override
    public final void clearUserDevice(String username) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken from the pool and bound before the transaction opens. The finally
        // block hands it back only after endTransaction, so the next caller can take it again.
        SupportSQLiteStatement _stmt = this.__updateAdapterOfRemoveChildDevice.acquire();
        _stmt.bindString(1, username);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows changed; this method discards that count.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__updateAdapterOfRemoveChildDevice.release(_stmt);
        }
    }

    /**
     * Follows the same pattern as clearUserDevice with three arguments, bound in the order
     * username, familyId, deviceMac to fill placeholders 1 to 3.
     */
    @Override
    public final void clearAdapter(String username, int familyId, String deviceMac) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__updateAdapterOfRemoveAllChildDevices.acquire();
        _stmt.bindString(1, username);
        _stmt.bindLong(2, familyId);
        _stmt.bindString(3, deviceMac);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__updateAdapterOfRemoveAllChildDevices.release(_stmt);
        }
    }
}
