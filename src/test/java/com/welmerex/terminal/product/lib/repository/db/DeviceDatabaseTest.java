/*
 * Stores one UserDevice through the DAO of DeviceDatabase's shared instance. It then reads the
 * device back three ways: by username, by family id with username and MAC, and by a MAC fragment.
 * Finally it clears the username's devices and expects none to remain. Each lookup depends on the
 * insert running first.
 */
package com.welmerex.terminal.product.lib.repository.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltetor.app.core.base.BaseApplication;
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.device.dao.ProductPreferenceDao;

/**
 * The routers bound to an account persist: device_db as the app builds it stores a UserDevice
 * through the app's DAO and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeviceDatabaseTest {

    @Test
    public void boundRouterIsStoredAndReadBack() {
        ProductPreferenceDao dao = DeviceDatabase.getInstance().getProductPreferenceDao();
        UserDevice device = new UserDevice();
        device.setUsername("user@example.com");
        device.setFamilyId(7);
        device.setDeviceMac("A1B2C3D4E5F6");
        device.setDeviceModel("XR2142T");
        device.setDeviceName("Living room");
        dao.insert(device);

        List<UserDevice> stored = dao.findByUsername("user@example.com");
        assertEquals(1, stored.size());
        assertEquals("Living room", stored.get(0).getDeviceName());
        // This lookup takes the family id first, then the username and the MAC.
        assertEquals("XR2142T",
                dao.findByUsernameFamilyIdAndMac(7, "user@example.com", "A1B2C3D4E5F6").getDeviceModel());
        // The fragment "c3d4" is lowercase and only part of the stored "A1B2C3D4E5F6". The test
        // therefore expects a partial, case-insensitive MAC match.
        assertEquals(1, dao.searchByUsernameAndMac("user@example.com", "c3d4").size());

        dao.clearUserDevice("user@example.com");
        assertTrue(dao.findByUsername("user@example.com").isEmpty());
    }
}
