/*
 * Writes a topology entity into ProductTopology as an insert-or-replace. The main router, the
 * child router list and the device list are turned into JSON through the owning DAO's converters.
 * Room's insertion base class prepares createQuery's statement and calls bind once per entity,
 * which fills the five placeholders in column order.
 */
package app.device.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductChildRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductMainRouterInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductRouterDeviceInfoConverter;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import java.util.List;

public final class ProductTopologyInsertAdapter extends EntityInsertionAdapter<ProductTopologyEntity> {
    public final ProductTopologyDaoImpl dao;

    @Override
    public final String createQuery() {
        // A row conflicting with an existing row on a unique key replaces it rather than failing.
        return "INSERT OR REPLACE INTO `ProductTopology` (`Username`,`RouterMainMac`,`MainRouter`,`ChildRouters`,`Devices`) VALUES (?,?,?,?,?)";
    }

    public ProductTopologyInsertAdapter(ProductTopologyDaoImpl productTopologyDaoImpl, DeviceDatabase_Impl deviceDatabase_Impl) {
        super(deviceDatabase_Impl);
        this.dao = productTopologyDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductTopologyEntity productTopologyEntity) {
        ProductTopologyEntity productTopologyEntity2 = productTopologyEntity;
        // Placeholders 1 and 2 take the username and main router MAC, bound as SQL NULL when null.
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
        // The converters come from the DAO, so the JSON written here is the form that find and
        // ProductTopologyListQuery parse.
        ProductMainRouterInfoConverter productMainRouterInfoConverter = this.dao.mainRouterConverter;
        String json = productMainRouterInfoConverter.toJson(productTopologyEntity2.getMain());
        if (json == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, json);
        }
        ProductChildRouterInfoConverter productChildRouterInfoConverter = this.dao.childRouterConverter;
        List<ProductTopologyEntity.ChildRouter> childs = productTopologyEntity2.getChilds();
        // A null JSON result from any converter is stored as SQL NULL in that column rather than
        // as text.
        String json2 = productChildRouterInfoConverter.toJson(childs);
        if (json2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, json2);
        }
        ProductRouterDeviceInfoConverter productRouterDeviceInfoConverter = this.dao.routerDeviceConverter;
        List<ProductTopologyEntity.Device> devices = productTopologyEntity2.getDevices();
        String json3 = productRouterDeviceInfoConverter.toJson(devices);
        if (json3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, json3);
        }
    }
}
