package app.device.dao;

import androidx.room.Dao;

import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * DAO of the UserDeviceHistory table: the routers a user searched for. UserStabilityDatabase hands
 * out UserDeviceHistoryDaoImpl for it.
 */
@Dao
public interface UserDeviceHistoryDao {

    void insert(UserDeviceHistoryEntity entity);

    List<UserDeviceHistoryEntity> findByUsername(String username);

    Flowable<List<UserDeviceHistoryEntity>> getHistory(String username);

    void replaceAll(List<UserDeviceHistoryEntity> list);

    void removeAll(String username);
}
