/*
 * Rewrites an existing ProductPreferenceSettings row from an entity, finding the row by the
 * entity's own username and main product MAC. Room's update base class prepares createQuery's
 * statement, calls bind for each entity, and then runs it as an update.
 */
package app.device.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;

public final class ProductPreferenceSettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter<ProductPreferenceSettingsEntity> {
    public final ProductPreferenceSettingsDaoImpl dao;

    @Override
    public final String createQuery() {
        // Placeholders 1 to 3 set the columns and 4 to 5 pick the row. The same key values fill
        // both, so in effect only PreferenceSettings changes.
        return "UPDATE OR REPLACE `ProductPreferenceSettings` SET `Username` = ?,`ProductMainMac` = ?,`PreferenceSettings` = ? WHERE `Username` = ? AND `ProductMainMac` = ?";
    }

    public ProductPreferenceSettingsUpdateAdapter(ProductPreferenceSettingsDaoImpl productPreferenceSettingsDaoImpl, DeviceDatabase_Impl deviceDatabase_Impl) {
        super(deviceDatabase_Impl);
        this.dao = productPreferenceSettingsDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductPreferenceSettingsEntity productPreferenceSettingsEntity) {
        // Example: an entity with username u1, MAC m1 and settings S binds 1=u1, 2=m1, 3=JSON of
        // S, 4=u1, 5=m1.
        ProductPreferenceSettingsEntity productPreferenceSettingsEntity2 = productPreferenceSettingsEntity;
        if (productPreferenceSettingsEntity2.getUsername() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, productPreferenceSettingsEntity2.getUsername());
        }
        if (productPreferenceSettingsEntity2.getMainProductMac() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, productPreferenceSettingsEntity2.getMainProductMac());
        }
        String json = this.dao.settingsConverter.toJson(productPreferenceSettingsEntity2.getSettings());
        if (json == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, json);
        }
        // If the username is null, the WHERE clause compares with NULL, matches no row, and
        // nothing is updated.
        if (productPreferenceSettingsEntity2.getUsername() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, productPreferenceSettingsEntity2.getUsername());
        }
        if (productPreferenceSettingsEntity2.getMainProductMac() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, productPreferenceSettingsEntity2.getMainProductMac());
        }
    }
}
