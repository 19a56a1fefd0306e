/*
 * One class whose RxJava Function, Predicate and Consumer behaviour is picked by the type passed
 * in. Types 3 and 16 act as identity functions, 14 as an empty consumer, 15 as an always-false
 * predicate, and 8 to 12 as array-size checks that throw. It also implements CacheKeyUpdater and
 * exposes bitmap helpers that pass straight to Bitmap. The companion holds a binary search over a
 * sorted, newline-separated table of suffix rules, and turns protocol lists into length-prefixed
 * bytes.
 */
package app.protocol

import android.graphics.Bitmap
import app.image.cache.CacheKeyUpdater
import app.util.AppSupportUtils
import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import okhttp3.Protocol
import okio.Buffer

class MultiRoleHelper(val type: Int): Function<Any, Any>, Predicate<Any>, Consumer<Any>,
    CacheKeyUpdater {

    private fun ignore(value: Any?) {
    }

    /**
     * Writes nothing into the digest, so this instance adds nothing to a cache key.
     */
    override fun update(p0: ByteArray?, p1: Any?, p2: MessageDigest?) {
    }

    /**
     * t must be a Throwable or the cast fails. Type 4 reports it through AppSupportUtils, type 14
     * drops it, and every other type reports it through CommonUtils.
     */
    override fun accept(t: Any) {
        when(this.type){
            4-> AppSupportUtils.reportError(OnErrorNotImplementedException(t as Throwable))
            14-> {}
            else-> CommonUtils.reportError(io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(t as Throwable))
        }
    }

    /**
     * Types 3 and 16, and any type outside 8 to 12, return the input unchanged. Types 8, 9, 10, 11
     * and 12 expect arrays of size 4, 6, 7, 8 and 9. A wrong size gives an
     * IllegalArgumentException naming both sizes, and the right size ends in NullPointerException.
     */
    override fun apply(t: Any): Any {
        when(this.type){
            3, 16-> return t
            8->{
                (t as Array<*>).apply {
                    if (size != 4) {
                        throw IllegalArgumentException("Array of size 4 expected but got " + this.size);
                    }
                }
                throw NullPointerException()
            }
            9->{
                (t as Array<*>).apply {
                    if (size != 6) {
                        throw IllegalArgumentException("Array of size 6 expected but got " + this.size);
                    }
                }
                throw NullPointerException()
            }
            10->{
                (t as Array<*>).apply {
                    if (size != 7) {
                        throw IllegalArgumentException("Array of size 7 expected but got " + this.size);
                    }
                }
                throw NullPointerException()
            }
            11->{
                (t as Array<*>).apply {
                    if (size != 8) {
                        throw IllegalArgumentException("Array of size 8 expected but got " + this.size);
                    }
                }
                throw NullPointerException()
            }
            12->{
                (t as Array<*>).apply {
                    if (size != 9) {
                        throw IllegalArgumentException("Array of size 9 expected but got " + this.size);
                    }
                }
                throw NullPointerException()
            }
            else-> return t
        }
    }

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        // A null config fails at the non-null assertion instead of inside Bitmap.
        return Bitmap.createBitmap(width, height, config!!)
    }

    fun recycle(bitmap: Bitmap?) {
        bitmap!!.recycle()
    }

    fun handle(t: Any?) {
    }

    fun createBitmapFor(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config!!)
    }

    fun onTrimMemory(level: Int) {
    }

    fun onCleared() {

    }

    /**
     * Type 13 throws, type 15 rejects every item, and all other types accept every item.
     */
    override fun test(t: Any): Boolean{
        return when(this.type){
            13-> throw NullPointerException()
            15-> false
            else-> true
        }
    }


    /**
     * Only types 3, 14 and 16 get a descriptive name; all others use the default Object string.
     */
    override fun toString(): String {
        return when(this.type){
            3->"IdentityFunction"
            14->"EmptyConsumer"
            16->"IdentityFunction"
            else-> super.toString()
        }
    }


    companion object{

        /**
         * Volatile, so a value written by one thread is seen by readers on other threads without
         * locking.
         */
        @Volatile
        @JvmField
        var sInstance: MultiRoleHelper? = null

        /**
         * Binary search of the newline-separated, sorted entries in [domain] for the labels in
         * [rules] from [rulesIndex] on, joined with dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun lookupPublicSuffix(domain: ByteArray, rules: Array<ByteArray>, rulesIndex: Int): String? {
            var low = 0
            var high = domain.size
            while (low < high) {
                // mid is a byte offset into the table. It is walked back to the previous newline
                // so that the comparison starts at a line boundary; reaching -1 means the first
                // line.
                var mid = (low + high) / 2
                while (mid > -1 && domain[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // The scan starts one byte past the line start, so every line holds at least one
                // byte, and the table must end with a newline or the scan runs past its end.
                var end = 1
                while (domain[lineStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = lineStart + end
                val lineLength = lineEnd - lineStart

                var ruleIndex = rulesIndex
                var expectDot = false
                var ruleByteIndex = 0
                var lineByteIndex = 0
                var compareResult: Int
                while (true) {
                    val ruleByte: Int
                    // Between labels a '.' is compared in place of a rule byte. ruleByteIndex was
                    // set to -1, so the increment after this comparison lands on byte 0 of the
                    // next label.
                    if (expectDot) {
                        ruleByte = '.'.code
                        expectDot = false
                    } else {
                        // Both sides are masked with 0xff so bytes compare as unsigned values,
                        // which keeps UTF-8 byte order.
                        ruleByte = rules[ruleIndex][ruleByteIndex].toInt() and 0xff
                    }
                    compareResult = ruleByte - (domain[lineStart + lineByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex++
                    ruleByteIndex++
                    if (lineByteIndex == lineLength) {
                        break
                    }
                    if (rules[ruleIndex].size != ruleByteIndex) {
                        continue
                    }
                    if (ruleIndex == rules.size - 1) {
                        break
                    }
                    ruleIndex++
                    expectDot = true
                    ruleByteIndex = -1
                }
                // A negative result means the rules sort before this line, so the search keeps the
                // lower half.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // Trace with rules co, uk. Against line co.uk, every byte matches and 0 bytes
                    // are left on both sides, so co.uk is returned. Against line co, the line ends
                    // with 2 rule bytes left against 0 line bytes, so the search moves past that
                    // shorter line.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var ruleBytesLeft = rules[ruleIndex].size - ruleByteIndex
                    for (i in ruleIndex + 1 until rules.size) {
                        ruleBytesLeft += rules[i].size
                    }
                    if (ruleBytesLeft < lineBytesLeft) {
                        high = mid
                    } else if (ruleBytesLeft > lineBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        return String(domain, lineStart, lineLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun protocolsToStrings(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is left out; every other protocol contributes its toString identifier, such
            // as http/1.1 or h2.
            val result = ArrayList<String>()
            protocols.forEach {
                if (it != Protocol.HTTP_1_0) {
                    result += it.toString()
                }
            }
            return result
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            // Each entry is one length byte followed by its UTF-8 bytes, so [HTTP_2, HTTP_1_1]
            // becomes 2 h2 8 http/1.1. writeByte keeps only the low 8 bits of the length.
            protocolsToStrings(protocols).forEach {
                result.writeByte(it.length)
                result.writeUtf8(it)
            }
            // Reading result.size bytes drains the whole buffer into the returned array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return System.getProperty("java.vm.name") == "Dalvik"
        }

    }
}
