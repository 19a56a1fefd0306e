/*
 * Collects static helpers that build a byte-string trie for okio Options, report RxJava errors,
 * subscribe to an Observable while blocking, parse media types and URI queries, and map router
 * field codes to display texts. Many helpers read shared global state. Toasts,
 * dimensionPixelSize(resId), dpToPx and currentFragmentActivity rely on the activity that
 * BaseApplication reports as current, while reportError reads the volatile exceptionLogger.
 * Several helpers call each other: of calls buildTrieRecursive, parseMediaTypeOrNull wraps
 * parseMediaType, blockingSubscribeActions goes through blockingSubscribe, and
 * getNetworkWorkModeText falls through to getAddressTypeText. The suppressions let the code reach
 * library members that are not visible from outside their modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import app.ui.DialogClickListener
import app.dialog.TerminalUtils
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardBandwidthItem
import app.firmware.StandardDataItem
import app.firmware.StandardBandwidthWifiBandItem
import app.firmware.WifiStandardUtils
import okio.Options
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.widget.R as WidgetR
import com.gyf.immersionbar.NavigationBarType
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.GestureUtils

import io.reactivex.rxjava3.internal.observers.BlockingObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.util.NotificationLite

import kotlinx.coroutines.suspendCancellableCoroutine

import okio.Buffer
import okio.ByteString

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher

/**
 * Project helpers that R8 merged into this package (not Glide): resource texts and sizes, toasts, the
 * current activity, the soft keyboard, router display texts and a few library helpers of the app.
 */
object CommonUtils {

