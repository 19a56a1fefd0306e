package app.taskrunner

import image.compress.Connection
import image.compress.ConnectionPool
import http2.Action
import http2.Http2Session
import java.io.IOException
import okhttp3.internal.closeQuietly

internal class PoolTask constructor(private val payload: Any, name: String, private val kind: Int) : Task(name, true) {

    constructor(pool: ConnectionPool, name: String) : this(pool, name, 1)

    override fun runOnce(): Long = when (kind) {
        0 -> {
            (payload as Action).invoke()
            -1L
        }
        1 -> {
            val pool = payload as ConnectionPool
            val now = System.nanoTime()
            var inUseConnectionCount = 0
            var idleConnectionCount = 0
            var longestIdleConnection: Connection? = null
            var longestIdleDurationNs: Long = Long.MIN_VALUE

            // Find a connection to clean up.
            for (conn in pool.connections) {
                synchronized(conn) {
                    // If the connection is in use, keep searching.
                    if (0 < pool.pruneAndGetWaitNanos(conn, now)) {
                        inUseConnectionCount++
                    } else {
                        idleConnectionCount++

                        // Track the connection that has been idle the longest.
                        val idleDurationNs = now - conn.idleAtNanos
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs
                            longestIdleConnection = conn
                        }
                    }
                }
            }

            when {
                longestIdleDurationNs >= pool.keepAliveNanos || idleConnectionCount > 5 -> {
                    // We've found a connection to evict. Remove it from the list, then close it below (outside
                    // of the synchronized block).
                    val connection = longestIdleConnection!!
                    synchronized(connection) {
                        if (connection.allocations.isEmpty()) {
                            if (connection.idleAtNanos + longestIdleDurationNs == now) {
                                connection.noNewExchanges = true
                                pool.connections.remove(connection)
                            } else {
                                return 0L
                            }
                        } else {
                            return 0L
                        }
                    }
                    connection.socket!!.closeQuietly()

                    if (pool.connections.isEmpty()) {
                        pool.taskRunner.cleanup()
                    }

                    // We closed a connection, so try again immediately.
                    0L
                }
                idleConnectionCount > 0 -> {
                    // A connection will be ready to evict soon.
                    pool.keepAliveNanos - longestIdleDurationNs
                }
                inUseConnectionCount > 0 -> {
                    // All connections are in use. It'll be at least the keep alive nanos until a
                    // connection is ready to be evicted.
                    pool.keepAliveNanos
                }
                else -> {
                    // No connections, idle or in use.
                    -1L
                }
            }
        }
        else -> {
            val connection = payload as Http2Session
            try {
                connection.writer.sendSettings(false, 2, 0)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
            -1L
        }
    }
}
