package app.device.dao;

import androidx.room.Dao;

import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * DAO of the UserDeviceFavorite table: the routers a user marked as favorites.
 * UserStabilityDatabase hands out UserDeviceHistoryDaoImpl2 for it.
 */
@Dao
public interface UserDeviceFavoriteDao {

    void insert(UserDeviceFavoriteEntity entity);

    List<UserDeviceFavoriteEntity> findByUsername(String username);

    Flowable<List<UserDeviceFavoriteEntity>> getFavorites(String username);

    void remove(String username, String deviceMac);

    void removeAll(List<UserDeviceFavoriteEntity> list);
}
