package app.database

import androidx.room.Room
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase

class UserStabilityDatabaseProvider {

    /**
     * Returns the shared instance when it is already set; otherwise builds it under a lock
     * shared by all providers and stores it on UserStabilityDatabase.
     */
    fun getUserStabilityDatabase(): UserStabilityDatabase = UserStabilityDatabase.instance ?: run {
        synchronized(UserStabilityDatabase::class.java) {
            UserStabilityDatabase.instance?.let { return@synchronized it }
            // A schema version change with no migration wipes and recreates the data, and queries
            // are allowed on the main thread.
            UserStabilityDatabase.instance = Room.databaseBuilder(
                BaseApplication.instance,
                UserStabilityDatabase::class.java,
                "user_stability_db"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            UserStabilityDatabase.instance!!
        }
    }
}
