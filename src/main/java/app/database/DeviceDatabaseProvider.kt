/*
 * Returns the DeviceDatabase singleton kept on DeviceDatabase.instance, building the Room database
 * named device_db only when it is unset, with one null check before taking the lock and a second
 * one inside it.
 */
package app.database

import androidx.room.Room
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase

class DeviceDatabaseProvider {
    fun getDeviceDatabase(): DeviceDatabase = DeviceDatabase.instance ?: run {
        // The second check inside the lock stops a thread that waited here from building another
        // database after a different thread has already set it.
        synchronized(this) {
            if (DeviceDatabase.instance == null) {
            DeviceDatabase.instance = Room.databaseBuilder(
                BaseApplication.instance,
                    DeviceDatabase::class.java,
                "device_db"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            }
            DeviceDatabase.instance!!
        }
    }
}
