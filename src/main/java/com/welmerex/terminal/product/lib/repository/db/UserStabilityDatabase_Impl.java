/*
 * Concrete Room implementation of UserStabilityDatabase. It builds the open helper with the schema
 * hashes Room checks, tracks changes to both tables, empties them on request and creates each DAO
 * lazily. UserStabilityDatabaseOpenCallback handles opening and uses the static bridges to reach
 * Room's protected state.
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

import app.database.UserStabilityDatabaseOpenCallback;

import app.device.dao.UserDeviceHistoryDaoImpl;
import app.device.dao.UserDeviceHistoryDao;
import app.device.dao.UserDeviceHistoryDaoImpl2;
import app.device.dao.UserDeviceFavoriteDao;

public final class UserStabilityDatabase_Impl extends UserStabilityDatabase {
  /**
   * Cache for getUserDeviceFavoriteDao, holding a UserDeviceHistoryDaoImpl2. Volatile for the
   * unlocked read in the getter.
   */
  public volatile UserDeviceHistoryDaoImpl2 userDeviceFavoriteDaoImpl;

  /**
   * Cache for getUserDeviceHistoryDao. Volatile for the same reason.
   */
  public volatile UserDeviceHistoryDaoImpl userDeviceHistoryDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room checks the stored identity hash against the first string, or the legacy second one, and
    // passes creation and migration work to UserStabilityDatabaseOpenCallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new UserStabilityDatabaseOpenCallback(this), "60a5d6d6aa3590dad74dcffe96adfd7f", "2492ac62a199cd27f38c5ebf830ab435");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views. The two names must match the entity tables, or change observers
    // would not fire.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDeviceHistory","UserDeviceFavorite");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread, because clearing and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together, so neither table is cleared alone if the other fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserDeviceHistory`");
      _db.execSQL("DELETE FROM `UserDeviceFavorite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint pushes the committed deletes into the main file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so it only runs when no outer transaction
      // remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Empty lists: neither DAO needs a builder-supplied type converter.
    _typeConvertersMap.put(UserDeviceFavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDeviceHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final UserDeviceHistoryDao getUserDeviceHistoryDao() {
    // Double-checked creation. The unlocked read returns an existing DAO, and the locked re-check
    // makes racing threads share one instance.
    if (userDeviceHistoryDaoImpl != null) {
      return userDeviceHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(userDeviceHistoryDaoImpl == null) {
          userDeviceHistoryDaoImpl = new UserDeviceHistoryDaoImpl(this);
        }
        return userDeviceHistoryDaoImpl;
      }
    }
  }

  @Override
  public final UserDeviceFavoriteDao getUserDeviceFavoriteDao() {
    // Same pattern, building a UserDeviceHistoryDaoImpl2 for the favorite getter.
    if (userDeviceFavoriteDaoImpl != null) {
      return userDeviceFavoriteDaoImpl;
    } else {
      synchronized(this) {
        if(userDeviceFavoriteDaoImpl == null) {
          userDeviceFavoriteDaoImpl = new UserDeviceHistoryDaoImpl2(this);
        }
        return userDeviceFavoriteDaoImpl;
      }
    }
  }

  // Reached by UserStabilityDatabaseOpenCallback, which sits outside this class.
  public static List<? extends RoomDatabase.Callback> getCallbacks(UserStabilityDatabase_Impl database) {
    return database.mCallbacks;
  }

  /**
   * Writes Room's protected mDatabase field from outside the class, giving the base class the
   * connection to query through.
   */
  public static void setDatabase(UserStabilityDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  /**
   * Only forwards to Room, but being public it lets code outside the class start invalidation
   * tracking on a connection.
   */
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
