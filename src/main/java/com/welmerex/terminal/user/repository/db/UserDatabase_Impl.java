/*
 * Concrete Room database that builds the SQLite open helper around UserDatabaseOpenHelper, watches
 * the UserInfo and UserMessage tables for changes, and lazily creates a single UserRepository.
 * clearAllTables wipes both tables in one transaction and then compacts the file. The static
 * getCallbacks and setDatabase helpers let outside code read the registered callbacks and install
 * the opened database into this instance's inherited fields.
 */
package com.welmerex.terminal.user.repository.db;

import user.db.UserDatabaseOpenHelper;

import app.common.util.UserRepository;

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

public final class UserDatabase_Impl extends UserDatabase {
  public volatile UserRepository userDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // UserDatabaseOpenHelper receives this instance, and RoomOpenHelper wraps it together with the
    // two schema hash strings. The resulting callback handles create, open and upgrade.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new UserDatabaseOpenHelper(this), "bd5be112d83c2c1f79329b350338f334", "d413fa47815179cef08bd4f0cea6b26e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only the two named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","UserMessage");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `UserMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves the write-ahead log into the main file, so the VACUUM below can
      // reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The one DAO, userDao(), needs no type converters.
    _typeConvertersMap.put(UserRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public UserRepository userDao() {
    // Double-checked locking on the volatile field. The unlocked read avoids synchronizing once
    // the field is set, and the second check inside the lock stops concurrent first callers from
    // building two repositories.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserRepository(this);
        }
        return userDao;
      }
    }
  }

  // Reached by UserDatabaseOpenHelper, which sits outside this class.
  public static List<? extends RoomDatabase.Callback> getCallbacks(UserDatabase_Impl database) {
    return database.mCallbacks;
  }

  /**
   * Lets code outside the class set the inherited mDatabase field.
   */
  public static void setDatabase(UserDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
