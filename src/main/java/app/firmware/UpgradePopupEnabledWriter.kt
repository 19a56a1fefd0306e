/*
 * Saves whether the firmware upgrade popup is enabled for a user and main product MAC. It loads
 * the stored preference entity or creates a new one, sets the flag, and writes it back through the
 * DAO.
 */
package app.firmware

import app.device.dao.ProductPreferenceSettingsDaoImpl
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.ProductPreferenceSettingsEntity
import io.reactivex.rxjava3.functions.Function

internal class UpgradePopupEnabledWriter(
    private val mainProductMac: String,
    private val upgradePopupEnabled: Boolean
) :
    Function<IUserProvider, Any> {
    override fun apply(user: IUserProvider): Any {
        val productPreferenceSettingsDao =
            DeviceDatabase.getInstance().productTopologyDao as ProductPreferenceSettingsDaoImpl
        val userName = user.getUsername()
        // A new entity gets the username, this MAC and fresh Settings, so the flag has somewhere
        // to go.
        val productPreferenceSettingsEntity =
            productPreferenceSettingsDao.find(userName, mainProductMac) ?: ProductPreferenceSettingsEntity().apply {
                this.username = userName
                this.mainProductMac = this@UpgradePopupEnabledWriter.mainProductMac
                settings = ProductPreferenceSettingsEntity.Settings()
            }
        productPreferenceSettingsEntity.settings!!.upgradeFirmwarePopupWindowEnable =
            upgradePopupEnabled
        // The insert result is returned as Any to the caller.
        return productPreferenceSettingsDao.insert(productPreferenceSettingsEntity)
    }
}
