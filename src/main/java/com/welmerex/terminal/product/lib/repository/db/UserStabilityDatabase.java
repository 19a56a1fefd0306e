/*
 * Room database with two tables, UserDeviceHistory and UserDeviceFavorite, and one abstract DAO
 * getter each for Room to implement. Unlike DeviceDatabase it has no getInstance, so callers reach
 * the static provider and instance field directly.
 */
package com.welmerex.terminal.product.lib.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity;
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;

import app.database.UserStabilityDatabaseProvider;

import app.device.dao.UserDeviceHistoryDao;
import app.device.dao.UserDeviceFavoriteDao;

/**
 * Version 1 with exportSchema false. Changing either entity means raising the version and giving a
 * migration, or Room will not open the existing file.
 */
@Database(entities = {UserDeviceHistoryEntity.class,UserDeviceFavoriteEntity.class}, version = 1, exportSchema = false)
public abstract class UserStabilityDatabase extends RoomDatabase {

    public abstract UserDeviceHistoryDao getUserDeviceHistoryDao();

    public abstract UserDeviceFavoriteDao getUserDeviceFavoriteDao();

    public static volatile UserStabilityDatabase instance;

    // Created when the class is initialised, before anything can ask it for the database.
    public static final UserStabilityDatabaseProvider callback = new UserStabilityDatabaseProvider();
}
