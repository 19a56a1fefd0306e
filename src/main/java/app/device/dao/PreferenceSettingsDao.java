package app.device.dao;

import androidx.room.Dao;

import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity;

/**
 * DAO of the ProductPreferenceSettings table: the per-router settings kept per user.
 * DeviceDatabase hands out ProductPreferenceSettingsDaoImpl for it.
 */
@Dao
public interface PreferenceSettingsDao {

    long insert(ProductPreferenceSettingsEntity productPreferenceSettingsEntity);

    ProductPreferenceSettingsEntity find(String username, String productMainMac);
}