    /**
     * Measures the view as if its parent set no size limit, so its measured width and height can
     * be read from the view afterwards. The method itself returns nothing.
     */
    @JvmStatic
    fun measureView(view: View) {
        var lp = view.layoutParams
        // A view with no layout params is measured as match-parent wide and wrap-content high. The
        // params built here are not attached to the view.
        if (lp == null) {
            lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A parent spec of 0 is UNSPECIFIED with size 0. A fixed lp.width therefore gives an
        // EXACTLY spec of that width, while MATCH_PARENT or WRAP_CONTENT leaves the width
        // unconstrained.
        val width = ViewGroup.getChildMeasureSpec(0, 0, lp.width)
        val height = lp.height
        // Only a positive height is exact. A height of 0, MATCH_PARENT (-1) or WRAP_CONTENT (-2)
        // each gives an unbounded height spec.
        val childHeightSpec: Int = if (height > 0) {
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(width, childHeightSpec)
        view.measuredWidth
        view.measuredHeight
    }

    /**
     * Returns new options whose trie matches the provided `byteStrings`.
     */
    @JvmStatic
    fun of(vararg byteStrings: ByteString): Options {
        // With no options the trie is a single select node with zero choices and no prefix result
        // (-1), so no input can match.
        if (byteStrings.isEmpty()) {
            return Options(emptyArray<ByteString>(), intArrayOf(0, -1))
        }

        // Sort the byte strings so that every string follows the strings that are its prefixes.
        val list = ArrayList<ByteString>(byteStrings.toList())
        if (list.size > 1) {
            list.sort()
        }

        // For each sorted entry, the position of that byte string in the caller's order.
        val indexes = ArrayList<Int>(byteStrings.map { -1 })
        // Each caller string is looked up in the sorted list. For example, caller ["b", "a"] sorts
        // to ["a", "b"], which gives indexes [1, 0].
        byteStrings.forEachIndexed { callerIndex, byteString ->
            val sortedIndex = list.binarySearch(byteString)
            indexes[sortedIndex] = callerIndex
        }
        // After sorting, an empty byte string would come first, so this one check covers every
        // entry.
        require(list[0].size > 0) { "the empty byte string is not a supported option" }

        // Remove strings that are shadowed by a prefix that comes earlier in the caller's order.
        var a = 0
        while (a < list.size) {
            val prefix = list[a]
            var b = a + 1
            while (b < list.size) {
                val byteString = list[b]
                if (!byteString.startsWith(prefix)) break
                require(byteString.size != prefix.size) { "duplicate option: $byteString" }
                // A longer string that a prefix already shadows is dropped when the prefix comes
                // first in the caller's order. For caller ["ab", "abc"], indexes are [0, 1] and
                // "abc" is removed. For caller ["abc", "ab"], indexes are [1, 0] and both stay.
                if (indexes[b] > indexes[a]) {
                    list.removeAt(b)
                    indexes.removeAt(b)
                } else {
                    b++
                }
            }
            a++
        }

        // The whole trie is written as big-endian ints into one buffer, with the root node at int
        // offset 0.
        val trieBytesInt = Buffer()
        buildTrieRecursive(
            stringNodeOffset = 0L,
            node = trieBytesInt,
            stackSize = 0,
            root = list,
            fromIndex = 0,
            toIndex = list.size,
            indexes = indexes,
        )

        // Convert the Buffer to an IntArray.
        val trieInt = IntArray((trieBytesInt.size / 4).toInt())
        // Every value was written with writeInt, so the byte count is a multiple of 4 and readInt
        // restores the values in order.
        var i = 0
        while (!trieBytesInt.exhausted()) {
            trieInt[i++] = trieBytesInt.readInt()
        }
        // The returned Options keeps every caller string, including any that were removed from the
        // trie, so the result indexes in the trie still point into this array.
        return Options(byteStrings.clone(), trieInt)
    }

    /**
     * Writes the trie node for the byte strings of [root] from [fromIndex] to [toIndex], which all
     * share their first [stackSize] bytes, into [node].
     * @param stringNodeOffset the position, in ints, at which [node] begins in the whole trie.
     * @param indexes the position of each string of [root] in the caller's order.
     */
    @JvmStatic
    fun buildTrieRecursive(
        stringNodeOffset: Long,
        node: Buffer,
        stackSize: Int,
        root: ArrayList<ByteString>,
        fromIndex: Int,
        toIndex: Int,
        indexes: ArrayList<Int>,
    ) {
        // Each call needs a non-empty range in which every string has at least stackSize bytes.
        require(fromIndex < toIndex)

        for (a in fromIndex until toIndex) {
            require(root[a].size >= stackSize)
        }

        var start = fromIndex
        var from = root[start]
        val to = root[toIndex - 1]
        // A value of -1 in a node's prefix slot means that no string ends at this node.
        var prefixIndex = -1

        // If the first string ends here, it is a prefix of all the others: keep its result.
        if (stackSize == from.size) {
            prefixIndex = indexes[start]
            start++
            from = root[start]
        }

        // from and to are the first and last strings of the sorted range. If they differ at this
        // byte, the range needs a select node. If they agree, every string in between shares the
        // byte as well.
        if (from[stackSize] != to[stackSize]) {
            // The strings differ at this byte: write a select node.
            var selectChoiceCount = 1
            // Sorting puts equal bytes next to each other, so this loop counts the distinct bytes.
            // For example, ["ab", "ac", "b"] at stackSize 0 gives a, a, b, which is 2 choices.
            for (i in start + 1 until toIndex) {
                if (root[i - 1][stackSize] != root[i][stackSize]) {
                    selectChoiceCount++
                }
            }

            // Child nodes follow the header, the select bytes and their results.
            val childNodesOffset = stringNodeOffset + node.size / 4L + 2 + selectChoiceCount * 2
            // A select node stores a positive choice count. A scan node stores its byte count
            // negated, so the sign of the first int tells the two node kinds apart.
            node.writeInt(selectChoiceCount)
            node.writeInt(prefixIndex)

            for (i in start until toIndex) {
                val rangeByte = root[i][stackSize]
                if (i == start || rangeByte != root[i - 1][stackSize]) {
                    // Bytes are stored unsigned, from 0 to 255, which matches the unsigned order
                    // of ByteString.
                    node.writeInt(rangeByte.toInt() and 0xff)
                }
            }

            // Children are collected in a separate buffer so that all result slots stay in one
            // block right after the bytes. Each child's offset is taken from childNodes.size
            // before that child is written.
            val childNodes = Buffer()
            var rangeStart = start
            while (rangeStart < toIndex) {
                val rangeByte = root[rangeStart][stackSize]
                // Each run of strings that share this byte runs up to the first string whose byte
                // differs.
                var rangeEnd = toIndex
                for (i in rangeStart + 1 until toIndex) {
                    if (rangeByte != root[i][stackSize]) {
                        rangeEnd = i
                        break
                    }
                }

                // A result index is written only when the run holds a single string whose last
                // byte is this one. Any longer string, even one alone in its run, gets a child
                // node.
                if (rangeStart + 1 == rangeEnd && stackSize + 1 == root[rangeStart].size) {
                    // A single string ends right after this byte: write its result.
                    node.writeInt(indexes[rangeStart])
                } else {
                    // Otherwise write the negated offset of the child node.
                    node.writeInt(-1 * (childNodes.size / 4L + childNodesOffset).toInt())
                    // The child gets its own absolute start offset, so its own children are
                    // addressed in whole-trie ints too. Result indexes are zero or more and child
                    // offsets are negated, so the sign tells them apart.
                    buildTrieRecursive(
                        stringNodeOffset = childNodesOffset,
                        node = childNodes,
                        stackSize = stackSize + 1,
                        root = root,
                        fromIndex = rangeStart,
                        toIndex = rangeEnd,
                        indexes = indexes
                    )
                }
                rangeStart = rangeEnd
            }

            // Children are appended after the result slots, exactly where childNodesOffset expects
            // them.
            node.writeAll(childNodes)
        } else {
            // All strings share the next bytes: write a scan node.
            var scanByteCount = 0
            // The scan covers the bytes that the first and last strings share from stackSize on.
            // For example, ["abcx", "abcy"] at stackSize 0 gives 3. The count is at least 1
            // because the bytes at stackSize are equal.
            for (i in stackSize until minOf(from.size, to.size)) {
                if (from[i] == to[i]) {
                    scanByteCount++
                } else {
                    break
                }
            }

            // The node takes 2 header ints, the scanned bytes and 1 result slot. With 3 bytes at
            // int 0, the child starts at int 6.
            val childNodesOffset = stringNodeOffset + node.size / 4L + 2 + scanByteCount + 1L
            node.writeInt(-scanByteCount)
            node.writeInt(prefixIndex)

            for (i in stackSize until stackSize + scanByteCount) {
                node.writeInt(from[i].toInt() and 0xff)
            }

            if (start + 1 == toIndex) {
                // The only remaining string ends after the scanned bytes.
                check(stackSize + scanByteCount == root[start].size)
                node.writeInt(indexes[start])
            } else {
                // When several strings remain, they diverge, or one of them ends, after the
                // scanned bytes. The child therefore starts at stackSize + scanByteCount.
                val childNodes = Buffer()
                // childNodes is still empty here, so the stored value is childNodesOffset negated.
                node.writeInt(-1 * (childNodes.size / 4L + childNodesOffset).toInt())
                buildTrieRecursive(
                    stringNodeOffset = childNodesOffset,
                    node = childNodes,
                    stackSize = stackSize + scanByteCount,
                    root = root,
                    fromIndex = start,
                    toIndex = toIndex,
                    indexes = indexes
                )
                node.writeAll(childNodes)
            }
        }
    }

    /**
     * Delivers an error to [exceptionLogger], or to the current thread's uncaught exception handler
     * if none is set or it fails.
     */
    @JvmStatic
    fun reportError(t: Throwable?) {
        // The volatile field is read once, so a handler swapped on another thread cannot change
        // mid-call.
        val logger = exceptionLogger
        // A null throwable becomes a NullPointerException. The listed RxJava and argument/state
        // exception types pass through unchanged, and any other type is wrapped in
        // UndeliverableException.
        val errorConsumer = if (t == null) {
            io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
        } else if (t !is io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException && t !is io.reactivex.rxjava3.exceptions.MissingBackpressureException && t !is IllegalStateException && t !is NullPointerException && t !is IllegalArgumentException && t !is io.reactivex.rxjava3.exceptions.CompositeException) {
            io.reactivex.rxjava3.exceptions.UndeliverableException(t)
        } else {
            t
        }
        if (logger != null) {
            // If the logger accepts the error, the method returns and the uncaught exception
            // handler is not called.
            try {
                logger.accept(errorConsumer)
                return
            } catch (ex: Throwable) {
                ex.printStackTrace()
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
            }
        }
        // With no logger, or a failed one, the error is printed and handed to the current thread's
        // uncaught exception handler.
        errorConsumer.printStackTrace()
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, errorConsumer)
    }

    @JvmField
    @Volatile
    var exceptionLogger: Consumer<in Throwable>? = null

    @JvmStatic
    fun String.parseMediaTypeOrNull(): MediaType? {
        // Turns the IllegalArgumentException thrown by parseMediaType into null. Any other
        // exception still propagates.
        return try {
            this.parseMediaType()
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun createGlideModule(className: String): OkHttpGlideModule {
        val clazz: Class<*>
        try {
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }

        val module: Any
        try {
            // throwGlideModuleError returns Nothing, so the compiler knows module is assigned once
            // the try finishes.
            module = clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwGlideModuleError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwGlideModuleError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwGlideModuleError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwGlideModuleError(clazz, e)
        }

        // A class that loads but is not an OkHttpGlideModule fails with a message built from the
        // instance's toString.
        if (module is OkHttpGlideModule) {
            return module
        }

        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }

    @JvmStatic
    fun throwGlideModuleError(
        clazz: Class<*>, e: ReflectiveOperationException,
    ): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    /**
     * The action runs on the main thread.
     */
    @JvmStatic
    fun postOnMain(action: () -> Unit) {
        // A new main-looper Handler is made on each call. The action is queued, so it runs on a
        // later loop pass even when the caller is already on the main thread.
        Handler(Looper.getMainLooper()).post(action)
    }

    @JvmStatic
    fun parseQueryParams(data: Uri): Map<String, String> {
        // A URI with no query gives an empty map. An empty query string goes through the loop once
        // and also gives an empty map.
        val query = data.encodedQuery ?: return emptyMap()
        val intentParams = mutableMapOf<String, String>()
        var start = 0
        do {
            val next = query.indexOf('&', start)
            val end = if (next == -1) query.length else next

            var separator = query.indexOf('=', start)
            // An '=' that belongs to a later parameter, or no '=' at all, means this parameter has
            // only a name and an empty value.
            if (separator > end || separator == -1) {
                separator = end
            }

            val name = query.substring(start, separator)
            if (!TextUtils.isEmpty(name)) {
                val value = if (separator == end) "" else query.substring(separator + 1, end)
                // Names and values are decoded only after the split on the raw '&' and '=', so
                // encoded separators such as %26 stay inside a value.
                intentParams[Uri.decode(name)] = Uri.decode(value)
            }

            // Move start past the end of this parameter.
            start = end + 1
        } while (start < query.length)
        // The returned map is read-only, and an attempt to change it throws.
        return Collections.unmodifiableMap(intentParams)
    }

    /**
     * Text comes from the application's resources rather than those of an activity.
     */
    @JvmStatic
    fun getString(resId: Int): String = getApp().resources.getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = getApp().resources.getString(resId, *formatArgs)

    @JvmStatic
    fun getString(context: Context, resId: Int): String = context.resources.getString(resId)

    @JvmStatic
    fun getString(context: Context, resId: Int, vararg formatArgs: Any?): String = context.resources.getString(resId, *formatArgs)

    /**
     * fragment.resources needs the fragment to be attached to a context and throws otherwise.
     */
    @JvmStatic
    fun getString(fragment: Fragment, resId: Int): String = fragment.resources.getString(resId)

    @JvmStatic
    fun getString(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String = fragment.resources.getString(resId, *formatArgs)

    /**
     * Subscribes [observer] to [source] and delivers the events on the calling thread, blocking
     * until the sequence terminates or the subscription is disposed.
     */
    @JvmStatic
    fun <T : Any> blockingSubscribe(source: Observable<out T>, observer: Observer<in T>) {
        // BlockingObserver puts each notification into this queue, and the loop below replays them
        // on the calling thread.
        val queue = LinkedBlockingQueue<Any>()
        val blockingObserver = BlockingObserver<T>(queue)
        // The caller's observer gets blockingObserver as its Disposable, so disposing it from
        // onNext stops the loop.
        observer.onSubscribe(blockingObserver)
        source.subscribe(blockingObserver)
        while (!blockingObserver.isDisposed) {
            // poll avoids blocking when a notification is already queued. take then waits for the
            // next one.
            var value: Any? = queue.poll()
            if (value == null) {
                try {
                    value = queue.take()
                } catch (e: InterruptedException) {
                    // An interrupt cancels the upstream subscription and is reported to the
                    // observer as the error.
                    blockingObserver.dispose()
                    observer.onError(e)
                    return
                }
            }
            // The loop ends on disposal, on the TERMINATED marker, or when acceptFull has
            // delivered onError or onComplete and returned true.
            if (blockingObserver.isDisposed || value === BlockingObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                break
            }
        }
    }

    @JvmStatic
    fun <T : Any> blockingSubscribeActions(
        source: Observable<out T>,
        onNext: Consumer<in T>?,
        onError: Consumer<in Throwable>?,
        onComplete: Action?,
    ) {
        // All three callbacks must be non-null. The LambdaObserver built from them ignores its
        // onSubscribe call.
        Objects.requireNonNull(onNext, "onNext is null")
        Objects.requireNonNull(onError, "onError is null")
        Objects.requireNonNull(onComplete, "onComplete is null")
        blockingSubscribe(source, LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer()))
    }

    @JvmStatic
    fun showToast(message: String?) {
        // The current activity must be a FragmentActivity, or the cast fails. A null activity
        // fails the cast too.
        Toast.makeText(BaseApplication.getCurActivity() as FragmentActivity, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showSuccessToast(message: String?) {
        val context: Context = BaseApplication.getCurActivity() as FragmentActivity
        // The toast uses a custom layout, so its text is set on the layout's TextView rather than
        // through makeText.
        val toast = Toast(context)
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = view.inflate(WidgetR.layout.toast_success_view, null)
        val tvMessage = layout.findViewById<TextView>(WidgetR.id.toast_tv_message)!!
        tvMessage.text = message
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        // The toast sits at the top centre, pushed down by the app_tips_window_y dimension that is
        // read through the current activity.
        toast.setGravity(
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            dimensionPixelSize(WidgetR.dimen.app_tips_window_y)
        )
        toast.show()
    }

    @JvmStatic
    fun showNormalToast(message: String?) {
        val context: Context = BaseApplication.getCurActivity() as FragmentActivity
        val toast = Toast(context)
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = view.inflate(WidgetR.layout.toast_view, null)
        val tvMessage = layout.findViewById<TextView>(WidgetR.id.toast_tv_message)!!
        // Any compound drawables that the toast_view layout sets are cleared, so the plain toast
        // shows text only.
        tvMessage.setCompoundDrawables(null, null, null, null)
        tvMessage.text = message
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            dimensionPixelSize(WidgetR.dimen.app_tips_window_y)
        )
        toast.show()
    }

    @JvmStatic
    fun showFailToast(message: String?) {
        val context: Context = BaseApplication.getCurActivity() as FragmentActivity
        val toast = Toast(context)
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // It differs from showSuccessToast only in the inflated layout.
        val layout = view.inflate(WidgetR.layout.toast_fail_view, null)
        val tvMessage = layout.findViewById<TextView>(WidgetR.id.toast_tv_message)!!
        tvMessage.text = message
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            dimensionPixelSize(WidgetR.dimen.app_tips_window_y)
        )
        toast.show()
    }

    @JvmStatic
    fun getApp(): BaseApplication {
        return BaseApplication.getApp()
    }

    @JvmStatic
    suspend fun Completable.awaitObservable() {
        // Suspends until the DialogClickListener that holds the continuation resumes it. That
        // listener gets 0 here and 1 in awaitSource, and what happens on completion or error is
        // decided there.
        suspendCancellableCoroutine<Unit> { continuation ->
            this.subscribe(
                DialogClickListener(continuation, 0)
            )
        }
    }

    @JvmStatic
    suspend fun SingleSource<*>.awaitSource(): Any? {
        // Returns whatever value the listener resumes the continuation with.
        return suspendCancellableCoroutine<Any?> { continuation ->
            (this as SingleSource<*>).subscribe(
                DialogClickListener(continuation, 1)
            )
        }
    }

    @JvmStatic
    fun dimensionPixelSize(resId: Int): Int =
        currentFragmentActivity().resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun dimensionPixelSize(context: Context, resId: Int): Int =
        context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val scale =
            (BaseApplication.getCurActivity() as FragmentActivity).resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 1.5 dp at density 3 gives 4.5 + 0.5, which is 5 px.
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getAccessMethodText(accessMethod: String?): String {
        if (accessMethod == null) {
            return getString(R.string.product_router_details_access_method_unknown)
        }
        return when (accessMethod) {
            "0" -> getString(R.string.product_router_details_access_method_unknown)
            "1" -> getString(R.string.product_router_details_access_method_wired)
            "2" -> getString(R.string.product_router_details_access_method_wifi_24g)
            "3" -> getString(R.string.product_router_details_access_method_guest_wifi)
            "4" -> getString(R.string.product_router_details_access_method_wifi_5g)
            "5" -> getString(R.string.product_router_details_access_method_game_port)
            "6" -> getString(R.string.product_router_details_access_method_game_wifi)
            "7" -> getString(R.string.product_router_details_access_method_mlo)
            else -> getString(R.string.product_router_details_access_method_unknown)
        }
    }

    @JvmStatic
    fun stackTraceToString(traceElements: Array<StackTraceElement>): String {
        val ste = StringBuilder()
        for (traceElement in traceElements)
            ste.append("" +
                    "    at ").append(traceElement.toString()).append("\n")
        return ste.toString()
    }

    /** Parses this string as a media type. Throws [IllegalArgumentException] if it is not well formed.  */
    @JvmStatic
    fun String.parseMediaType(): MediaType {
        // lookingAt matches only at the start of the string, and the parameters are then parsed
        // from where that match ends.
        val typeSubtypeMatcher: Matcher = MediaType.TYPE_SUBTYPE.matcher(this)
        if (!typeSubtypeMatcher.lookingAt()) throw IllegalArgumentException("No subtype found for: \"${this}\"")
        // Type and subtype are lower-cased with Locale.US, so the device locale cannot change
        // letters such as 'I'. Parameter names and values keep their case.
        val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
        val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)

        val parameterNamesAndValues: MutableList<String> = ArrayList()
        val parameterMatcher = MediaType.PARAMETER.matcher(this)
        var s = typeSubtypeMatcher.end()
        while (s < this.length) {
            // Each parameter must match exactly where the previous one ended, so any unmatched
            // text throws.
            parameterMatcher.region(s, this.length)
            if (!parameterMatcher.lookingAt()) throw IllegalArgumentException("Parameter is not formatted correctly: \"${
                this.substring(s)}\" for: \"$this\"")

            val name = parameterMatcher.group(1)
            // A match with no name consumes input but adds no parameter.
            if (name == null) {
                s = parameterMatcher.end()
                continue
            }

            // Parameter value can be in two groups.
            val token = parameterMatcher.group(2)
            // When group 2 is null, group 3 supplies the value. A group 2 token wrapped in single
            // quotes loses them: "'utf-8'" becomes "utf-8", but "''" stays as it is because its
            // length is not over 2.
            val value = if (token == null) {
                parameterMatcher.group(3)
            } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                token.substring(1, token.length - 1)
            } else {
                token
            }

            parameterNamesAndValues.add(name)
            parameterNamesAndValues.add(value)

            s = parameterMatcher.end()
        }

        // The array alternates names and values: [name0, value0, name1, value1, ...].
        val array = parameterNamesAndValues.toTypedArray() // Generic array creation.

        // The MediaType keeps the original string unchanged, along with the lower-cased type and
        // subtype.
        return MediaType(this, type, subtype, array)
    }

