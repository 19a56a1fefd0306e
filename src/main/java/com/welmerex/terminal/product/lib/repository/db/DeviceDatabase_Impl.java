/*
 * Concrete Room implementation of DeviceDatabase. It builds the SQLite open helper with the schema
 * hashes Room checks against the file, sets up change tracking for the four tables, empties them
 * on request and hands out the DAOs. DAO fields are volatile and filled by double-checked locking,
 * so each getter creates its DAO at most once per database object, even under concurrent calls.
 * Static bridges give outside code access to Room's protected callback list and connection field.
 */
package com.welmerex.terminal.product.lib.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.DeviceDatabaseOpenHelper;

import app.device.dao.PreferenceSettingsDao;
import app.device.dao.ProductPreferenceSettingsDaoImpl;
import app.device.dao.ProductTopologyDao;
import app.device.dao.ProductTopologyDaoImpl;
import app.device.dao.SmsMessageDaoContract;
import app.device.dao.SmsMessageDao;
import app.device.dao.ProductPreferenceDao;
import app.device.dao.UserDeviceDaoImpl;

public final class DeviceDatabase_Impl extends DeviceDatabase {
  /**
   * Cache for smsMessageDao, holding a SmsMessageDao. Volatile, so a DAO published under the lock
   * is fully visible to threads on the unlocked path.
   */
  public volatile SmsMessageDao userDeviceDaoImpl;

  /**
   * Cache for getProductPreferenceDao, holding a UserDeviceDaoImpl.
   */
  public volatile UserDeviceDaoImpl productPreferenceDaoImpl;

  /**
   * Cache for topologyDao, holding a ProductTopologyDaoImpl.
   */
  public volatile ProductTopologyDaoImpl smsMessageDaoImpl;

  /**
   * Cache for getProductTopologyDao, holding a ProductPreferenceSettingsDaoImpl.
   */
  public volatile ProductPreferenceSettingsDaoImpl productTopologyDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity hash stored in the file with the first string,
    // accepting the second as the legacy form. It passes creation, validation and migration work
    // to DeviceDatabaseOpenHelper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DeviceDatabaseOpenHelper(this), "7b9fb68be0170b95e8cc0bc16d61a196", "cf4d4365d3dffb8d8b4f0d5fc708b721");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a factory set on the Room
    // builder, such as an in-memory or test one, takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views. These names must match the entity table names exactly, or
    // observers of a table would never be told it changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDevice","SmsMessage","ProductTopology","ProductPreferenceSettings");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM below block until
    // done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so on failure no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserDevice`");
      _db.execSQL("DELETE FROM `SmsMessage`");
      _db.execSQL("DELETE FROM `ProductTopology`");
      _db.execSQL("DELETE FROM `ProductPreferenceSettings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction closes, so the full WAL checkpoint copies the committed deletes
      // into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, so no DAO needs a type converter supplied at build
    // time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SmsMessageDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductPreferenceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductTopologyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PreferenceSettingsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, like getAutoMigrations: version changes rely on migrations given to the builder, if
    // any.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final SmsMessageDaoContract smsMessageDao() {
    // Unlocked fast path once the DAO exists. If two threads both see null, the first to take the
    // lock creates the DAO, and the second finds it set in the inner check and returns the same
    // object.
    if (userDeviceDaoImpl != null) {
      return userDeviceDaoImpl;
    } else {
      synchronized(this) {
        if(userDeviceDaoImpl == null) {
          userDeviceDaoImpl = new SmsMessageDao(this);
        }
        return userDeviceDaoImpl;
      }
    }
  }

  @Override
  public final ProductPreferenceDao getProductPreferenceDao() {
    // Same double-checked creation as smsMessageDao, here building a UserDeviceDaoImpl.
    if (productPreferenceDaoImpl != null) {
      return productPreferenceDaoImpl;
    } else {
      synchronized(this) {
        if(productPreferenceDaoImpl == null) {
          productPreferenceDaoImpl = new UserDeviceDaoImpl(this);
        }
        return productPreferenceDaoImpl;
      }
    }
  }

  @Override
  public final ProductTopologyDao topologyDao() {
    // Same double-checked creation, building a ProductTopologyDaoImpl.
    if (smsMessageDaoImpl != null) {
      return smsMessageDaoImpl;
    } else {
      synchronized(this) {
        if(smsMessageDaoImpl == null) {
          smsMessageDaoImpl = new ProductTopologyDaoImpl(this);
        }
        return smsMessageDaoImpl;
      }
    }
  }

  @Override
  public final PreferenceSettingsDao getProductTopologyDao() {
    // Same double-checked creation, building a ProductPreferenceSettingsDaoImpl.
    if (productTopologyDaoImpl != null) {
      return productTopologyDaoImpl;
    } else {
      synchronized(this) {
        if(productTopologyDaoImpl == null) {
          productTopologyDaoImpl = new ProductPreferenceSettingsDaoImpl(this);
        }
        return productTopologyDaoImpl;
      }
    }
  }

  // Reached by DeviceDatabaseOpenHelper, which sits outside this class.
  public static List<? extends RoomDatabase.Callback> getCallbacks(DeviceDatabase_Impl database) {
    return database.mCallbacks;
  }

  /**
   * Writes Room's protected mDatabase field from outside the class. The base class runs its
   * queries through that connection.
   */
  public static void setDatabase(DeviceDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  /**
   * Only forwards to Room, but as a public override it lets code outside the class start
   * invalidation tracking on a given connection.
   */
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
