/*
 * Orders Comparable values through two shared instances, ASCENDING and DESCENDING. Any order value
 * other than 0 behaves as descending.
 */
package app.util.compare

import java.util.Comparator

class ComparableComparator private constructor(private val order: Int) : Comparator<Comparable<Any>> {
    companion object {
        @JvmField
        val ASCENDING = ComparableComparator(0)

        @JvmField
        val DESCENDING = ComparableComparator(1)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            1 -> b.compareTo(a)
            else -> b.compareTo(a)
        }
    }

    /**
     * Returns the opposite shared instance instead of wrapping this one, so reversing ASCENDING
     * gives DESCENDING and back.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }
}