    /**
     * Masks the middle of an account for display. For an e-mail address only the part before '@'
     * is counted. Returns an empty string for empty input or on failure.
     */
    @JvmStatic
    fun maskAccount(account: String?): String {
        if (TextUtils.isEmpty(account)) {
            return ""
        }
        var masked = ""
        var text: String = account!!
        try {
            // For an e-mail address, end is the index of '@'. For anything else it is the index of
            // the last character, so "abcde" gives 4.
            val end = if (with(TerminalUtils) { text.isEmailAddress() }) text.indexOf('@') else text.length - 1
            // An end below 4 leaves the text unmasked. For example, "abcd" (end 3) is returned as
            // "abcd".
            if (end >= 4) {
                text = when (end) {
                    4 -> text.substring(0, 1) + "**" + text.substring(end - 1)
                    5 -> text.substring(0, 1) + "***" + text.substring(end - 1)
                    6 -> text.substring(0, 1) + "***" + text.substring(end - 2)
                    7 -> text.substring(0, 1) + "***" + text.substring(end - 3)
                    8 -> text.substring(0, 2) + "***" + text.substring(end - 3)
                    9 -> text.substring(0, 3) + "***" + text.substring(end - 3)
                    else -> text.substring(0, 3) + "****" + text.substring(end - 3)
                }
            }
            masked = text
        } catch (e: Exception) {
        }
        return masked
    }

