/*
 * Applies an edited main router to a stored topology. It copies the router's name into the
 * matching UserDevice row, sets the router as the entity's main router and saves through
 * TopologyStore.saveEntity, which updates both the cache and the database.
 * TopologyStore.updateMainRouterWithCallback maps observeTopology through it, and its Unit result
 * triggers the success callback.
 */
package app.device

import app.device.dao.UserDeviceDaoImpl
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Function

internal class MainRouterNameMapper(private val mainRouter: ProductTopologyEntity.MainRouter) :
    Function<Any, Unit> {
    override fun apply(t: Any): Unit {
        val entity = t as ProductTopologyEntity
        val name: String? = mainRouter.name
        val provider = ProviderManager.getUserProvider()
        val databaseCallback = DeviceDatabase.callback
        val db = databaseCallback.getDeviceDatabase()
        val dao = db.productPreferenceDao
        val username = provider.getUsername()
        val familyId = provider.getFamilyId()
        val plainMac = TopologyStore.productMac
        // The UserDevice row is looked up by the product MAC with all colons removed.
        val macWithoutColon = plainMac.replace(":", "")
        val userDevice = (dao as UserDeviceDaoImpl).findByUsernameFamilyIdAndMac(
            familyId,
            username,
            macWithoutColon
        )
        userDevice?.let {
            // A null router name is stored as an empty name.
            it.deviceName = name ?: ""
        }
        // The row is written back only when one was found. Without a row, the user table is left
        // untouched, but the topology is still saved below.
        if (userDevice != null) {
            val db2 = databaseCallback.getDeviceDatabase()
            val dao2 = db2.productPreferenceDao
            (dao2 as UserDeviceDaoImpl).insert(userDevice)
        }
        entity.main = mainRouter
        TopologyStore.saveEntity(entity)
        return Unit
    }
}
