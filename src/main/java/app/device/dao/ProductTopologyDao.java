package app.device.dao;

import androidx.room.Dao;

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

/**
 * DAO of the ProductTopology table: the network topology per user and main router MAC.
 * DeviceDatabase hands out ProductTopologyDaoImpl for it.
 */
@Dao
public interface ProductTopologyDao {

    void insert(ProductTopologyEntity productTopologyEntity);

    ProductTopologyEntity find(String username, String routerMainMac);

    void update(ProductTopologyEntity productTopologyEntity);

    void deleteAdapter(String username, String routerMainMac);
}
