package app.common

/**
 * A value made on first read, as SynchronizedLazy and UnsafeLazy hold it.
 */
interface Fields {
    val value: Any?
}
