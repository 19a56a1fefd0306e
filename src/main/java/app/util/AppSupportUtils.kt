/*
 * Provides static helpers for an Android app: a route table loader and resolver built on ARouter
 * types, locale and language handling, network and device address lookups, RxJava-style error
 * reporting, coroutine context helpers, shell execution and certificate hashing. Routing state
 * lives in RouteTable. init fills its group, interceptor and provider-group maps from generated
 * class names. navigate resolves a Postcard against the routes map, loading a missing group
 * through loadRouteGroup and filling URI parameters through setPostcardValue. init must run before
 * navigate, because it populates the groups navigate looks up and sets the application handed to
 * new providers. Several helpers swallow exceptions and fall back to null, an empty string, 0 or
 * -1.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptorGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils
import com.alibaba.android.arouter.utils.PackageUtils
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.signature.fiberhomelib.WelmeRexNativeLib
import com.welmerex.terminal.base.base.BaseLanguageActivity
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.cross.xr2142t.view.QiyouAcceleratorActivity
import java.io.BufferedReader
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ThreadPoolExecutor
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.exceptions.ProtocolViolationException

public abstract class AppSupportUtils {

    public abstract fun getParamNames(clazz: Class<*>?): Array<String>?
    public abstract fun isRouteClass(clazz: Class<*>?): Boolean
    /**
     * Within this class only decodeBitmap is called, by decodeSampledBitmap, up to twice per
     * decode with the same source and the same options object. Implementations must honour
     * inJustDecodeBounds and inSampleSize for the two-pass scheme to work.
     */
    public abstract fun decodeBitmap(source: Serializable?, options: BitmapFactory.Options?): Bitmap?
    public abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?
    public abstract fun findFieldMethod(clazz: Class<*>?, field: Field?): Method?

    public open fun decodeSampledBitmap(source: Serializable?): Bitmap? {
        // Decodes in two passes. The first pass runs with inJustDecodeBounds set, so only outWidth
        // and outHeight are filled. The second pass decodes the real bitmap, downsampled so that
        // neither side exceeds 1000 pixels, using RGB_565 pixels.
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap: Bitmap? = decodeBitmap(source, options)
        // If decodeBitmap turned inJustDecodeBounds off itself, its result is returned as it is
        // and no second pass runs.
        if (!options.inJustDecodeBounds) return bitmap
         val localPair = Pair(options.outHeight, options.outWidth)
        val height: Int = localPair.first
        val width: Int = localPair.second
        options.inSampleSize = 1
        // The sample size doubles until both sides fit within 1000. For example, 4000x3000 gives 1
        // (4000 > 1000), then 2 (2000 > 1000), then 4 (1000 and 750), so the decoded bitmap is
        // 1000x750. Images already within 1000 keep a size of 1.
        while (height / options.inSampleSize > 1000 || width / options.inSampleSize > 1000) options.inSampleSize *= 2
        // The flag must be cleared here, or the second call would again return only bounds.
        options.inJustDecodeBounds = false
        return decodeBitmap(source, options)
    }

    public companion object {

        @JvmField
        public var debugEnabled: Boolean = false
        @JvmField
        public var routerConfig: ThreadPoolExecutor? = null
        /**
         * Set by init and passed to each newly created provider's init in navigate. It is null
         * until init has run.
         */
        @JvmField
        public var application: BaseApplication? = null

        /**
         * Uses parseVersionNumber, which keeps only the digits. "1.0.5" becomes 105 and passes,
         * "1.0.4" becomes 104 and fails, and a string with no digits yields 0 and fails.
         */
        @JvmStatic
        public fun isRouterVersionSupported(version: String): Boolean {
            val n: Int = parseVersionNumber(version)
            return n >= 105
        }

        /**
         * Reports true only for a Wi-Fi connection, never for mobile data alone. It returns false
         * when the connectivity service or the active network is missing.
         */
        @JvmStatic
        public fun isNetworkAvailable(): kotlin.Boolean {
            val connMgr = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false

            // On API 31 and above, for a device whose manufacturer is "honor" (case-insensitive),
            // a completed Wi-Fi supplicant handshake counts as connected before the capability
            // checks run. Otherwise control falls through to the normal path.
            if (Build.VERSION.SDK_INT >= 31) {
                val manufacturer = if (TextUtils.isEmpty(Build.MANUFACTURER)) "unknown" else Build.MANUFACTURER
                if (manufacturer.equals("honor", ignoreCase = true)) {
                    val wifiManager = BaseApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val supplicantState = wifiManager.connectionInfo.supplicantState
                    if (supplicantState == SupplicantState.COMPLETED) return true
                }
            }

            if (Build.VERSION.SDK_INT >= 29) {
                // 使用新的 NetworkCapabilities API (Android 10+)
                val network = connMgr.activeNetwork ?: return false
                val capabilities = connMgr.getNetworkCapabilities(network) ?: return false

                // Any active network without Wi-Fi transport, such as cellular or Ethernet, yields
                // false here.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                // 兼容旧版本
                val activeNetwork: NetworkInfo = connMgr.activeNetworkInfo ?: return false

                // Below API 29 the deprecated NetworkInfo is used. It must be of Wi-Fi type and
                // also be reported as available.
                return activeNetwork.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isAvailable
            }
        }

        /**
         * Removes a single element from a context made of just that element. A matching key gives
         * EmptyCoroutineContext; any other key returns the element unchanged.
         */
        @JvmStatic
        public fun withoutKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext


            else
                element
        }

        /**
         * Routes an error that cannot be delivered to a subscriber. A null throwable is replaced
         * by a NullPointerException, and the result is printed and passed straight to the current
         * thread's uncaught exception handler.
         */
        @JvmStatic
        public fun reportError(throwable: Throwable?) {
            var error : Throwable?=  throwable
            if (error == null) {
                error = NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            }
            // Only these six kinds pass through unwrapped; every other throwable is wrapped in
            // UndeliverableException. A custom IOException, for example, reaches the handler as
            // UndeliverableException with the IOException as its cause.
            if (!(error is OnErrorNotImplementedException || error is MissingBackpressureException
                        || error is IllegalStateException || error is NullPointerException
                        || error is IllegalArgumentException || error is CompositeException)) {
                error =
                    UndeliverableException(error)
            }

            error!!.printStackTrace()
            val currentThread = Thread.currentThread()
            val handler = currentThread.uncaughtExceptionHandler
            // This runs synchronously on the calling thread. With the default handler in place,
            // this usually terminates the process.
            handler.uncaughtException(currentThread, error)
        }

        /**
         * Hashes the DER-encoded public key of the certificate with SHA-256 and base64-encodes the
         * digest, prefixed with "sha256/". The whole encoded array is used, from offset 0 to its
         * length.
         */
        @JvmStatic
        public fun getPublicKeyPin(certificate: X509Certificate): String {
            val encoded: ByteArray = certificate.publicKey.encoded
            val length: Int = encoded.size
            val byteString: ByteString = encoded.toByteString(0, length)
            return "sha256/" + byteString.sha256().base64()
        }

        /**
         * Adds element to a non-empty context. Under CoroutineContext.plus, the right operand wins
         * on key clashes, so an element of context with the same key replaces element. An empty
         * context returns element alone.
         */
        @JvmStatic
        public fun mergeContext(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
            return if (context !== EmptyCoroutineContext) element + context else element
        }

        /**
         * Builds a ProtocolViolationException that names the consumer class twice in its message
         * and passes it to CommonUtils.reportError.
         */
        @JvmStatic
        public fun reportDuplicateSubscription(consumer: Class<*>) {
            val name: String = consumer.name
            com.bumptech.glide.CommonUtils.reportError(
                ProtocolViolationException("It is not allowed to subscribe with a(n) "
                        + name + " multiple times. Please create a fresh instance of "
                        + name + " and subscribe that to the target source instead."))
        }


        /**
         * A NaN input fails require and throws IllegalArgumentException with the given message.
         * Other values go to roundToInt, which rounds half up and clamps results beyond the Int
         * range to Int.MAX_VALUE or Int.MIN_VALUE.
         */
        @JvmStatic
        public fun roundFloat(fl: Float): Int {
            if (fl.isNaN())
                require(false, { "Cannot round NaN value." })
            return fl.roundToInt()
        }

        /**
         * Same NaN rule as roundFloat, but the Double is rounded to a Long with roundToLong.
         */
        @JvmStatic
        public fun roundDouble(fl: Double): Long {
            if (fl.isNaN())
                require(false, { "Cannot round NaN value." })
            return fl.roundToLong()
        }

        /**
         * Parses a string value into the extra type named by a TypeKind ordinal and stores it on
         * the postcard. A null or empty key or value stores nothing. A parse failure, such as
         * "abc" for an INT ordinal, is caught and logged as a warning, and the postcard is left
         * without that key. "42" for INT stores the Int 42.
         */
        @JvmStatic
        public fun setPostcardValue(postcard: Postcard,
                                    type: Int?,
                                    key: String?,
                                    value: String?,
        ) {
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty())
                try {
                    // Without a type, and for OBJECT or any unknown ordinal, the raw string is
                    // stored.
                    if (null != type)
                        when (type) {
                            TypeKind.BOOLEAN.ordinal -> postcard.withBoolean(key, java.lang.Boolean.parseBoolean(value))
                            TypeKind.BYTE.ordinal -> postcard.withByte(key, java.lang.Byte.parseByte(value))
                            TypeKind.SHORT.ordinal -> postcard.withShort(key, java.lang.Short.parseShort(value))
                            TypeKind.INT.ordinal -> postcard.withInt(key, Integer.parseInt(value))
                            TypeKind.LONG.ordinal -> postcard.withLong(key, java.lang.Long.parseLong(value))
                            TypeKind.FLOAT.ordinal -> postcard.withFloat(key, java.lang.Float.parseFloat(value))
                            TypeKind.DOUBLE.ordinal -> postcard.withDouble(key, java.lang.Double.parseDouble(value))
                            TypeKind.STRING.ordinal -> postcard.withString(key, value)
                            // PARCELABLE cannot be built from a string, so the key is skipped on
                            // purpose.
                            TypeKind.PARCELABLE.ordinal -> {
                                // parcelable values are left unset
                            }
                            TypeKind.OBJECT.ordinal -> postcard.withString(key, value)
                            else -> postcard.withString(key, value)
                        }

                    else
                        postcard.withString(key, value)

                } catch (error: Throwable) {
                    // Catches every Throwable, including NumberFormatException from the parsers,
                    // so one bad query value never aborts navigation.
                    ARouter.logger.warning("ARouter::", "LogisticsCenter setValue failed! " + error.message)
                }
        }

        /**
         * Opens QiyouAcceleratorActivity with the URL under the "Url" extra, passed as a
         * Serializable. No new-task flag is added, so ctx should be an Activity context.
         */
        @JvmStatic
        public fun openAccelerator(ctx: Context, url: String) {
            val intent = Intent(ctx, QiyouAcceleratorActivity::class.java)
            intent.putExtra("Url", url as Serializable)
            ctx.startActivity(intent)
        }

        /**
         * Switches the given Resources to languageCode when its first configured locale does not
         * already start with that code. For example, current "zh" and code "en" updates, while
         * current "en" and code "en" does not. If no current locale can be read, nothing is
         * updated. Any exception is swallowed.
         */
        @JvmStatic
        public fun applyLocale(resources: Resources, languageCode: String) {
            try {
                val configuration: Configuration = resources.configuration
                var currentLocale: Locale? = null
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    val localeList = configuration.locales
                    currentLocale = if (!localeList.isEmpty) localeList[0] else null
                } else {
                    @Suppress("DEPRECATION")
                    currentLocale = configuration.locale
                }

                // 只有当新语言与当前语言不一致时才更新
                if (currentLocale != null && !currentLocale.language.startsWith(languageCode) ) {
                    // Only the language is set; no country is given, so Locale("en") replaces
                    // something like en_GB too. updateConfiguration mutates these resources in
                    // place.
                    val locale: Locale = Locale(languageCode)
                    configuration.setLocale(locale)
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
                // The code is saved as the user's app language even when the configuration was
                // left unchanged. An exception above skips this step.
                ProviderManager.getUserProvider().appLanguage = languageCode
            } catch (e: Exception) {

            }
        }

        /**
         * Loads one route group on demand. The group's class is instantiated through its no-arg
         * constructor and its routes are added to RouteTable.routes. An unknown group does
         * nothing. The method is synchronized with navigate and init, so two threads cannot load
         * the same group twice.
         */
        @JvmStatic
        @Synchronized
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        public fun loadRouteGroup(group: String?) {
            if (RouteTable.groups.containsKey(group)) {
                ((RouteTable.groups[group] as Class<*>).getConstructor().newInstance() as IRouteGroup).loadInto(RouteTable.routes)
                // Removing the entry ensures each group loads at most once. It is also what lets
                // navigate detect a path that is still missing after loading.
                RouteTable.groups.remove(group)
            }
        }

        /**
         * Aligns both the application and the activity resources to one language code. Errors are
         * swallowed.
         */
        @JvmStatic
        public fun syncActivityLanguage(activity: BaseLanguageActivity) {
            try {
                val userProvider = ProviderManager.getUserProvider()
                var targetLang = userProvider.appLanguage
                val resources: Resources = activity.getResources()

                // 未设置或与系统语言不同时，使用系统语言
                val systemLanguage: String = getLanguageCode(resources)
                // A stored code survives only when it equals the code derived from the activity's
                // current configuration, narrowed to en, es or zh. For example, stored "es" with
                // configuration "en" becomes "en". The applyLocale calls then store that code back
                // into the user provider.
                if (targetLang.isEmpty() || targetLang != systemLanguage) {
                    targetLang = systemLanguage
                }
                val appResources: Resources = BaseApplication.instance.getResources()
                // Application resources are updated first, then the activity's own. Each
                // applyLocale call skips its update if that configuration already matches.
                applyLocale(appResources, targetLang)
                val activityResources: Resources = activity.getResources()
                applyLocale(activityResources, targetLang)
            } catch (e: Exception) {

            }
        }

        /**
         * Builds a Scheduler from a factory call. A null result throws NullPointerException, and a
         * non-Scheduler result throws ClassCastException. Errors and runtime exceptions are
         * rethrown unchanged; checked exceptions are wrapped in RuntimeException.
         */
        @JvmStatic
        public  fun createScheduler(callable: Callable<*>): Scheduler {
            try {
                val result = callable.call()
                java.util.Objects.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (ex: Throwable) {
                ExceptionHelper.TERMINATED
                if (ex !is Error && ex !is RuntimeException) throw RuntimeException(ex)
                throw ex
            }
        }

		/**
		 * Hashes the app's first signing certificate with SHA-1, formats it as uppercase hex and
		 * hands it to WelmeRexNativeLib.checkCopyrightedSoftware, whose answer is returned. Any
		 * failure leaves the string empty, and the empty string is still passed to the native
		 * check.
		 */
		@JvmStatic
		public fun checkAppSignature(ctx: Context): Boolean {
			var signStr = ""
			try {
				val packageManager = ctx.applicationContext.packageManager
				// If the package info lookup fails, the package name falls back to an empty
				// string. The next getPackageInfo call then throws, which the outer catch absorbs.
				val packageName = try {
					val packageInfo =
						packageManager.getPackageInfo(ctx.applicationContext.packageName, 0)
					packageInfo.packageName
				} catch (e: Exception) {
					""
				}
				// From API 28 the signing certificate history is read; earlier versions use the
				// deprecated signatures array.
				val signatures: Array<Signature>?
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					@Suppress("DEPRECATION")
					val info = ctx.packageManager.getPackageInfo(packageName,PackageManager.GET_SIGNING_CERTIFICATES)
					signatures= info.signingInfo?.signingCertificateHistory
				} else {
					@Suppress("DEPRECATION")
					val info = ctx.packageManager.getPackageInfo(packageName,PackageManager.GET_SIGNATURES)
					signatures = info.signatures
				}
				if (null != signatures && signatures.isNotEmpty()) {
					// Only the first entry is hashed. An empty or null array skips hashing
					// entirely.
					val data = signatures[0].toByteArray()
					val messageDigest: MessageDigest =
						MessageDigest.getInstance("SHA1")
					val keyStringBase64: ByteArray = messageDigest.digest(data)
					//字节到Hex
					val hexString = StringBuilder()
					for (i in keyStringBase64.indices) {
						// Each byte is masked to 0 to 255 and padded to two digits. For example,
						// 0x0A becomes "0A", and a 20-byte SHA-1 digest yields 40 hex characters
						// with no separators.
						val str = Integer.toHexString(keyStringBase64[i].toInt() and 0xFF)
						val upperStr = str.uppercase(Locale.US)
						if (upperStr.length == 1) {
							hexString.append("0")
						}
						hexString.append(upperStr)
						if (i < keyStringBase64.size - 1) {
							hexString.append("")
						}
					}
					signStr = hexString.toString()
				}
			} catch (e: Exception) {
			}
			// The string is already uppercase; it is uppercased again with Locale.ROOT before the
			// native call.
			return  WelmeRexNativeLib.INSTANCE.checkCopyrightedSoftware(signStr.uppercase(Locale.ROOT))
		}

        /**
         * Closes a resource and lets a close failure propagate when there is no primary cause.
         * When a cause is given, the close failure is attached to it with addSuppressed instead. A
         * null closeable is ignored.
         */
        @JvmStatic
        public fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }


        /**
         * Resolves a postcard against RouteTable.routes. It copies the destination, type, priority
         * and extras, fills parameters from the postcard's URI, and for providers attaches a
         * cached instance. A null postcard, or a path whose group is unknown, throws
         * NoRouteFoundException.
         */
        @JvmStatic
        @Synchronized
        public fun navigate(postcard: Postcard?) {

            if (postcard == null) throw NoRouteFoundException("ARouter::No postcard!")

            val meta: RouteMeta? = RouteTable.routes[postcard.path]
            if (null == meta) {
                // A missing route is fatal only when its group is also absent. Otherwise the group
                // may simply not have been loaded yet.
                if (!RouteTable.groups.containsKey(postcard.group)) throw NoRouteFoundException(
                    "ARouter::There is no route match the path [" + postcard.path +
                        "], in group [" + postcard.group +
                        "]"
                )
                else {
                    // Load route and cache it into memory, then delete from metas.
                    try {
                        val routerCache = RouteTable.routes
                        // A failure while loading the group is rethrown as HandlerException, with
                        // the original message embedded.
                        loadRouteGroup(postcard.group)
                    } catch (e: Exception) {
                        throw HandlerException("ARouter::Fatal exception when loading group meta. [" + e.message + "]")
                    }
                    // The recursive call now finds the route, or else finds the group already
                    // removed by loadRouteGroup and throws NoRouteFoundException. The recursion
                    // therefore ends after at most one reload.
                    navigate(postcard) // Reload
                }
            } else {
                // These fields are copied from the route metadata on every call, so the postcard
                // reflects the current table.
                postcard.destination = meta.destination
                postcard.type = meta.type
                postcard.priority = meta.priority
                postcard.extra = meta.extra
                val uri: Uri? = postcard.uri
                if (uri != null) {
                    val resultMap = com.bumptech.glide.CommonUtils.parseQueryParams(uri)
                    val paramsType: MutableMap<String?, Int>? = meta.paramsType
                    if (null != paramsType && paramsType.isNotEmpty()) {
                        for (entry in paramsType.entries) {
                            // Each declared parameter is looked up in the parsed query map. An
                            // absent query value gives null, which setPostcardValue skips.
                            setPostcardValue(
                                postcard,
                                entry.value,
                                entry.key,
                                resultMap[entry.key]
                            )
                        }

                        // The declared parameter names are stored as a string array under a fixed
                        // extras key. The raw URI string is stored under another fixed key below.
                        postcard.extras.putStringArray(
                            "wmHzgD4lOj5o4241",
                            paramsType.keys.toTypedArray()
                        )
                    }

                    // Save raw uri
                    postcard.withString("NTeRQWvye18AkPd6G", uri.toString())
                }
                // Only PROVIDER and FRAGMENT routes are given the green channel; every other route
                // type is left as resolved.
                when (meta.type) {
                    RouteType.PROVIDER -> {
                        val instance: Class<*> = meta.destination
                        val providers = RouteTable.providers
                        // Providers are singletons per destination class, kept in
                        // RouteTable.providers. They are created and initialised only on first
                        // use.
                        var iProvider: IProvider? = providers[instance]
                         if (iProvider == null) {
                            try {
                                iProvider = instance.getConstructor().newInstance() as IProvider
                                // init receives the application stored by AppSupportUtils.init. A
                                // creation or init failure is logged and rethrown as
                                // HandlerException, and nothing is cached, so the next call tries
                                // again.
                                iProvider.init(application)
                                providers[instance] = iProvider
                            } catch (e: Exception) {
                                val error = "Init provider failed!"
                                ARouter.logger.error("ARouter::", error, e)
                                throw HandlerException(error)
                            }
                        }
                        postcard.setProvider(iProvider)
                        // The green channel is set after the provider is attached, for both cached
                        // and new instances.
                        postcard.greenChannel()
                    }
                    RouteType.FRAGMENT -> postcard.greenChannel()
                    else -> {}
                }
            }
        }

        /**
         * Runs commands through one shell, su when rooted and sh otherwise. It returns the exit
         * code and, if requested, the collected stdout. The exit code stays -1 if the shell fails
         * before waitFor, and the stdout part is null when output was not requested. Exceptions
         * are printed, not thrown.
         */
        @JvmStatic
        public fun execShell(
            execCommand: Array<String?>,
            isRooted: Boolean, isNeedResultMsg: Boolean,
        ): Pair<Int, String?> {
            var result: Int = -1
            var successMsg:String? = null
                // An empty command array returns (-1, null) without starting a process.
                if (execCommand.size == 0) return Pair(result, null)
                var processs: Process? = null
                var os: DataOutputStream? = null
                var rusultMsg: StringBuilder? = null
                var errorMsg: StringBuilder? = null
                var resultFrom: BufferedReader? = null
                var errorFrom: BufferedReader? = null
                try {
                    // All commands go into a single process, so state such as the working
                    // directory carries from one command to the next. Null entries are skipped.
                    processs = Runtime.getRuntime().exec(if (isRooted) "su" else "sh")
                    os = DataOutputStream(processs.outputStream)

                    for (p in execCommand)
                        if (null != p) {
                            os.write(p.toByteArray())
                            os.writeBytes("\n")
                            os.flush()
                        }

                    // The trailing exit ends the shell once the commands are done, so the reads
                    // below reach end of stream and waitFor returns.
                    os.writeBytes("exit\n")
                    os.flush()
                    if (isNeedResultMsg) {
                        rusultMsg = java.lang.StringBuilder()
                        errorMsg = java.lang.StringBuilder()
                        resultFrom = BufferedReader(InputStreamReader(processs.inputStream))
                        errorFrom = BufferedReader(InputStreamReader(processs.errorStream))
                        var line : String?
                        while (null != (resultFrom.readLine().also { line = it }))
                            rusultMsg.append(line)
                        while (null != (errorFrom.readLine().also { line = it }))
                            errorMsg.append(line)
                    }
                    // This is the shell's exit status, which is normally that of the last command
                    // run before exit.
                    result = processs.waitFor()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        os?.close()
                        resultFrom?.close()
                        errorFrom?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The streams are closed first, then the process is destroyed whether or not
                    // it succeeded.
                    processs?.destroy()
                }
                // The stdout builder is non-null only when isNeedResultMsg was true and the shell
                // started.
                successMsg = if (rusultMsg != null) rusultMsg.toString() else null

            return Pair(result, successMsg)
        }

        /**
         * Returns element itself when its key matches, otherwise null. This behaves like get on a
         * context made of that single element.
         */
        @JvmStatic
        public fun getKeyElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key == key) element else null
        }

        /**
         * Reads the TelAreaCode.json asset through okio and returns its text, or null on any
         * failure. Every stream is closed by the nested use blocks.
         */
        @JvmStatic
        public fun readAreaCodeJson(): String? {
            try {
                val inputStream: InputStream = BaseApplication.instance.assets.open("TelAreaCode.json")
                inputStream.use {
                    val source = inputStream.source()
                    source.use {
                        val buffer = source.buffer()
                        buffer.use {
                            var line: String?

                            val stringBuilder = StringBuilder()
                            // readUtf8Line drops line terminators, so lines are joined with no
                            // newline between them. This still works for JSON but loses the
                            // original line breaks.
                            while (buffer.readUtf8Line().also { line = it } != null) {
                                stringBuilder.append(line)
                            }

                            return stringBuilder.toString()
                        }
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Paints the text with a horizontal gradient. Its span is estimated as text size times the
         * number of characters, not measured. For example, textSize 40 with 5 characters spans 0
         * to 200 px. Glyphs beyond that span take endColor, because of CLAMP.
         */
        @JvmStatic
         public fun setGradientText(tv: TextView, startColor: Int, endColor: Int) {
            val width = tv.paint.textSize * tv.text.length

            val shader = LinearGradient(0f, 0f, width, 0f,
                startColor, endColor,
                Shader.TileMode.CLAMP)
            tv.paint.shader = shader
            tv.invalidate()
        }

        /**
         * Narrows the first locale's language to one of the three supported codes. "fr" or an
         * empty language falls back to "en".
         */
        @JvmStatic
        public fun getLanguageCode(resources: Resources): String {
            val s = getLanguage2(resources)
            when (s) {
                "en", "es", "zh" -> {
                    return s
                }

                else -> {
                   return "en"
                }
            }
        }

        /**
         * Returns the country of the first configured locale, such as "US", or "" when there is no
         * locale or reading fails.
         */
        @JvmStatic
        public fun getCountryCode(resources: Resources): String {
            var country: String = ""
            try {
                val configuration: Configuration = resources.configuration
                var currentLocale: Locale? = null
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    val localeList = configuration.locales
                    currentLocale = if (!localeList.isEmpty) localeList[0] else null
                } else {
                    @Suppress("DEPRECATION")
                    currentLocale = configuration.locale
                }
                country = (currentLocale?.country)?:""
            } catch (e: Exception) {

            }
            return country
        }

        /**
         * Returns the language of the first configured locale, such as "zh", or "" when there is
         * no locale or reading fails.
         */
        @JvmStatic
         public fun getLanguage2(resources: Resources): String {
            var country: String = ""
            try {
                val configuration: Configuration = resources.configuration
                var currentLocale: Locale? = null
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    val localeList = configuration.locales
                    currentLocale = if (!localeList.isEmpty) localeList[0] else null
                } else {
                    @Suppress("DEPRECATION")
                    currentLocale = configuration.locale
                }
                country = (currentLocale?.language)?:""
            } catch (e: Exception) {

            }
            return country
        }


        /**
         * Returns an IPv4 string for the active connected network. Mobile networks use the first
         * non-loopback IPv4 address found on any interface; Wi-Fi uses the address WifiManager
         * reports. Other network types, a disconnected state or a missing service give null.
         */
        @JvmStatic
        public fun getLocalIpAddress(): String? {
            var ip: String? = null
            val connMgr = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return null

            val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                // Interfaces are scanned in enumeration order, which may pick an address from an
                // interface other than the cellular one.
                if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    try {
                        // 遍历所有网络接口
                        val enNetI = NetworkInterface.getNetworkInterfaces()
                        while (enNetI.hasMoreElements()) {
                            val netI = enNetI.nextElement()
                            val enumIpAddr = netI.inetAddresses
                            while (enumIpAddr.hasMoreElements()) {
                                val inetAddress = enumIpAddr.nextElement()
                                // 排除回环地址，只返回 IPv4 地址
                                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                    ip = inetAddress.hostAddress
                                    break
                                }
                            }
                            // The inner break leaves only the address loop, so this check stops
                            // the interface loop once an address is found.
                            if (ip != null) break
                        }
                    } catch (ex: SocketException) {
                    }
                } else if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val wifiManager = BaseApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                        ?: return null
                    val wifiInfo = wifiManager.connectionInfo
                    val intIp = wifiInfo.ipAddress

                    ip = (intIp and 0xFF).toString() + "." +
                            (intIp shr 8 and 0xFF) + "." +
                            (intIp shr 16 and 0xFF) + "." +
                            (intIp shr 24 and 0xFF)
                }
            }

            return ip
        }


        /**
         * Keeps only the digit characters and parses them as an Int. "v1.2.3" gives 123. A string
         * without digits, or a number beyond the Int range, makes toInt throw, and 0 is returned
         * instead.
         */
        @JvmStatic
        public fun parseVersionNumber(version: String): Int {
            var version = version
            try {
                val stringBuilder = StringBuilder()
                for (i in 0..<version.length) {
                    if (version.get(i).isDigit()) {
                        stringBuilder.append(version.get(i))
                    }
                }
                version = stringBuilder.toString()
                val versionNumber = version.toInt()
                return versionNumber
            } catch (e: Exception) {
                return 0 // 解析出错时返回默认值
            }
        }

        /**
         * Maps the current language to a resource-name suffix: "en" gives "_en", "es" gives "_es"
         * and "zh" gives "". Resources come from CommonUtils.currentFragmentActivity().
         */
        @JvmStatic
         fun getLanguageSuffix(): String {
            var languageSuffix: String = ""

            val resources: Resources = com.bumptech.glide.CommonUtils.currentFragmentActivity().getResources()
            val languageCode: String = getLanguageCode(resources)

            when (languageCode) {
                "en", "es" -> languageSuffix = "_" + languageCode
                "zh" -> languageSuffix = ""
                else -> languageSuffix = "_en"
            }
            return languageSuffix
        }

        /**
         * Returns the Wi-Fi MAC reported by WifiManager unless it equals the fixed value
         * 02:00:00:00:00:00. In that case it tries the wlan0 interface and then the wlan0 sysfs
         * file. A missing WifiInfo or MAC gives null.
         */
        @JvmStatic
        public fun getMacAddress(): String? {
            val wifiManager = BaseApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return null
            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null && ("02:00:00:00:00:00" == wifiInfo.macAddress)) {
                try {
                    val wlanMac = getWlanMacFromInterface()
                    return if (!(TextUtils.isEmpty(wlanMac))) {
                        wlanMac
                    } else {
                        readWlanMacAddress(wifiManager)
                    }
                } catch (e: Exception) {
                    // If the fallbacks throw, for example because the sysfs file cannot be read,
                    // the fixed value is returned.
                    return "02:00:00:00:00:00"
                }
            } else {
                // This branch also covers a null WifiInfo, which returns null.
                return if ((wifiInfo != null) && (null != wifiInfo.macAddress)) wifiInfo.macAddress else null
            }
        }

        /**
         * Reads the whole wlan0 address file as UTF-8 in 2048-character chunks and returns it
         * unmodified, including any trailing newline. It throws IOException if the file cannot be
         * opened or read.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun readWlanMacAddress(manager: WifiManager): String? {
            val wifiState = manager.getWifiState()

            // 尝试从系统文件读取MAC地址
            val macFile = File("/sys/class/net/wlan0/address")

            FileInputStream(macFile).use { fis ->
                val sw = StringWriter()
                val buffer = CharArray(1024 * 2)

                BufferedReader(InputStreamReader(fis, StandardCharsets.UTF_8)).use { reader ->
                    var n: Int
                    while ((reader.read(buffer).also { n = it }) != -1) {
                        sw.write(buffer, 0, n)
                    }
                }
                return sw.toString()
            }
        }

        /**
         * Finds the interface named wlan0, matched case-insensitively, and formats its hardware
         * address as colon-separated uppercase hex. It returns null when there is no such
         * interface, no hardware address, or an exception.
         */
        @JvmStatic
        public fun getWlanMacFromInterface(): String? {
            try {
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

                for (networkInterface in interfaces) {
                    if (networkInterface.getName().equals("wlan0", ignoreCase = true)) {
                        val macBytes = networkInterface.getHardwareAddress() ?: return null

                        val sb = StringBuilder()
                        var i = 0
                        val len = macBytes.size
                        while (i < len) {
                            // Formatting a Byte with %02X prints its unsigned two-digit value. For
                            // example, bytes 0x00, 0x1A and 0xAB give "00:1A:AB:" before the
                            // trailing colon is removed.
                            sb.append(String.format("%02X:", macBytes[i]))
                            i++
                        }
                        if (sb.length > 0) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                        return sb.toString()
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Stores the application and executor, then fills RouteTable from generated route classes.
         * It must run before navigate. Any failure, including a missing class or constructor, is
         * rethrown as HandlerException.
         */
        @JvmStatic
        @Synchronized
        public fun init(app: BaseApplication , config: ThreadPoolExecutor ) {
            application = app
            routerConfig = config
            try {
                val startClassForTime = System.currentTimeMillis()
                val routerCache = RouteTable.routes
                var classes: MutableSet<String>?
                if (ARouter.debuggable() || PackageUtils.isNewVersion(app)) {
                    ARouter.logger.info("ARouter::", "Run with debug mode or new install, rebuild router map.")
                    classes = ClassUtils.getFileNameByPackageName(app, "com.alibaba.android.arouter.routes")
                    // An empty scan result is not cached. The stored set is still updated with the
                    // current version, so the next start reads whatever set was cached before.
                    if (classes.isNotEmpty()) {
                        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                            .putStringSet("ROUTER_MAP", classes).apply()
                    }
                    PackageUtils.updateVersion(app)
                } else {
                    ARouter.logger.info("ARouter::", "Load router map from cache.")
                    // The stored set is copied into a new HashSet, since sets returned by
                    // SharedPreferences must not be modified. A missing entry gives an empty set.
                    classes = HashSet(
                        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getStringSet("ROUTER_MAP", HashSet<String>())!!
                    )
                }
                ARouter.logger.info("ARouter::", "Find router map finished, map size = " + classes!!.size + ", cost " + (System.currentTimeMillis() - startClassForTime) + " ms.")
                val startInitTime = System.currentTimeMillis()
                for (className in classes) {
                    // Classes are dispatched by name prefix into the groups, interceptors and
                    // providerGroups maps. Names matching none of the prefixes are ignored, and
                    // group routes themselves load lazily through loadRouteGroup.
                    if (className.startsWith("com.alibaba.android.arouter.routes.ARouter\$\$Root")) {
                        (Class.forName(className).getConstructor().newInstance() as IRouteRoot).loadInto(RouteTable.groups)
                    } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter\$\$Interceptors")) {
                        (Class.forName(className).getConstructor().newInstance() as IInterceptorGroup).loadInto(
                            RouteTable.interceptors
                        )
                    } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter\$\$Providers")) {
                        (Class.forName(className).getConstructor().newInstance() as IProviderGroup).loadInto(
                            RouteTable.providerGroups
                        )
                    }
                }
                ARouter.logger.info("ARouter::", "Load root element finished, cost " + (System.currentTimeMillis() - startInitTime) + " ms.")
                // An empty group map is only logged. navigate will later throw
                // NoRouteFoundException for every path.
                if (RouteTable.groups.size == 0) {
                    ARouter.logger.error("ARouter::", "No mapping files were found, check your configuration please!")
                }
                val loadedRouterCache = RouteTable.routes
            } catch (e: Exception) {
                // The original exception is not chained as a cause; only its message is kept in
                // the new HandlerException.
                throw HandlerException("ARouter::ARouter init logistics center exception! [" + e.message + "]")
            }
        }
    }

}
