// Request's constructor is internal to OkHttp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.common.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.welmerex.terminal.user.repository.db.UserDatabase_Impl
import com.welmerex.terminal.user.repository.db.po.FamilyInfoConverter
import com.welmerex.terminal.user.repository.db.po.UserInfo
import app.device.dao.RoomQueryCallable
import io.reactivex.rxjava3.core.Flowable
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.http.HttpMethod
import java.util.Collections

/**
 * Serves two roles chosen by constructor. Built with a Room database, it reads, inserts, updates,
 * deletes and observes UserInfo rows. Built with no arguments, it collects a URL, method, body,
 * headers and class-keyed tags and turns them into an OkHttp Request. The five untyped fields are
 * shared by both roles and hold different objects in each, so every method casts them to what its
 * own role expects and fails at that cast on an instance made by the other constructor. In the
 * request role setUrl must run before buildRequest, and in the database role each write runs in
 * its own transaction.
 */
class UserRepository {

    /**
     * Database role: the delete statement for UserInfo rows. Request role: the mutable tag map
     * keyed by class, read by buildRequest and changed by setTag.
     */
    @JvmField
    var userDataDeleteStatement: Any? = null

    /**
     * Database role: the insert adapter. Request role: the HTTP method string, GET until setMethod
     * replaces it.
     */
    @JvmField
    var insertionAdapter: Any? = null

    /**
     * Database role: the converter that parses the FamilyInfoList column. Request role: the
     * Headers.Builder that addHeader and setHeader write to.
     */
    @JvmField
    var familyInfoConverter: Any? = null

    /**
     * Database role: the UserDatabase_Impl every query runs against. Request role: the parsed
     * HttpUrl, null until setUrl succeeds.
     */
    @JvmField
    var userDatabase: Any? = null

    /**
     * Database role: the update adapter. Request role: the request body, null by default and
     * written only by setMethod.
     */
    @JvmField
    var updateAdapter: Any? = null

    /**
     * Every Room helper is built against the same database passed in here, so all reads and writes
     * go through one UserDatabase_Impl.
     */
    constructor(database: UserDatabase_Impl) {
        familyInfoConverter = FamilyInfoConverter()
        userDatabase = database
        insertionAdapter = EntityInsertAdapter(this, database, 0)
        EntityDeleteOrUpdateAdapter(database, 0)
        updateAdapter = UserEntityUpdateAdapter(this, database, 0)
        userDataDeleteStatement = UserDataDeleteStatement(database, 0)
    }

    /**
     * Request defaults are empty tags, GET and no headers; the url and the body stay null.
     */
    constructor() {
        userDataDeleteStatement = LinkedHashMap<Class<*>, Any>()
        insertionAdapter = "GET"
        familyInfoConverter = Headers.Builder()
    }

    /**
     * Appends, so a repeated name keeps every value; setHeader instead replaces all earlier values
     * for that name.
     */
    fun addHeader(name: String, value: String) {
        (familyInfoConverter as Headers.Builder).add(name, value)
    }

    /**
     * Takes a snapshot of the current state; later changes to this builder do not reach a Request
     * already returned.
     */
    fun buildRequest(): Request {
        // Fails here when setUrl was never called.
        val url = (userDatabase as HttpUrl?) ?: throw IllegalStateException("url == null")
        val method = insertionAdapter as String
        val headers = (familyInfoConverter as Headers.Builder).build()
        val body = updateAdapter as RequestBody?
        val tags = userDataDeleteStatement as LinkedHashMap<Class<*>, Any>
        // Copying the tags keeps later setTag calls from changing the built Request; an empty map
        // skips the copy and uses the shared empty map.
        val immutableTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return Request(url, method, headers, body, immutableTags)
    }

    fun setHeader(name: String, value: String) {
        (familyInfoConverter as Headers.Builder).set(name, value)
    }

