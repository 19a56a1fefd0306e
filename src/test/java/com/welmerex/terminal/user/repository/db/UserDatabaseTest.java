/*
 * Takes one profile, keyed by a single username, through the DAO from UserDatabase.getInstance()
 * in a fixed order, where each check rests on the step before. It inserts and reads the profile
 * back, then changes the nickname, updates the same object and reads it through the Flowable
 * query, then deletes it and expects no row.
 */
package com.welmerex.terminal.user.repository.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltetor.app.core.base.BaseApplication;
import com.welmerex.terminal.user.repository.db.po.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.util.UserRepository;

/**
 * The signed-in user's profile persists: user_db as the app builds it stores, updates and deletes a UserInfo
 * through the app's user DAO.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserDatabaseTest {

    @Test
    public void userProfileIsStoredUpdatedAndDeleted() {
        UserRepository dao = UserDatabase.getInstance().userDao();
        UserInfo user = new UserInfo();
        user.setUsername("user@example.com");
        user.setNickname("Ann");
        user.setFamilyId(7);
        dao.insertUserInfo(user);
        assertEquals("Ann", dao.findUserInfoByUsername("user@example.com").getNickname());

        user.setNickname("Anna");
        dao.updateUserInfo(user);
        // blockingFirst waits for the Flowable's first emission, and get(0) takes the first entry
        // of it, so the check sees the row as it stands after the update.
        assertEquals("Anna", dao.flowableUserInfoByUsername("user@example.com").blockingFirst().get(0).getNickname());

        dao.deleteUserInfoByUsername("user@example.com");
        assertNull(dao.findUserInfoByUsername("user@example.com"));
    }
}
