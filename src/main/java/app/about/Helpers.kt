/*
 * Gathers small stateless helpers: string building, linear rescaling, RxJava scheduler
 * composition, activity-scoped ViewModel lookups from a fragment, property-reference creation,
 * activity launching and a protobuf size sum.
 */
package app.about

import android.content.Intent
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.SchedulerTransformer
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

object Helpers {

    @JvmStatic
    fun concat3(a: String, b: String, c: String): String = a + b + c

    /**
     * Shifts by origin, scales, then adds offset, so value 5, origin 2, scale 3 and offset 1 give
     * (5-2)*3+1 = 10.
     */
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Integer form of scaleOffset, where a large product wraps around silently on Int overflow.
     */
    fun scaleOffsetInt(value: Int, origin: Int, scale: Int, offset: Int): Int =
        (value - origin) * scale + offset

    fun <T : Any> composeWithZero(observable: Observable<T>): Observable<T> =
        observable.compose(SchedulerTransformer(0))

    /**
     * Returns the host activity's factory, so ViewModels resolved with it are shared by every
     * fragment of that activity. requireActivity throws IllegalStateException if the fragment is
     * not attached.
     */
    fun activityViewModelFactory(fragment: Fragment, @Suppress("UNUSED_PARAMETER") key: String): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    /**
     * With the activity's store, ViewModel instances live as long as the activity rather than the
     * fragment.
     */
    fun activityViewModelStore(fragment: Fragment, @Suppress("UNUSED_PARAMETER") key: String): ViewModelStore =
        fragment.requireActivity().viewModelStore

    fun activityCreationExtras(fragment: Fragment, @Suppress("UNUSED_PARAMETER") key: String): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras

    /**
     * Builds prefix, a, sep, b in that order, so (3, 4, "x=", ",") gives "x=3,4".
     */
    fun formatIntsWithStrings(a: Int, b: Int, prefix: String, sep: String): String =
        StringBuilder(prefix).append(a).append(sep).append(b).toString()

    @JvmStatic
    fun appendInt(value: Int, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    fun appendIntStrings(value: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    fun appendFragment(prefix: String, fragment: Fragment, suffix: String): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    fun concat2(a: String, b: String): String = a + b

    fun concatBuilder3(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    /**
     * This method and the append helpers below change the caller's builder and return its whole
     * text, so the builder keeps what was added.
     */
    fun appendLongAndString(sb: StringBuilder, value: Long, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendStringChar(sb: StringBuilder, prefix: String, c: Char): String {
        sb.append(prefix)
        sb.append(c)
        return sb.toString()
    }

    fun appendIntToBuilder(sb: StringBuilder, prefix: String, value: Int): String {
        sb.append(value)
        sb.append(prefix)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    fun appendBoolChar(sb: StringBuilder, value: Boolean, c: Char): String {
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    fun newBuilderIntStrings(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    fun newBuilderOf(value: String): StringBuilder = StringBuilder().append(value)

    fun newBuilderTwo(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    fun newBuilderThree(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    /**
     * Creates the reference directly with MutablePropertyReference1Impl from the owner class,
     * property name, signature and flags.
     */
    fun createMutableProperty(
        owner: Class<*>,
        name: String,
        sig: String,
        flags: Int,
        @Suppress("UNUSED_PARAMETER") factory: ReflectionFactory
    ): MutablePropertyReference1Impl =
        MutablePropertyReference1Impl(owner, name, sig, flags)

    /**
     * Launches an explicit intent for target from the given activity.
     */
    fun startActivityOf(activity: FragmentActivity, target: Class<*>) {
        activity.startActivity(Intent(activity, target))
    }

    /**
     * Adds the protobuf varint byte count of value, unsigned and without a tag, to a, b and c. For
     * example, 300 needs 2 bytes, so (300, 1, 2, 3) gives 8.
     */
    fun computeUInt32Sum(value: Int, a: Int, b: Int, c: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(value) + a + b + c

    fun <T : Any> composeWithOne(observable: Observable<T>): Observable<T> =
        observable.compose(SchedulerTransformer(2))

    fun concatNew(a: String, b: String): String = StringBuilder(a).append(b).toString()
}