    /**
     * Both checks run before either field is written, so a rejected call leaves the previous
     * method and body as they were.
     */
    fun setMethod(method: String, body: RequestBody?) {
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            // For example, setMethod("POST", null) fails with "method POST must have a request
            // body.", while setMethod("GET", null) is accepted.
            require(!(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT")) { "method $method must have a request body." }
        } else {
            // With a body present, OkHttp's permitsRequestBody decides; for GET or HEAD it
            // refuses, so a GET with a body fails.
            require(HttpMethod.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        insertionAdapter = method
        updateAdapter = body
    }

    /**
     * Blocking lookup on the calling thread; only the first matching row is mapped, and null is
     * returned when no row matches.
     */
    fun findUserInfoByUsername(username: String?): UserInfo? {
        val _sql: String = "select * from UserInfo where Username = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        // A null username binds SQL NULL, and "Username = NULL" is never true, so that call finds
        // no row.
        if (username == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, username)
        }
        val database: RoomDatabase = userDatabase as UserDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // Each index is resolved by name before any row is read, so a table lacking any listed
            // column throws here.
            val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "Username")
            val _cursorIndexOfAccountName: Int = getColumnIndexOrThrow(_cursor, "AccountName")
            val _cursorIndexOfNickname: Int = getColumnIndexOrThrow(_cursor, "Nickname")
            val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "Phone")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "Email")
            val _cursorIndexOfSex: Int = getColumnIndexOrThrow(_cursor, "Sex")
            val _cursorIndexOfProfilePicture: Int = getColumnIndexOrThrow(_cursor,
                    "ProfilePicture")
            val _cursorIndexOfFamilyId: Int = getColumnIndexOrThrow(_cursor, "FamilyId")
            val _cursorIndexOfFamilyName: Int = getColumnIndexOrThrow(_cursor, "FamilyName")
            val _cursorIndexOfFamilyInfoList: Int = getColumnIndexOrThrow(_cursor,
                    "FamilyInfoList")
            val _result: UserInfo?
            if (_cursor.moveToFirst()) {
                _result = UserInfo()
                val _tmpUsername: String?
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
                }
                // The !! makes a NULL in Username, AccountName, Nickname, ProfilePicture,
                // FamilyName or FamilyInfoList throw NullPointerException; Phone, Email and
                // FamilyId accept NULL.
                _result.username = _tmpUsername!!
                val _tmpAccountName: String?
                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                    _tmpAccountName = null
                } else {
                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName)
                }
                _result.accountName = _tmpAccountName!!
                val _tmpNickname: String?
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname)
                }
                _result.nickname = _tmpNickname!!
                val _tmpPhone: String?
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                }
                _result.phone = _tmpPhone
                val _tmpEmail: String?
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                }
                _result.email = _tmpEmail
                val _tmpSex: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfSex)
                // Sex is stored as an integer: 0 maps to false, and any other value, such as 1 or
                // 2, maps to true.
                _tmpSex = _tmp != 0
                _result.sex = _tmpSex
                val _tmpProfilePicture: String?
                if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
                    _tmpProfilePicture = null
                } else {
                    _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture)
                }
                _result.profilePicture = _tmpProfilePicture!!
                val _tmpFamilyId: Int?
                if (_cursor.isNull(_cursorIndexOfFamilyId)) {
                    _tmpFamilyId = null
                } else {
                    _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId)
                }
                _result.familyId = _tmpFamilyId
                val _tmpFamilyName: String?
                if (_cursor.isNull(_cursorIndexOfFamilyName)) {
                    _tmpFamilyName = null
                } else {
                    _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName)
                }
                _result.familyName = _tmpFamilyName!!
                val _tmpFamilyInfoList: String?
                if (_cursor.isNull(_cursorIndexOfFamilyInfoList)) {
                    _tmpFamilyInfoList = null
                } else {
                    _tmpFamilyInfoList = _cursor.getString(_cursorIndexOfFamilyInfoList)
                }
                // The stored JSON text is parsed by the converter built in the database
                // constructor, and the result is copied into a mutable list.
                _result.familyInfoList = (familyInfoConverter as FamilyInfoConverter).fromJson(_tmpFamilyInfoList!!)!!.toMutableList()
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
     * the insert back.
     */
    fun insertUserInfo(userInfo: UserInfo) {
        val database: RoomDatabase = userDatabase as UserDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (insertionAdapter as EntityInsertAdapter).insert(userInfo)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reuses the shared delete statement and binds the username as its only argument; a null
     * username matches no row.
     */
    fun deleteUserInfoByUsername(username: String?) {
        val database: RoomDatabase = userDatabase as UserDatabase_Impl
        database.assertNotSuspendingTransaction()
        val statement = userDataDeleteStatement as UserDataDeleteStatement
        val _stmt = statement.acquire()
        if (username == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, username)
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Releasing in finally hands the statement back for reuse even when the delete threw.
            statement.release(_stmt)
        }
    }

    /** Emits the rows for this username now and again after every change to UserInfo. */
    fun flowableUserInfoByUsername(username: String?): Flowable<List<UserInfo>> {
        // The query is bound once here, and RoomQueryCallable re-runs that same bound statement on
        // each emission.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("select * from UserInfo where Username = ?", 1)
        if (username == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, username)
        }
        // The array names UserInfo as the only table watched, so changes to other tables do not
        // trigger a new emission.
        @Suppress("UNCHECKED_CAST")
        return RxRoom.createFlowable(userDatabase as UserDatabase_Impl, false, arrayOf("UserInfo"),
            RoomQueryCallable(this, _statement, 2)) as Flowable<List<UserInfo>>
    }

    /**
     * A null tag removes any entry for that type. Otherwise type.cast throws ClassCastException
     * unless tag is an instance of type, and the value replaces any earlier tag stored under that
     * type.
     */
    fun setTag(type: Class<*>, tag: Any?) {
        if (tag == null) {
            (userDataDeleteStatement as LinkedHashMap<Class<*>, Any>).remove(type)
        } else {
            if ((userDataDeleteStatement as LinkedHashMap<Class<*>, Any>).isEmpty()) {
                userDataDeleteStatement = LinkedHashMap<Class<*>, Any>()
            }
            val tags = userDataDeleteStatement as LinkedHashMap<Class<*>, Any>
            tags[type] = type.cast(tag)!!
        }
    }

    /**
     * Same transaction pattern as insertUserInfo: a throwing update is rolled back when
     * endTransaction runs in finally.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        val database: RoomDatabase = userDatabase as UserDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (updateAdapter as UserEntityUpdateAdapter).handle(userInfo)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun setUrl(url: String) {
        var url = url
        // Silently replace web socket URLs with HTTP URLs.
        if (url.startsWith("ws:", ignoreCase = true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            url = "https:" + url.substring(4)
        }

        userDatabase = url.toHttpUrl()
    }
}
