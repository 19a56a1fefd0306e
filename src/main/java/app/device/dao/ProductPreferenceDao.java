/*
 * Declares the reads, writes and clears on UserDevice. Lookups go by username with a MAC, a name
 * or a family id, and observeByUsername gives a stream rather than a snapshot. The clear calls
 * remove rows by key values rather than by entity.
 */
package app.device.dao;

import androidx.room.Dao;

import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * DAO of the UserDevice table: the routers bound to an account. DeviceDatabase hands out
 * UserDeviceDaoImpl for it.
 */
@Dao
public interface ProductPreferenceDao {

    ArrayList<UserDevice> searchByUsernameAndMac(String username, String deviceMac);

    ArrayList<UserDevice> searchByUsernameAndName(String username, String deviceName);

    /**
     * Takes the family id first, then the user name, then the MAC, unlike the search methods,
     * which start with the username.
     */
    UserDevice findByUsernameFamilyIdAndMac(int familyId, String userName, String mac);

    Flowable<ArrayList<UserDevice>> observeByUsername(String username);

    ArrayList<UserDevice> findByUsername(String username);

    void update(UserDevice userDevice);

    void insert(UserDevice userDevice);

    void insert(List<UserDevice> userDevices);

    void delete(List<UserDevice> userDevices);

    void clearUserDevice(String username);

    void clearAdapter(String username, int familyId, String deviceMac);
}
