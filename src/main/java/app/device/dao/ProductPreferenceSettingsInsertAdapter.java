/*
 * Writes a preference settings entity into ProductPreferenceSettings as an insert-or-replace,
 * binding username, main product MAC and the settings as JSON. Room's insertion base class
 * prepares the statement from createQuery and calls bind once per entity.
 */
package app.device.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;

public final class ProductPreferenceSettingsInsertAdapter extends EntityInsertionAdapter<ProductPreferenceSettingsEntity> {
    public final ProductPreferenceSettingsDaoImpl dao;

    @Override
    public final String createQuery() {
        // A row whose unique key conflicts with an existing row replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ProductPreferenceSettings` (`Username`,`ProductMainMac`,`PreferenceSettings`) VALUES (?,?,?)";
    }

    public ProductPreferenceSettingsInsertAdapter(ProductPreferenceSettingsDaoImpl productPreferenceSettingsDaoImpl, DeviceDatabase_Impl deviceDatabase_Impl) {
        super(deviceDatabase_Impl);
        this.dao = productPreferenceSettingsDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductPreferenceSettingsEntity productPreferenceSettingsEntity) {
        ProductPreferenceSettingsEntity productPreferenceSettingsEntity2 = productPreferenceSettingsEntity;
        // Placeholders are filled in column order: 1 username, 2 main MAC, 3 settings JSON, and
        // each null value is bound as SQL NULL.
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
        // Uses the DAO's converter, so the stored JSON has the same form that find later parses.
        String json = this.dao.settingsConverter.toJson(productPreferenceSettingsEntity2.getSettings());
        if (json == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, json);
        }
    }
}
