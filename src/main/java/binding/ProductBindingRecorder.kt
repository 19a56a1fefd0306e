package binding

/**
 * Remembers the products bound from this run of the app: the MAC (upper case) and the time of its
 * binding, in the order they were bound.
 */
object ProductBindingRecorder {

    private val records = LinkedHashMap<String, Long>()

    /** Records [mac] as bound now; a null or empty MAC is not recorded. */
    @JvmStatic
    fun record(mac: String?) {
        if (mac.isNullOrEmpty()) return
        synchronized(records) {
            records.remove(mac.uppercase())
            records[mac.uppercase()] = System.currentTimeMillis()
        }
    }
}
