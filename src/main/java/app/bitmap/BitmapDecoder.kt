/*
 * Decodes a bitmap with BitmapFactory from one of two sources chosen by the kind given at
 * construction: kind 0 reads a byte array, and any other kind reads a file path. The two companion
 * instances are the shared decoders, one for each source.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util.AppSupportUtils
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

class BitmapDecoder(@JvmField val kind: Int) : AppSupportUtils() {
    override fun decodeBitmap(data: Serializable?, options: BitmapFactory.Options?): Bitmap? =
        when(kind) {
           // Decodes the whole array, from offset 0 to its size. The data must be a ByteArray for
           // kind 0 and a String path for any other kind, or the cast throws.
           0 -> BitmapFactory.decodeByteArray(data as ByteArray, 0, data.size, options)
           else -> BitmapFactory.decodeFile(data as String, options)
        }

    // The route-reflection members of the shared base are not a decoder's role.
    override fun getParamNames(clazz: Class<*>?): Array<String>? = throw UnsupportedOperationException()
    override fun isRouteClass(clazz: Class<*>?): Boolean = throw UnsupportedOperationException()
    override fun findConstructor(clazz: Class<*>?): Constructor<*>? = throw UnsupportedOperationException()
    override fun findFieldMethod(clazz: Class<*>?, field: Field?): Method? = throw UnsupportedOperationException()

    companion object {
        @JvmField val BYTE_ARRAY = BitmapDecoder(0)
        @JvmField val FILE = BitmapDecoder(1)
    }
}
