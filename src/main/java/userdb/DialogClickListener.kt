package userdb

import androidx.room.Room
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.user.repository.db.UserDatabase

/**
 * Holder of the user database: builds it once under this object's lock and stores it on
 * UserDatabase.instance.
 */
class DialogClickListener {

    fun getUserDatabase(): UserDatabase = UserDatabase.instance ?: synchronized(this) {
        // A schema version change with no migration wipes and recreates the data, and queries
        // are allowed on the main thread.
        UserDatabase.instance ?: Room.databaseBuilder(
            BaseApplication.instance,
            UserDatabase::class.java,
            "user_db"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build().also {
            UserDatabase.instance = it
        }
    }
}
