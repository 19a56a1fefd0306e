/*
 * Room database holding the UserInfo and UserMessage tables at schema version 2, with schema
 * export turned off; the shared instance comes from the static lock object, and userDao supplies
 * the repository.
 */
package com.welmerex.terminal.user.repository.db;

import userdb.DialogClickListener;

import app.common.util.UserRepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welmerex.terminal.user.repository.db.po.UserInfo;
import com.welmerex.terminal.user.repository.db.po.UserMessage;

/**
 * 用户数据库
 */
@Database(
    entities = {
        UserInfo.class,
        UserMessage.class
    },
    version = 2, exportSchema = false
)
public abstract class UserDatabase extends RoomDatabase {

    public static volatile UserDatabase instance;
    public static final DialogClickListener lock = new DialogClickListener();

    // Delegates entirely to lock; nothing in this class assigns the instance field.
    public static UserDatabase getInstance() {
        return lock.getUserDatabase();
    }

    public abstract UserRepository userDao();

}