    /**
     * Reads the navigation bar settings of the vendor ROM, falling back to the system navigation
     * mode, and returns whether gestures are used, whether the hint is shown and the bar type.
     */
    @JvmStatic
    fun getGestureInfo(activity: Activity?): GestureUtils.GestureBean {
        var gesture = false
        // With a null activity or resolver, the result keeps isGesture and checkNavigation false and leaves type untouched.
        val info = GestureUtils.GestureBean()
        info.isGesture = false
        info.checkNavigation = false
        if (activity != null && activity.contentResolver != null) {
            val contentResolver = activity.contentResolver
            var type = NavigationBarType.UNKNOWN
            var hint = true
            var mode: Int
            var modeHint = false
            var modeGesture = false
            // The branch is picked by the ROM that OSUtils detects, and each ROM's own setting key
            // is read with -1 as the default when the key is absent.
            if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
                mode = if (!OSUtils.isEMUI3_x()) {
                    Settings.Global.getInt(contentResolver, "navigationbar_is_min", -1)
                } else {
                    Settings.System.getInt(contentResolver, "navigationbar_is_min", -1)
                }
                if (mode == 0) {
                    type = NavigationBarType.CLASSIC
                } else if (mode == 1) {
                    type = NavigationBarType.GESTURES
                    modeGesture = true
                }
            } else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                mode = Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", -1)
                if (mode == 0) {
                    type = NavigationBarType.CLASSIC
                } else if (mode == 1) {
                    type = NavigationBarType.GESTURES
                    // The hint counts as shown unless hide_gesture_line is exactly 1, so a missing
                    // key also means shown.
                    modeHint = Settings.Global.getInt(contentResolver, "hide_gesture_line", -1) != 1
                    modeGesture = true
                }
            } else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                mode = Settings.Secure.getInt(contentResolver, "navigation_gesture_on", -1)
                if (mode == 0) {
                    type = NavigationBarType.CLASSIC
                } else if (mode == 1) {
                    type = NavigationBarType.GESTURES_THREE_STAGE
                    modeGesture = true
                } else if (mode == 2) {
                    type = NavigationBarType.GESTURES
                    modeGesture = true
                }
            } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                mode = Settings.Secure.getInt(contentResolver, "hide_navigationbar_enable", -1)
                if (mode == 0) {
                    type = NavigationBarType.CLASSIC
                } else if (mode == 1 || mode == 2 || mode == 3) {
                    type = NavigationBarType.GESTURES
                    modeGesture = true
                }
            } else if (OSUtils.isSamsung()) {
                mode = Settings.Global.getInt(contentResolver, "navigation_bar_gesture_while_hidden", -1)
                // When the first key is missing, the older key decides. If that one is missing
                // too, mode stays -1 and the system setting below is used.
                if (mode == -1) {
                    mode = Settings.Global.getInt(contentResolver, "navigationbar_hide_bar_enabled", -1)
                    if (mode == 0) {
                        type = NavigationBarType.CLASSIC
                    } else if (mode == 1) {
                        type = NavigationBarType.GESTURES
                        modeGesture = true
                    }
                } else if (mode == 0) {
                    type = NavigationBarType.CLASSIC
                } else if (mode == 1) {
                    // A missing gesture detail type or hint key defaults to 1, which means
                    // GESTURES and a shown hint.
                    type = if (Settings.Global.getInt(contentResolver, "navigation_bar_gesture_detail_type", 1) == 1) {
                        NavigationBarType.GESTURES
                    } else {
                        NavigationBarType.GESTURES_THREE_STAGE
                    }
                    modeHint = Settings.Global.getInt(contentResolver, "navigation_bar_gesture_hint", 1) == 1
                    modeGesture = true
                }
            } else {
                mode = -1
            }
            // A mode of -1 means no ROM-specific value was found. A vendor value that is present
            // but unrecognised skips this fallback and leaves type UNKNOWN.
            if (mode == -1) {
                val navigationMode = Settings.Secure.getInt(contentResolver, "navigation_mode", -1)
                if (navigationMode == 0) {
                    type = NavigationBarType.CLASSIC
                    hint = modeHint
                } else if (navigationMode == 1) {
                    type = NavigationBarType.DOUBLE
                    hint = modeHint
                } else if (navigationMode == 2) {
                    // Only this case keeps hint at its initial true value. Every other path copies
                    // modeHint.
                    type = NavigationBarType.GESTURES
                    gesture = true
                } else {
                    hint = modeHint
                    gesture = modeGesture
                }
            } else {
                hint = modeHint
                gesture = modeGesture
            }
            // isGesture receives whether gestures are used, checkNavigation the hint flag and type the bar type.
            info.isGesture = gesture
            info.checkNavigation = hint
            info.type = type
        }
        return info
    }

    /** Returns the text for the work mode; in router mode, the text for the address type.  */
    @JvmStatic
    fun getNetworkWorkModeText(workMode: String?, addressingType: String?): String {
        // A null or unknown work mode counts as router mode, which shows the address type text.
        val mode = when (workMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        // The when has no else branch, so adding a ProductNetworkWorkMode value makes this code
        // fail to compile until it is handled.
        return when (mode) {
            ProductNetworkWorkMode.ROUTER -> {
                getAddressTypeText(addressingType)
            }

            ProductNetworkWorkMode.BRIDGE -> {
                getString(R.string.product_router_details_access_method_bridging)
            }

            ProductNetworkWorkMode.RELAY -> {
                getString(R.string.product_router_details_access_method_wifi_relay)
            }
        }
    }

    /** Returns the address type as a string.  */
    @JvmStatic
    fun getAddressTypeText(addressingType: String?): String {
        // Matching is exact and case-sensitive. For example, "pppoe" or null falls back to the
        // DHCP text.
        val type = when (addressingType) {
            "PPPoE" -> ProductAddressType.PPPOE
            "DHCP" -> ProductAddressType.DHCP
            "Static" -> ProductAddressType.STATIC
            else -> ProductAddressType.DHCP
        }
        return when (type) {
            ProductAddressType.DHCP -> {
                getString(R.string.product_router_details_access_method_dhcp)
            }

            ProductAddressType.PPPOE -> {
                getString(R.string.product_router_details_access_method_pppoe)
            }

            ProductAddressType.STATIC -> {
                getString(R.string.product_router_details_access_method_static_ip)
            }
        }
    }

    /** Returns the real size of the screen in pixels.  */
    @JvmStatic
    fun getRealScreenSize(activity: Activity?): IntArray {
        var realWidth = 0
        var realHeight = 0
        try {
            // A null activity throws inside the try, so the result is [0, 0].
            val defaultDisplay = activity!!.windowManager.defaultDisplay
            val margin = DisplayMetrics()
            defaultDisplay.getMetrics(margin)
            val size = Point()
            // getRealSize includes the areas the system bars cover, unlike the display metrics
            // read by getDisplaySize.
            defaultDisplay.getRealSize(size)
            realWidth = size.x
            realHeight = size.y
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intArrayOf(realWidth, realHeight)
    }


    /** Returns the display size of the screen in pixels.  */
    @JvmStatic
    fun getDisplaySize(context: Context?): IntArray {
        var realWidth = 0
        var realHeight = 0
        try {
            // A null context gives [0, 0]. The metrics may leave out system decorations, so the
            // values can be smaller than those of getRealScreenSize.
            val displayMetrics = context!!.resources.displayMetrics
            realWidth = displayMetrics.widthPixels
            realHeight = displayMetrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intArrayOf(realWidth, realHeight)
    }

    /** Gets the band label.  */
    @JvmStatic
    fun getBandLabel(freBand: String?): String {

        // Null and unknown codes both give "?", the same as code "0".
        return when (freBand) {
            "0" -> "?"
            "1" -> "LAN"
            "2" -> "2.4G"
            "3" -> "5G"
            "4" -> "MESH"
            "5" -> "Game"
            else -> "?"
        }

    }

    /** Gets the access method.  */
    @JvmStatic
    fun getSimpleAccessMethodText(accessMethod: String?): String {
        // Null and any unlisted code give the unknown text.
        return when (accessMethod) {
            "0" -> getString(R.string.product_router_details_access_method_unknown)
            "1" -> getString(R.string.product_router_details_access_method_wired)
            "2" -> getString(R.string.product_router_details_access_method_wifi_24g)
            "3" -> getString(R.string.product_router_details_access_method_wifi_5g)
            "4" -> getString(R.string.product_router_details_access_method_mesh)
            "5" -> getString(R.string.product_router_details_access_method_game_wifi)
            else -> getString(R.string.product_router_details_access_method_unknown)
        }
    }

    /** Obtains the bandwidth items.  */
    @JvmStatic
    fun getBandwidthItems(
        standardDataItems: ArrayList<StandardDataItem>,
        wifiBandwidthEnumeration: ArrayList<BandwidthChannelDataItem>,
        businessModelValue: String?
    ): ArrayList<StandardBandwidthWifiBandItem> {
        // A model that matches no branch gets an empty list.
        val items = arrayListOf<StandardBandwidthWifiBandItem>()
        // Each branch builds a 2.4G list and a 5G list. Each entry pairs a standard found by name
        // with the bandwidth entries whose names pass the filter, and entries keep the order in
        // which they are added.
        if (businessModelValue == ProductType.ROUTER_HG6145F3.deviceModelName) {
            items.clear()
            val item24g = arrayListOf<StandardBandwidthItem>()
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("b", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("g", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("bg", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("n", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("bgn", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("ax", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            val item5g = arrayListOf<StandardBandwidthItem>()
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("a", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("an", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("a,n,ac", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "3", "4", "10")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("ax", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "3", "4", "10")))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G24, item24g))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G5, item5g))
        } else if (businessModelValue == ProductType.ROUTER_SR1021E.deviceModelName || businessModelValue == ProductType.ROUTER_SR1021F.deviceModelName) {
            items.clear()
            val item24g = arrayListOf<StandardBandwidthItem>()
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("b", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("g", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("bg", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("n", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("bgn", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("ax", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2")))
            val item5g = arrayListOf<StandardBandwidthItem>()
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("a", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("an", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("a,n,ac", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2", "3")))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("ax", standardDataItems),
                WifiStandardUtils.filterByName(wifiBandwidthEnumeration, "0", "1", "2", "3", "4")))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G24, item24g))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G5, item5g))
        } else if (businessModelValue == ProductType.ROUTER_SR4201SA.deviceModelName) {
            items.clear()
            val item24g = arrayListOf<StandardBandwidthItem>()
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11be", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "20MHz/40MHz"
                )))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11ax", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "20MHz/40MHz"
                )))
            item24g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11b/g/n Mixed", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "20MHz/40MHz"
                )))
            val item5g = arrayListOf<StandardBandwidthItem>()
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11be", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "80MHz",
                    "160MHz"
                )))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11ax", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "80MHz",
                    "160MHz"
                )))
            item5g.add(StandardBandwidthItem(
                WifiStandardUtils.findStandardByName("802.11a/n/ac", standardDataItems),
                WifiStandardUtils.filterByName(
                    wifiBandwidthEnumeration,
                    "20MHz",
                    "40MHz",
                    "80MHz",
                    "160MHz"
                )))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G24, item24g))
            items.add(StandardBandwidthWifiBandItem(WifiSecurityUtils.WifiBandMode.G5, item5g))
        }

        return items
    }

    /** Returns true if the color's luminance is at most half of the maximum, i.e. the color is dark.  */
    @JvmStatic
    fun isBrightColor(color: Int): Boolean {
        val threshold = 0.5 // 亮度 threshold
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        // The weights sum to 1, so luminance runs from 0 for black to 255 for white.
        val luminance = 0.299 * red + 0.587 * green + 0.114 * blue
        // True when luminance is at most 127.5. For example, grey 127 gives 0.502 (true), grey 128
        // gives 0.498 (false), and pure red gives 0.701 (true).
        return (1.0 - luminance / 255) >= threshold
    }

    @JvmStatic
    fun String?.isEmptyString(): Boolean = this == null || this.isEmpty()

    /**
     * Returns true if this is a content URI served by the media provider.
     */
    @JvmStatic
    fun Uri?.isContentMediaUri(): Boolean {
        // Both the scheme and the authority must match exactly. A null Uri gives false.
        return this != null && ContentResolver.SCHEME_CONTENT == this.scheme && "media" == this.authority
    }

    /**
     * Throws [IndexOutOfBoundsException] if [toIndex] is greater than [size].
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex equal to size is allowed, since it is an exclusive end.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Returns the current activity.
     */
    @JvmStatic
    fun currentFragmentActivity(): FragmentActivity {
        // The same precondition applies here: the current activity must be a non-null
        // FragmentActivity.
        return (BaseApplication.getCurActivity() as FragmentActivity)
    }

    /**
     * Focuses [view] and opens the soft keyboard for it.
     */
    @JvmStatic
    fun showSoftKeyboard(context: Context, view: View) {
        // The view takes focus first, because the input method shows a keyboard only for the
        // focused view. SHOW_IMPLICIT marks the request as not made explicitly by the user.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes the soft keyboard opened for [view]'s window.
     */
    @JvmStatic
    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the view's window token, so the view must be attached to
        // a window for the call to have an effect.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Closes the soft keyboard of the view that has focus in [activity]; nothing happens when no
     * view has focus.
     */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        hideSoftKeyboard(activity, view)
    }

    /**
     * Spins [view] around its centre, one turn every [durationMs] milliseconds, until its animation
     * is cleared.
     */
    @JvmStatic
    fun startRotateAnimation(view: View, durationMs: Long) {
        // Pivots at half of the view's own width and height turn it around its centre.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = durationMs
        rotate.repeatCount = Animation.INFINITE
        // The linear interpolator keeps the speed constant, so repeats join without slowing down.
        rotate.interpolator = LinearInterpolator()
        view.startAnimation(rotate)
    }

    /**
     * Runs [action] on the main thread after [followMs] milliseconds.
     */
    @JvmStatic
    fun postDelayedAction(followMs: Long, action: () -> Unit) {
        var timeout: Disposable? = null
        // The timer fires once after followMs, and observeOn moves the action to the main thread.
        // The Disposable stays inside this method, so callers cannot cancel the action.
        timeout = Observable.timer(followMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                action()
                // The subscription disposes itself after the action or on error, and clears the
                // captured reference.
                timeout?.dispose()
                timeout = null
            }, {
                timeout?.dispose()
                timeout = null
            })
    }
}
