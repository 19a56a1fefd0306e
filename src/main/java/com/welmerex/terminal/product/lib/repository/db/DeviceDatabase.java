/*
 * Room database with four tables: UserDevice, SmsMessage, ProductTopology and
 * ProductPreferenceSettings. It has one abstract DAO getter per table for Room to implement.
 * Callers get the shared database through getInstance, which delegates to a static
 * DeviceDatabaseProvider.
 */
package com.welmerex.terminal.product.lib.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity;
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;

import app.database.DeviceDatabaseProvider;

import app.device.dao.PreferenceSettingsDao;
import app.device.dao.ProductTopologyDao;
import app.device.dao.SmsMessageDaoContract;
import app.device.dao.ProductPreferenceDao;

/**
 * Version 15. Changing any of these entities changes the schema hash, so the version must be
 * raised with a migration or Room refuses the existing file. exportSchema false means no schema
 * JSON is written.
 */
@Database(entities = {UserDevice.class, SmsMessageEntity.class, ProductTopologyEntity.class,
        ProductPreferenceSettingsEntity.class}, version = 15, exportSchema = false)
public abstract class DeviceDatabase extends RoomDatabase {

    public abstract SmsMessageDaoContract smsMessageDao();

    public abstract ProductPreferenceDao getProductPreferenceDao();

    public abstract ProductTopologyDao topologyDao();

    // Returns a PreferenceSettingsDao whatever its name says. The topology DAO comes from
    // topologyDao.
    public abstract PreferenceSettingsDao getProductTopologyDao();

    public static volatile DeviceDatabase instance;

    // Created when the class is initialised, so it already exists before the first getInstance
    // call.
    public static final DeviceDatabaseProvider callback = new DeviceDatabaseProvider();

    // Returns whatever the provider builds or caches. When and how the database is opened is
    // decided there, not here.
    public static DeviceDatabase getInstance() {
        return callback.getDeviceDatabase();
    }
}
