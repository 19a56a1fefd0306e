/*
 * Collects static helpers in the companion of an abstract class. They cover Wi-Fi band, standard
 * and channel-bandwidth lookups over WifiBandOptions that build ContentListValue lists, runtime
 * permission requests bound to the current fragment activity, an OkHttp client and Retrofit
 * factory, coroutine wrappers, mappings from status-code strings to product enums, an HTTP date
 * parser and small atomic helpers for Rx observers. The list helpers work in pairs:
 * filterBandItems and loadBandChannels fill ContentListValue.obj with StandardDataItem and
 * BandwidthChannelDataItem, which indexOfSecurityItem and indexOfChannelItem later cast and
 * search. Apart from sharedInstance, which none of the helpers reads, the companion holds no state
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common.util
import dialog.DialogFactory

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.InputFilter
import app.callbacks.AuthInterceptor
import app.callbacks.ServerConfig
import app.callbacks.SignatureInterceptor
import app.callbacks2.PermissionSettingsAction
import app.dispatch.SwitchLambda
import app.dispatch2.MultiPurposeCallback
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardBandwidthItem
import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.firmware.WifiStandardUtils
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import app.protocol.MultiRoleHelper
import app.product.action.TextInputFilter
import app.ui.callback.HttpDate
import app.ui.callback2.ContentListValue
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.welmerex.terminal.base.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductAutoNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWanWorkMode
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.view.wifi.WifiListProvider
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.reflect.KClass
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.UTC
import okhttp3.internal.checkDuration
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.reflect.ThrowableSuppressionMethods
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

abstract class AppUtils {
    companion object {
        /**
         * Mutable and nullable, and it is assigned from outside this companion.
         */
        @JvmField
        var sharedInstance: MultiRoleHelper? = null

        /**
         * Returns the bandwidth list of the entry that matches both the band mode and the
         * standard, or a new copy of the full WifiBandOptions.channelBandWidths list when nothing
         * matches. WifiBandMode.valueOf throws IllegalArgumentException for a name that is not one
         * of its constants.
         */
        @JvmStatic
        fun getSecurityTypes(
            originBandMode: String,
            standard: StandardDataItem
        ): MutableList<BandwidthChannelDataItem> {
            val bands = WifiBandOptions.bands
            val wifiBand = WifiBandMode.valueOf(originBandMode)

            var secBandWidth:StandardBandwidthItem? = null
            // The labelled run lets return@lit leave both nested forEach loops at the first match,
            // so a later entry with the same band and standard never replaces it.
            run lit@{
                bands.forEach {
                    // Enum constants are single instances, so the identity comparison behaves like
                    // equality here.
                    if(it.wifiBandMode === wifiBand) {
                        it.standardBandwidthItems.forEach { item ->
                            if(item.standard == standard) {
                                secBandWidth = item
                                return@lit
                            }
                        }
                    }
                }
            }

            return if(secBandWidth == null) {
                // The copy lets the caller change the returned list without touching the shared
                // option list. The matched branch hands back whatever the item's bandwidths
                // property returns.
                val list = ArrayList<BandwidthChannelDataItem>(WifiBandOptions.channelBandWidths)
                list
            } else {
                secBandWidth!!.bandwidths
            }
        }

        /**
         * Linear search by value over lists built by loadBandChannels. Every obj must be a
         * BandwidthChannelDataItem, or the cast throws ClassCastException. Returns the first
         * matching position, or -1 for an empty list or no match. Example: values a, b, c searched
         * for b give 1.
         */
        @JvmStatic
        fun indexOfChannelItem(value: String, list: java.util.ArrayList<ContentListValue>): Int {
            var index = 0
            for (item in list) {
                val channelItem = item.obj as BandwidthChannelDataItem
                if (channelItem.value.equals(value)) {
                    return index
                }
                index++
            }
            return -1
        }
        /**
         * Asks each parser in list order and returns the first orientation other than -1. A null
         * stream, an empty parser list or parsers that all answer -1 give -1. A stream that cannot
         * mark is wrapped in RecyclableBufferedInputStream, so every parser can start from the
         * same position.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            `is`: InputStream?,
            list: List<ImageHeaderParser>,
            byteArrayPool: ArrayPool,
        ): Int {
            if (`is` == null) {
                return -1
            } else {
                val markableIs = if (`is`.markSupported()) {
                    `is`
                } else {
                    RecyclableBufferedInputStream(`is`, byteArrayPool)
                }
                // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads past it,
                // reset may throw IOException instead of returning to the mark.
                val MARK_POSITION =
                    (5 * 1024 * 1024).toLong() /* 5 MB */
                markableIs.mark(MARK_POSITION.toInt())
                var result = -1
                for (parser in list) {
                    val type = try {
                        parser.getOrientation(markableIs, byteArrayPool)
                    } finally {
                        markableIs.reset()
                    }
                    if (type != -1) {
                        result = type
                        break
                    }
                }
                return result
            }
        }
        /**
         * Uses the same mark-and-reset walk as getOrientation but stops at the first type that is
         * not UNKNOWN. A null stream, an empty list or no recognising parser gives UNKNOWN. A null
         * entry in the list throws NullPointerException at the !!.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            `is`: InputStream?,
            list: List<ImageHeaderParser?>,
            byteArrayPool: ArrayPool,
        ): ImageType {
            if (`is` == null) {
                return ImageType.UNKNOWN
            } else {
                val markableIs = if (`is`.markSupported()) {
                    `is`
                } else {
                    RecyclableBufferedInputStream(`is`, byteArrayPool)
                }
                val MARK_POSITION =
                    (5 * 1024 * 1024).toLong() /* 5 MB */
                markableIs.mark(MARK_POSITION.toInt())
                var result = ImageType.UNKNOWN
                for (parser in list) {
                    val type = try {
                        parser!!.getType(markableIs)
                    } finally {
                        markableIs.reset()
                    }
                    if (type != ImageType.UNKNOWN) {
                        result = type
                        break
                    }
                }
                return result
            }
        }
        /**
         * Treats a null standard as an empty string, resolves it against WifiBandOptions.standards
         * through findStandardOrFirst, and then asks WifiStandardUtils for the key of the band
         * mode under the resolved standard.
         */
        @JvmStatic
        fun getBandDisplayName(standard: String?, bandMode: String): String {
            val value = WifiStandardUtils.findStandardOrFirst(standard ?: "", WifiBandOptions.standards)
            return WifiStandardUtils.getBandModeKey(bandMode, value)
        }
        /**
         * Counterpart of indexOfChannelItem for lists built by filterBandItems, whose obj fields
         * must be StandardDataItem. Returns -1 when nothing matches.
         */
        @JvmStatic
        fun indexOfSecurityItem(value: String, list: java.util.ArrayList<ContentListValue>): Int {
            var index = 0
            for (item in list) {
                val securityItem = item.obj as StandardDataItem
                if (securityItem.value.equals(value)) {
                    return index
                }
                index++
            }
            return -1
        }

        /**
         * Keeps each standard that has a supports pair whose second element equals the band mode's
         * desc, then wraps each kept standard as a ContentListValue labelled by its value. An
         * unknown mode name makes valueOf throw.
         */
        @JvmStatic
        fun filterBandItems(value: String):java.util.ArrayList<ContentListValue> {
            val originalBands = WifiBandOptions.standards
            val srcMode = WifiBandMode.valueOf(value)
            val dstList = java.util.ArrayList<StandardDataItem>()
            originalBands.forEach {
                // There is no break after a match, so a standard listing the same band in two
                // pairs is added twice.
                it.supports.forEach { band ->
                    if(srcMode.desc == band.second) {
                        dstList.add(it)
                    }
                }
            }

            val bandModeCvList = java.util.ArrayList<ContentListValue>()
            dstList.forEach {
                bandModeCvList.add(ContentListValue(it, it.value))
            }

            return bandModeCvList
        }

        /**
         * Returns the desc of the first channel bandwidth whose value equals the argument, or an
         * empty string when none does.
         */
        @JvmStatic
        fun getChannelBandWidthName(value: String?): String {
            val item = WifiBandOptions.channelBandWidths.firstOrNull { it.value.equals(value) }
            return if (item != null) item.desc else ""
        }

        /**
         * Finds the channel bandwidth with the given value, then the pair in its channels whose
         * first element equals srcMode.desc, and returns that pair's channel list. Returns null
         * when either lookup fails. The cast is unchecked, so each element is only checked as a
         * Pair when it is read.
         */
        @JvmStatic
        fun getBandwidthItems(srcMode: WifiBandMode, value: String?): List<String>? {
            val bandwidthItems = WifiBandOptions.channelBandWidths
            bandwidthItems.forEach {
                if(value == it.value) {
                    (it.channels as List<Pair<String, List<String>>>).forEach { channels ->
                        if(channels.first == srcMode.desc) {
                            // Returning from inside the nested forEach ends the whole function at
                            // the first matching pair. Later bandwidth entries with the same value
                            // are never examined.
                            return channels.second
                        }
                    }
                }
            }

            return null
        }

        /**
         * Resolves the standard string to a StandardDataItem, falling back to the first configured
         * standard when the string is null or unknown. It then asks the provider for the channel
         * items of that band and standard, and wraps each item with its value as the label.
         */
        @JvmStatic
        fun loadBandChannels(queryProvider: WifiListProvider, band:String, standard:String?):java.util.ArrayList<ContentListValue> {
            val standardValue = standard ?:""
            var standardItem:StandardDataItem? = null

            run standardLit@{
                WifiBandOptions.standards.forEach {
                    if(standardValue == it.value) {
                        standardItem = it
                        return@standardLit
                    }
                }
            }

            // If nothing matched and WifiBandOptions.standards is empty, indexing 0 throws
            // IndexOutOfBoundsException.
            val selectedStandard = standardItem ?: WifiBandOptions.standards[0]
            // The cast is unchecked. Each element is cast to BandwidthChannelDataItem only when
            // the loop below reads it.
            val items = queryProvider.queryList(band, selectedStandard) as List<BandwidthChannelDataItem>
            val bandModeCvList = java.util.ArrayList<ContentListValue>()
            items.forEach {
                bandModeCvList.add(ContentListValue(it, it.value))
            }

            return bandModeCvList
        }

        /**
         * Seen from Java as createNameInputFilters. Pairs TextInputFilter(0) with a 32-character
         * LengthFilter, and a text view applies them in this array order.
         */
        @JvmStatic
        @JvmName("createNameInputFilters")
        fun getNameInputFilters(): Array<InputFilter> {
            return arrayOf<InputFilter>(
                TextInputFilter(0), InputFilter.LengthFilter(32)
            )
        }

        /**
         * Requests all permissions together through RxPermissions on the current fragment
         * activity. requestEachCombined emits a combined result that is granted only when every
         * permission is granted. A grant calls onAllGranted. A denial for which a rationale should
         * be shown calls onRationaleNeeded. Any other denial calls onDenied.
         */
        @JvmStatic
        fun requestPermissionsWithRationale(
            onAllGranted: () -> Unit,
            onRationaleNeeded: () -> Unit,
            onDenied: () -> Unit,
            permissions: Array<String>
        ) {
            // Declared before subscribe so that the callbacks can dispose the subscription. The
            // error callback only disposes and calls none of the three callbacks.
            var mDisposable: Disposable? = null
            val rxPermissions = RxPermissions(com.bumptech.glide.CommonUtils.currentFragmentActivity())
            mDisposable = rxPermissions.requestEachCombined(*permissions).subscribe({ permission ->
                when {
                    permission.granted -> {
                        mDisposable?.dispose()
                        onAllGranted.invoke()
                    }

                    // This branch does not dispose the subscription, unlike the granted and denied
                    // branches.
                    permission.shouldShowRequestPermissionRationale -> {
                        onRationaleNeeded.invoke()
                    }

                    else -> {
                        mDisposable?.dispose()
                        onDenied.invoke()
                    }
                }
            }, {
                mDisposable?.dispose()
            })
        }

        /**
         * Passes an empty rationale callback, so a denial that calls for a rationale reaches
         * neither onAllGranted nor onDenied.
         */
        @JvmStatic
        fun requestPermissions(
            onAllGranted: () -> Unit,
            onDenied: () -> Unit,
            permissions: Array<String>
        ) {
            requestPermissionsWithRationale(onAllGranted, {}, onDenied, permissions)
        }

        /**
         * Builds a confirm dialog with localized title and button texts and the optional message,
         * sets its confirm callback to PermissionSettingsAction.APP_SETTINGS, and shows it.
         */
        @JvmStatic
        fun showPermissionSettingsDialog(message: String? = null) {
            DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(R.string.permission_settings_dlg_title),
                com.bumptech.glide.CommonUtils.getString(R.string.permission_settings_dlg_set_button),
                com.bumptech.glide.CommonUtils.getString(R.string.permission_settings_dlg_cancel_button),
                message
            ).run {
                this.confirmCallback = PermissionSettingsAction.APP_SETTINGS
                showDialog()
            }
        }

        /**
         * Checks only the permissions already held, without prompting, and calls onResult
         * synchronously. all() stops at the first missing permission and returns true for an empty
         * array. checkSelfPermission on a Context exists from API 23.
         */
        @JvmStatic
        fun checkAllPermissionsGranted(permissions: Array<String>, onResult: (Boolean) -> Unit) {
            val allGranted = permissions.all { permission ->
                com.bumptech.glide.CommonUtils.currentFragmentActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
            onResult(allGranted)
        }

        /**
         * Below API 23 permissions are granted at install time, so onGranted runs at once. On
         * newer versions the held state is checked, and the Boolean is handed to a SwitchLambda
         * built from onGranted and the same permission array.
         */
        @JvmStatic
        fun requestStoragePermission(onGranted: () -> Unit) {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                    onGranted.invoke()
                }
                // Up to API 32 the legacy storage permissions apply; from API 33,
                // READ_MEDIA_IMAGES is used instead. Without them, SwitchLambda explains the
                // request before asking.
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 -> {
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    checkAllPermissionsGranted(permissions) { SwitchLambda(onGranted, permissions)(it) }
                }
                else -> {
                    val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    checkAllPermissionsGranted(permissions) { SwitchLambda(onGranted, permissions)(it) }
                }
            }
        }

        /**
         * Builds a client with the given resolver and 20-second connect, read and write timeouts.
         * Application interceptors run in the order they are added: SignatureInterceptor,
         * AuthInterceptor, the logger, then the caller's list. The caller's networkInterceptors go
         * on the network chain, which runs per network request.
         */
        @JvmStatic
        fun buildHttpClient(
            dns: Dns,
            originInterceptors: List<Interceptor>,
            networkInterceptors: List<Interceptor>
        ): OkHttpClient {
            return OkHttpClient(OkHttpClient.Builder().apply {
                // The dns field is assigned directly rather than through the builder's setter, so
                // the route database is cleared by hand when the resolver differs from the
                // builder's current one.
                if (dns != this.dns) {
                    routeDatabase = null
                }
                this.dns = dns
                // checkDuration converts 20 seconds to 20,000 milliseconds and throws for negative
                // or overflowing values. Its first argument only names the value in that
                // exception.
                connectTimeout = checkDuration("timeout", 20L, TimeUnit.SECONDS)
                readTimeout = checkDuration("timeout", 20L, TimeUnit.SECONDS)
                writeTimeout = checkDuration("timeout", 20L, TimeUnit.SECONDS)

                interceptors.add(SignatureInterceptor())
                interceptors.add(AuthInterceptor())
                // At level NONE the logging interceptor passes calls through without writing
                // anything to MultiPurposeCallback(5).
                HttpLoggingInterceptor(MultiPurposeCallback(5)).apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }.also {
                    interceptors.add(it)
                }

                originInterceptors.forEach { interceptor ->
                    interceptors.add(interceptor)
                }
                networkInterceptors.forEach { interceptor ->
                    this.networkInterceptors.add(interceptor)
                }
            })
        }

        /**
         * Creates a Retrofit instance with Gson conversion and RxJava3 call adapters on a client
         * from buildHttpClient, using the system resolver and an empty network-interceptor list.
         * baseUrl throws when url is null, and throws IllegalArgumentException when url cannot be
         * parsed or its path does not end in a slash.
         */
        @JvmStatic
        fun createApiService(
            config: ServerConfig?,
            url: String?,
            originInterceptors: ArrayList<Interceptor> = arrayListOf()
        ): Retrofit {
            val networkInterceptors = ArrayList<Interceptor>()
            val client = buildHttpClient(
                Dns.SYSTEM,
                originInterceptors,
                networkInterceptors
            )
            return Retrofit.Builder().run {
                baseUrl(url)
                addConverterFactory(GsonConverterFactory.create())
                addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                callFactory(client)
                build()
            }
        }

        /**
         * One resume of the wrappers that createCoroutine makes: the first runs the function with
         * the wrapper as its continuation, the second hands on the result it was resumed with.
         */
        private fun ((Continuation<Any?>) -> Any?).wrapperStep(
            label: Int,
            result: Result<Any?>,
            wrapper: Continuation<Any?>
        ): Any? = when (label) {
            // On the first resume, a failure passed in is rethrown; otherwise the block starts.
            // label is already 1 after label++, so if the block suspends, the next resume takes
            // the second branch.
            0 -> {
                result.getOrThrow()
                invoke(wrapper)
            }
            // On the second resume, the outcome the block delivered is returned or rethrown, and
            // BaseContinuationImpl passes it on to the completion.
            1 -> result.getOrThrow()
            else -> error("This coroutine had already completed")
        }

        /**
         * Turns a suspend-style function into an unstarted Continuation<Unit>. Resuming it runs
         * the function, and the outcome reaches completion. A compiled suspend lambda creates its
         * own fresh instance. Any other function is wrapped, in RestrictedContinuationImpl when
         * the context is EmptyCoroutineContext and in ContinuationImpl otherwise.
         */
        @JvmStatic
        fun ((Continuation<Any?>) -> Any?).createCoroutine(completion: Continuation<Any?>): Continuation<Unit> {
            return if (this is BaseContinuationImpl)
                create(completion)
            else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    object : RestrictedContinuationImpl(completion) {
                        /**
                         * Each wrapper keeps its own label, so it accepts two resumes. A third
                         * resume reaches the error branch of wrapperStep.
                         */
                        private var label = 0
                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            this@createCoroutine.wrapperStep(label++, result, this)
                    }
                } else {
                    object : ContinuationImpl(completion, context) {
                        private var label = 0
                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            this@createCoroutine.wrapperStep(label++, result, this)
                    }
                }
            }
        }

        /**
         * Receiver variant of createCoroutine. A compiled suspend lambda creates a fresh instance
         * bound to the receiver. Any other function is wrapped in the same two continuation types,
         * and each resume calls it again with the receiver and completion.
         */
        @JvmStatic
        fun<T> ((T, Continuation<Any?>) -> Any?).createCoroutineWithReceiver(
            receiver: T,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return if (this is BaseContinuationImpl)
                create(receiver, completion)
            else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            (this@createCoroutineWithReceiver.invoke(receiver, completion))
                    }
                } else {
                    object : ContinuationImpl(completion as Continuation<Any?>, context) {
                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            (this@createCoroutineWithReceiver.invoke(receiver, completion))
                    }
                }
            }
        }

        /**
         * A ContinuationImpl is routed through the context's ContinuationInterceptor, which the
         * ContinuationImpl caches after the first call. Any other continuation is returned
         * unchanged.
         */
        @JvmStatic
        fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> =
            (this as? ContinuationImpl)?.intercepted() ?: this

        /**
         * Returns true only for IP_Bridged and PPPoE_Bridged, matched case-sensitively. Null and
         * any other string fall back to IP_ROUTED and give false.
         */
        @JvmStatic
        fun isBridgedWanMode(workMode: String?):Boolean {
            var wanWordMode = when(workMode) {
                "IP_Bridged" -> ProductNetworkWanWorkMode.IP_BRIDGED
                "PPPoE_Bridged" -> ProductNetworkWanWorkMode.PPPOE_BRIDGED
                "IP_Routed" -> ProductNetworkWanWorkMode.IP_ROUTED
                "PPPoE_Routed" -> ProductNetworkWanWorkMode.PPPOE_ROUTED
                else -> ProductNetworkWanWorkMode.IP_ROUTED
            }

            return wanWordMode == ProductNetworkWanWorkMode.IP_BRIDGED || wanWordMode == ProductNetworkWanWorkMode.PPPOE_BRIDGED
        }

        /**
         * Compares two HH:mm strings as times of day and returns true only when start is strictly
         * later, so equal times give false. Example: 22:30 against 08:00 is true. An unparseable
         * start becomes the current moment, which is later than any parsed value because parsed
         * values fall on 1 January 1970.
         */
        @JvmStatic
        fun isDateAfter(start: String, end: String): Boolean {
            // The Calendar round trip leaves each instant unchanged. The comparison uses epoch
            // milliseconds.
            val calInst = Calendar.getInstance()
            calInst.time = AppUtils.parseTimeOfDay(start)
            val calInst1 = Calendar.getInstance()
            calInst1.time = AppUtils.parseTimeOfDay(end)
            return calInst.time.time > calInst1.time.time
        }

        /**
         * Parses with HH:mm in the default locale and time zone, so a valid value lands on 1
         * January 1970. A ParseException yields the current moment instead. Only a leading match
         * is needed, so 08:30xyz reads as 08:30. The format stays lenient, so 25:00 rolls into the
         * next day instead of failing.
         */
        @JvmStatic
        fun parseTimeOfDay(value: String): Date {
            val aFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            var result:Date?
            try {
                result = aFormat.parse(value)
            }catch (e: ParseException){
                result = Date()
            }
            return result!!
        }

        /**
         * Any code not listed, including null and 2, falls back to Wired, so an unexpected value
         * never throws.
         */
        @JvmStatic
        fun parseNetworkType(modeType: String?): ProductNetworkType {
            return when(modeType) {
                "1" -> ProductNetworkType.Cellular
                "4" -> ProductNetworkType.AutoDhcp
                "5" -> ProductNetworkType.DoubleWan
                "3" -> ProductNetworkType.AutoCellular
                else -> ProductNetworkType.Wired
            }
        }

        /**
         * Here 3 means DoubleWan, while parseNetworkType maps 3 to AutoCellular, so the same
         * string gives different meanings in the two parsers. Null or any other code gives Wired.
         */
        @JvmStatic
        fun parseAutoNetworkType(wanMode: String?): ProductAutoNetworkType {
            return when(wanMode) {
                "1" -> ProductAutoNetworkType.Cellular
                "3" -> ProductAutoNetworkType.DoubleWan
                else -> ProductAutoNetworkType.Wired
            }
        }

        /**
         * The match is case-sensitive, so static or pppoe in lower case, null and any other value
         * all give DHCP.
         */
        @JvmStatic
        fun parseAddressType(addrType: String?): ProductAddressType {
            return when(addrType) {
                "Static" -> ProductAddressType.STATIC
                "PPPoE" -> ProductAddressType.PPPOE
                else -> ProductAddressType.DHCP
            }
        }

        /**
         * Calling equals on the literal makes a null status give false instead of throwing. Only 0
         * and 2 pass.
         */
        @JvmStatic
        fun isAllowedStatus(status: String?): Boolean {
            return "0".equals(status) || "2".equals(status)
        }

        /**
         * 0, null and any unknown code all give ROUTER. Only 1 and 2 select BRIDGE and RELAY.
         */
        @JvmStatic
        fun parseNetworkWorkMode(workMode:String?):ProductNetworkWorkMode {
            return when(workMode) {
                "1" -> ProductNetworkWorkMode.BRIDGE
                "2" -> ProductNetworkWorkMode.RELAY
                "0" -> ProductNetworkWorkMode.ROUTER
                else -> ProductNetworkWorkMode.ROUTER
            }
        }
        /**
         * Seen from Java as requiresBody. Returns true for every method except GET and HEAD,
         * compared case-sensitively, so a lower-case get counts as needing a body.
         */
        @JvmStatic
        @JvmName("requiresBody")
        fun String.requiresBody(): Boolean = !equals("GET") && !equals("HEAD")

        /**
         * Skips the same object, because Throwable.addSuppressed throws IllegalArgumentException
         * for self-suppression. Below API 19 the call goes through
         * ThrowableSuppressionMethods.addSuppressedMethod, and nothing happens when that method is
         * null.
         */
        @JvmStatic
        fun Throwable.addSuppressedSafely(exception: Throwable) {
            if (this !== exception) {
                val it: Int? = Build.VERSION.SDK_INT
                if (it != null && it < 19) {
                    ThrowableSuppressionMethods.addSuppressedMethod?.invoke(this, exception)
                }
                else {
                    (this as java.lang.Throwable).addSuppressed(exception)
                }
            }
        }

        /**
         * Keeps the range's bounds and sets a new step size, keeping the receiver's direction.
         * fromClosedRange recomputes the last element. Example: 1..9 with step 3 yields 1, 4, 7,
         * and 1..10 with step 3 ends at 10. A zero or negative step throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression {
            step > 0 || throw IllegalArgumentException("Step must be positive, was: $step.")
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        /**
         * Seen from Java as rangeUntil. Builds the half-open range from the receiver up to end -
         * 1. An end of Int.MIN_VALUE returns EMPTY because end - 1 would wrap to Int.MAX_VALUE.
         * Example: 3.rangeUntil(6) is 3..5, and 5.rangeUntil(5) is 5..4, which is empty.
         */
        @JvmStatic
        @JvmName("rangeUntil")
        fun Int.rangeUntil(end: Int): IntRange {
            return if (end <= Int.MIN_VALUE) IntRange.EMPTY else this..(end - 1)
        }

        /**
         * Rethrows VirtualMachineError, ThreadDeath and LinkageError so that a catch-all handler
         * does not swallow them. Any other throwable returns normally for the caller to handle.
         */
        @JvmStatic
        fun Throwable.rethrowFatal() {
            when (this) {
                is VirtualMachineError,
                is ThreadDeath,
                is LinkageError -> {
                    throw this
                }
            }
        }

        /**
         * Maps a primitive Java class to its wrapper class, for example Int::class to
         * java.lang.Integer. A class that is not primitive comes back unchanged.
         */
        @JvmStatic
        fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<out Any> {
            val jClass = java;
            if(jClass.isPrimitive) {
                return when(jClass.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.javaObjectType
                    else -> jClass
                }
            }else {
                return jClass
            }
        }

        /**
         * Parses input[0, end) as an HTTP date into UTC epoch milliseconds. The text is split into
         * runs of date characters, and each token is tried as time, day of month, month and year.
         * Each field is filled by the first token that fits it. A missing or out-of-range field
         * fails a require check with IllegalArgumentException.
         */
        @JvmStatic
        fun parseHttpDate(end: Int, input: String): Long {
            var pos = dateCharacterOffset(input, 0, end, false)
            val matcher = HttpDate.TIME_PATTERN.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            // Each round finds the token end at the next non-date character, then skips the
            // delimiters after it. Starting the search at pos + 1 is valid because pos already
            // sits on a date character.
            while (pos < end) {
                val tokenEnd = dateCharacterOffset(input, pos + 1, end, true)
                matcher.region(pos, tokenEnd)
                // Only the first pattern that matches and whose field is still -1 applies. A token
                // that fits two patterns counts for the earlier one, and a token that fits none is
                // skipped.
                when {
                    hour == -1 && matcher.usePattern(HttpDate.TIME_PATTERN).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(HttpDate.DAY_OF_MONTH_PATTERN).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(HttpDate.MONTH_PATTERN).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        val position = HttpDate.MONTH_PATTERN.pattern().indexOf(monthString)
                        // The month number comes from where the lower-cased name sits in
                        // MONTH_PATTERN's source text, divided by 4. That pattern layout and the
                        // month - 1 below must stay consistent with each other.
                        month = position / 4
                    }
                    year == -1 && matcher.usePattern(HttpDate.YEAR_PATTERN).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }

                pos = dateCharacterOffset(input, tokenEnd + 1, end, false)
            }

            // Two-digit years expand: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
            // 2069. Example: 94 becomes 1994. A missing year stays -1 and fails the check below.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // These checks do not know month lengths, so 31 February passes here and is caught by
            // the non-lenient calendar instead.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar =
                GregorianCalendar(UTC).apply {
                    // Non-lenient mode makes timeInMillis throw IllegalArgumentException for
                    // impossible dates such as 31 February instead of rolling them into March.
                    isLenient = false
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month - 1)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, second)
                    set(Calendar.MILLISECOND, 0)
                }
            return calendar.timeInMillis
        }

        /**
         * Returns the index of the first date character in [pos, limit), or of the first
         * non-date character when [invert] is true; [limit] if there is none.
         */
        @JvmStatic
        fun dateCharacterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
            for (i in pos until limit) {
                val c = input[i]
                // Date characters are control characters other than tab, DEL and above, digits,
                // ASCII letters and the colon. Spaces, commas, hyphens and slashes separate
                // tokens. Example: 06 Nov 1994 08:49:37 GMT splits into 06, Nov, 1994, 08:49:37
                // and GMT.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) return i
            }
            return limit
        }

        /**
         * Seen from Java as nextRandomInt. For an empty range, nextInt throws
         * IllegalArgumentException, which is rethrown as NoSuchElementException with the same
         * message.
         */
        @JvmStatic
        @JvmName("nextRandomInt")
        fun nextRandomInt(random: Random.Default, range: IntRange): Int {
            try {
                return random.nextInt(range)
            } catch (exception: IllegalArgumentException) {
                throw NoSuchElementException(exception.message)
            }
        }

        /**
         * Adds value with a compare-and-set retry loop, capped at Long.MAX_VALUE. Once the counter
         * reaches the cap it stays there. A failed compareAndSet means another thread changed the
         * counter, so the sum is recomputed from the fresh value. Example: 9 plus 5 stores 14, and
         * Long.MAX_VALUE - 1 plus 5 stores Long.MAX_VALUE.
         */
        @JvmStatic
        fun addCapped(addend: AtomicLong, value: Long) {
            while (true) {
                val current = addend.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                val nextValue = current.saturatedAdd(value)
                if (addend.compareAndSet(current, nextValue)) {
                    return
                }
            }
        }
        @JvmStatic
        fun Long.saturatedAdd(other: Long): Long {
            // Any negative sum becomes Long.MAX_VALUE, whether it came from overflow or from a
            // negative operand. Example: 5 plus -7 gives Long.MAX_VALUE.
            val naiveSum = this + other
            return if (naiveSum < 0L) Long.MAX_VALUE else naiveSum
        }

        /**
         * Terminates only when this call moves wip from 0, meaning no onNext delivery is in
         * progress. Otherwise the increment leaves a non-zero count, and the running onNextDrain
         * terminates the observer after its delivery.
         */
        @JvmStatic
        fun <T : Any> terminateIfFirst(observer: Observer<T>, wip: AtomicInteger, error: AtomicThrowable) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(observer)
            }
        }

        /**
         * Records the error in the shared AtomicThrowable. If that is already terminated,
         * tryAddThrowableOrReport passes the error to the global RxJava handler and returns false,
         * and nothing more happens.
         */
        @JvmStatic
        fun <T : Any> onErrorDrain(observer: Observer<T>, error: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
            if (errors.tryAddThrowableOrReport(error)) {
                terminateIfFirst(observer, wip, errors)
            }
        }

        /**
         * The plain get avoids a compare-and-set while another thread holds wip. A value arriving
         * then is dropped, not queued. After onNext, a count still above zero means a termination
         * came in meanwhile, so this thread terminates the observer for it.
         */
        @JvmStatic
        fun <T : Any> onNextDrain(observer: Observer<T>, value: T, wip: AtomicInteger, error: AtomicThrowable) {
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                observer.onNext(value)
                if (wip.decrementAndGet() != 0) {
                    error.tryTerminateConsumer(observer)
                }
            }
        }
    }

    open abstract fun queryItems(items: List<Any>, band: String): List<Any>
}
