/*
 * Rewrites an existing ProductTopology row from an entity, finding the row by the entity's
 * username and main router MAC. The main router, child routers and devices are stored as JSON
 * through the owning DAO's converters. Room's update base class prepares createQuery's statement
 * and calls bind for each entity before running it as an update.
 */
package app.device.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductChildRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductMainRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductRouterDeviceInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import java.util.List;

public final class ProductTopologyUpdateAdapter extends EntityDeletionOrUpdateAdapter<ProductTopologyEntity> {
    public final ProductTopologyDaoImpl dao;

    @Override
    public final String createQuery() {
        // Placeholders 1 to 5 are the SET values and 6 to 7 the WHERE key. The key columns are set
        // to the same values they are matched on, so in effect only the three JSON columns change.
        return "UPDATE OR REPLACE `ProductTopology` SET `Username` = ?,`RouterMainMac` = ?,`MainRouter` = ?,`ChildRouters` = ?,`Devices` = ? WHERE `Username` = ? AND `RouterMainMac` = ?";
    }

    public ProductTopologyUpdateAdapter(ProductTopologyDaoImpl productTopologyDaoImpl, DeviceDatabase_Impl deviceDatabase_Impl) {
        super(deviceDatabase_Impl);
        this.dao = productTopologyDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductTopologyEntity productTopologyEntity) {
        ProductTopologyEntity productTopologyEntity2 = productTopologyEntity;
        // Example: an entity with username u1 and MAC m1 binds 1=u1, 2=m1, 3 to 5 the JSON
        // columns, 6=u1, 7=m1.
        if (productTopologyEntity2.getUsername() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, productTopologyEntity2.getUsername());
        }
        if (productTopologyEntity2.getMainRouterMac() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, productTopologyEntity2.getMainRouterMac());
        }
        // Shares the DAO's converters, so updated rows use the same JSON form that the insert
        // adapter writes and find reads.
        ProductMainRouterInfoConverter productMainRouterInfoConverter = this.dao.mainRouterConverter;
        String json = productMainRouterInfoConverter.toJson(productTopologyEntity2.getMain());
        if (json == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, json);
        }
        ProductChildRouterInfoConverter productChildRouterInfoConverter = this.dao.childRouterConverter;
        List<ProductTopologyEntity.ChildRouter> childs = productTopologyEntity2.getChilds();
        String json2 = productChildRouterInfoConverter.toJson(childs);
        if (json2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, json2);
        }
        ProductRouterDeviceInfoConverter productRouterDeviceInfoConverter = this.dao.routerDeviceConverter;
        List<ProductTopologyEntity.Device> devices = productTopologyEntity2.getDevices();
        String json3 = productRouterDeviceInfoConverter.toJson(devices);
        // A converter result of null is stored as SQL NULL rather than an empty string.
        if (json3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, json3);
        }
        // A null username or MAC binds NULL into the WHERE clause, and = NULL matches nothing, so
        // such an entity updates no row.
        if (productTopologyEntity2.getUsername() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, productTopologyEntity2.getUsername());
        }
        if (productTopologyEntity2.getMainRouterMac() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, productTopologyEntity2.getMainRouterMac());
        }
    }
}
