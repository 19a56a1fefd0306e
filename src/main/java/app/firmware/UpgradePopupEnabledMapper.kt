package app.firmware

import app.device.dao.ProductPreferenceSettingsDaoImpl
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import io.reactivex.rxjava3.functions.Function

/**
 * Reads whether the firmware upgrade prompt is enabled for this user and main router; the pair
 * of UpgradePopupEnabledWriter.
 */
internal class UpgradePopupEnabledMapper(private val mainProductMac: String) :
    Function<IUserProvider, Boolean> {
    override fun apply(user: IUserProvider): Boolean {
        val productPreferenceSettingsDao =
            DeviceDatabase.getInstance().productTopologyDao as ProductPreferenceSettingsDaoImpl
        val productPreferenceSettingsEntity = productPreferenceSettingsDao.find(user.getUsername(), mainProductMac)
        // With no stored settings the prompt is enabled, the Settings default.
        return productPreferenceSettingsEntity?.settings?.upgradeFirmwarePopupWindowEnable ?: true
    }
}
