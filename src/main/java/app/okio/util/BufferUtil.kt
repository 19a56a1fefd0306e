/*
 * Helpers that read okio's internal segment ring directly, which the file-level suppression
 * allows. They compare bytes across segments, read one line, and match the start of a buffer
 * against an Options trie. Each works on the data, pos and limit of one segment at a time and
 * follows next to reach the following one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.okio.util

import okio.Options
import okio.Segment
import okio.Buffer

object BufferUtil {
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Compares bytes at indices 1 up to bytesOffset - 1 with the buffer bytes from segmentPos on,
     * moving to the next segment when one runs out; returns true when no pair differs.
     */
    fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesOffset: Int): Boolean {
        var segment = segment
        var segmentPos = segmentPos
        var segmentLimit: Int = segment.limit
        var data: ByteArray? = segment.data
        var i = 1
        while (i < bytesOffset) {
            if (segmentPos == segmentLimit) {
                segment = segment.next!!
                data = segment.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }
            if (data!![segmentPos] != bytes.get(i)) return false
            i++
            segmentPos++
        }
        return true
    }

    /**
     * newline is the index of the '\n'. Example: "ab\r\n" with newline 3 reads 2 bytes and skips
     * 2; "ab\n" with newline 2 reads 2 bytes and skips 1.
     */
    fun readUtf8Line(buffer: Buffer, newline: Long): String {
        return if (newline > 0 && buffer[newline - 1] == '\r'.code.toByte()) { // Read everything until '\r\n', then skip the '\r\n'.
            val result: String = buffer.readString(newline - 1L, Charsets.UTF_8)
            buffer.skip(2L)
            result
        } else { // Read everything until '\n', then skip the '\n'.
            val result: String = buffer.readString(newline, Charsets.UTF_8)
            buffer.skip(1L)
            result
        }
    }

    /**
     * Returns the index of the longest option matching the buffer's start, or -1. With
     * selectTruncated it returns -2 when the buffer ends while the trie still wants bytes, an
     * empty buffer included.
     */
    fun selectPrefix(buffer: Buffer, options: Options, selectTruncated: Boolean): Int {
        val head = buffer.head ?: return if (selectTruncated) -2 else -1
        var s: Segment? = head
        var data: ByteArray? = head.data
        var pos: Int = head.pos
        var limit: Int = head.limit

        val trie: IntArray = options.trie
        var triePos = 0

        var result = -1
        outer@ while (true) {
            // Each node opens with two ints: -n for a scan of n literal bytes or n for a select
            // among n bytes, then the option index matched so far or -1.
            val scanOrSelect = trie[triePos++]

            var possiblePrefix = trie[triePos++]
            if (possiblePrefix != -1) {
                result = possiblePrefix
            }

            // Checked after possiblePrefix is recorded, so an option ending exactly at the
            // buffer's end still counts.
            if (s == null) break

            if (scanOrSelect < 0) {
                /* Scan: compare the next bytes against a run of trie entries. */
                var scanByteCount = -1 * scanOrSelect
                while (true) {
                    val b = data!![pos++].toInt() and 0xff

                    if (b != trie[triePos++]) {
                        return result
                    }
                    val scanComplete = scanByteCount == 1

                    if (pos == limit) {
                        s = s!!.next
                        pos = s!!.pos
                        limit = s.limit

                        data = s.data
                        // Segments form a ring, so coming back to head means every byte has been
                        // read.
                        if (s === head) {
                            if (!scanComplete) {
                                /* The buffer ends in the middle of the run. */
                                break@outer
                            }
                            s = null /* The buffer is exhausted. */
                        }
                    }
                    if (scanComplete) {
                        // A value of 0 or more is a final option index; a negative one is a
                        // negated trie position, e.g. -40 goes on at node 40.
                        possiblePrefix = trie[triePos]
                        if (possiblePrefix >= 0) {
                            return possiblePrefix
                        } else {
                            triePos = possiblePrefix * -1
                        }
                        break
                    }

                    scanByteCount--
                }
            } else {
                /* Select: match the next byte against one of several choices. */
                val b = data!![pos++].toInt() and 0xff
                val selectChoiceCount = scanOrSelect
                // The node lists the choice bytes and then as many next entries, so a match at
                // triePos finds its entry selectChoiceCount slots later.
                val selectLimit = triePos + selectChoiceCount
                while (true) {
                    if (triePos == selectLimit) {
                        return result /* No options match. */
                    }
                    if (b == trie[triePos]) {
                        possiblePrefix = trie[triePos + selectChoiceCount]
                        if (pos == limit) {
                            s = s!!.next
                            pos = s!!.pos
                            limit = s.limit
                            data = s.data

                            if (s === head) {
                                s = null /* No more segments! */
                            }
                        }
                        break
                    }
                    triePos++
                }
                if (possiblePrefix >= 0) return possiblePrefix else triePos = possiblePrefix * -1
            }
        }
        return if (selectTruncated) -2 else result
    }
}
