package util

/**
 * The one id generator of the process; ProductRequests fetches it before making a request's ids.
 */
class IdGenerator private constructor() {
    companion object {
        private val instance = IdGenerator()

        @JvmStatic
        fun getInstance(): IdGenerator = instance
    }
}
