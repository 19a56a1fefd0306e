/*
 * Reads whether the firmware upgrade popup is enabled for the given user and main product MAC. It
 * looks up that user's stored preference settings through the device database DAO.
 */
package app.firmware

import app.device.dao.ProductPreferenceSettingsDaoImpl
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import io.reactivex.rxjava3.functions.Function

internal class ActionHandler(private val mainProductMac: String?) :
    Function<IUserProvider, Boolean> {
    override fun apply(user: IUserProvider): Boolean {
        val productPreferenceSettingsDao =
            DeviceDatabase.getInstance().productTopologyDao as ProductPreferenceSettingsDaoImpl
        val userName = user.getUsername()
        val productPreferenceSettingsEntity = productPreferenceSettingsDao.find(userName, mainProductMac)
        // A missing entity, missing settings or an unset flag all yield true.
        return (if (productPreferenceSettingsEntity != null) {
            productPreferenceSettingsEntity.settings
        } else null)?.upgradeFirmwarePopupWindowEnable ?: true
    }
}
