/*
 * Hex helpers for okio internals. hexDigitValue maps one hex character of either case to 0 to 15,
 * and segmentIndex binary-searches a SegmentedByteString's directory of cumulative segment end
 * offsets for the segment holding a byte position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.okio.util

import okio.SegmentedByteString

object HexCodec {
    @JvmField
    val HEX_CHARS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun hexDigitValue(c: Char): Int {
        return when (c) {
            in '0'..'9'       -> c - '0'
            in 'a'..'f'       -> c - 'a' + 10
            in 'A'..'F'       -> c - 'A' + 10
            else              ->
                throw IllegalArgumentException(
                    "Unexpected hex digit: $c"
                )
        }
    }

    fun segmentIndex(string: SegmentedByteString, pos: Int): Int {
        val directory = string.directory
        // Searching for pos + 1 lands on the segment whose end equals it; e.g. with ends [3, 7],
        // pos 2 gives 0 and pos 3 gives insertion point 1.
        val key = pos + 1
        var max = string.segments.size - 1
        var min = 0
        while (min <= max) {
            val mid = max + min ushr 1
            when {
                directory[mid] < key       ->  {
                    min = mid + 1
                }
                directory[mid] > key       ->  {
                    max = mid - 1
                }
                else                       ->  {
                    return mid
                }
            }
        }
        // Not found: the insertion point is the segment that holds pos.
        return min
    }
}
