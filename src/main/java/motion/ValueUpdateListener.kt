package motion

/** Receives the value of one animated attribute, by index. */
interface ValueUpdateListener {
    fun setValueAt(index: Int, value: Float)
}
