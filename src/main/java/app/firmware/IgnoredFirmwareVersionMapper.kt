/*
 * Looks up the firmware version the given user has marked as ignored for the main product MAC,
 * using the stored preference settings.
 */
package app.firmware

import app.device.dao.ProductPreferenceSettingsDaoImpl
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import io.reactivex.rxjava3.functions.Function

internal class IgnoredFirmwareVersionMapper(private val mainProductMac: String) :
    Function<IUserProvider, String> {
    override fun apply(user: IUserProvider): String {
        val productPreferenceSettingsDao =
            DeviceDatabase.getInstance().productTopologyDao as ProductPreferenceSettingsDaoImpl
        val userName = user.getUsername()
        val productPreferenceSettingsEntity = productPreferenceSettingsDao.find(userName, mainProductMac)
        // Falls back to an empty string, never null, because an RxJava 3 Function may not return
        // null.
        return productPreferenceSettingsEntity?.settings?.let {
            it.upgradeFirmwareVersionIgnore ?: ""
        } ?: ""
    }
}
