/*
 * Gathers helpers for uptime and duration text, router password rules and their tips, input
 * checks, an OkHttp TLS handshake snapshot, an HTTP status-line parser, an Rx queue drain,
 * drawable and notification builders, lazy factories and coroutine starters. useAppCompatResources
 * is the only mutable field in the object; getDrawableCompat reads it and turns it off when
 * AppCompat classes are missing. formatUptimeWithCategory picks a ProductTimeMode, runs the parsed
 * uptime through adjustTimeByMode and then through formatDurationWithUnit. getPasswordRegex and
 * getPasswordRulerTip use matching area-code and product branches. The file annotation lifts
 * visibility checks so library members such as UnsafeLazyImpl, immutableListOf and
 * resumeCancellableWith can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import app.common.SynchronizedLazy
import app.callbacks.NotificationHelper
import app.callbacks.ProductSwitchMap
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductTimeMode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.router.ARouterManager
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.util.From
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.QueueDrainObserver
import io.reactivex.rxjava3.operators.SimplePlainQueue
import io.reactivex.rxjava3.operators.SimpleQueue
import kotlin.UnsafeLazyImpl
import kotlin.coroutines.Continuation
import kotlin.enums.EnumEntries
import kotlin.math.floor
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.io.IOException
import java.io.Serializable
import java.net.ProtocolException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.TlsVersion
import okhttp3.internal.http.StatusLine
import okhttp3.internal.immutableListOf
import okio.AsyncTimeout
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * A Kotlin object, so every member is reached through the one instance, which also holds
 * useAppCompatResources for the whole process.
 */
object TerminalUtils {
    /**
     * 根据正负计时 调整时间
     */
    fun ProductTimeMode.adjustTimeByMode(time: Long): Long {
        // Normal returns time unchanged. Remain treats time as seconds and returns the current
        // epoch seconds minus it. For example, with now at 1_000_000_000 ms and time at 100, the
        // result is (1_000_000_000 - 100_000) / 1000 = 999_900.
        return when (this) {
            ProductTimeMode.Normal -> time
            ProductTimeMode.Remain -> {
                // now is in milliseconds, so time is multiplied by 1000 before the subtraction and
                // the difference is divided back to seconds. Integer division drops any sub-second
                // part.
                val now = System.currentTimeMillis()
                (now - time * 1000) / 1000
            }
        }
    }

    /**
     * 取最开始的节点
     */
    fun takeNextNode(): AsyncTimeout? = AsyncTimeout.awaitTimeout()

    /**
     * Accepts 2 through 36 inclusive, the range Character digit conversion supports. Values such
     * as 1 or 37 throw, and the message shows the range.
     */
    fun checkRadix(radix: Int) {
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    /**
     * Decides whether a drain pass must stop. It returns true after discarding on cancellation, or
     * after sending the terminal signal once the upstream is done and nothing is left. Otherwise
     * it returns false, so the caller keeps polling.
     */
    fun checkDrainTerminated(
        d: Boolean,
        empty: Boolean,
        sourceObserver: Observer<Any>,
        queue: SimpleQueue<Any>,
        disposable: Disposable?,
        parent: QueueDrainObserver<Any, Any, Any>
    ): Boolean {
        // The cancelled check comes first, so a cancelled parent discards queued items instead of delivering them. In
        // that case disposable must be non-null.
        if (parent.cancelled()) {
            queue.clear()
            disposable!!.dispose()
            return true
        }
        // Done alone is not enough, because items still queued must be emitted first. Termination
        // therefore waits for empty as well.
        if (d) {
            if (empty) {
                disposable?.dispose()
                // A stored error wins over completion. When d and empty are both true, exactly one
                // of onError or onComplete is called.
                val err = parent.error()
                if (err != null) {
                    sourceObserver.onError(err)
                } else {
                    sourceObserver.onComplete()
                }
                return true
            }
        }
        return false
    }

    /**
     * Drains the queue into sourceObserver until it is empty, then rechecks the parent's work
     * counter so that signals arriving mid-pass are not lost.
     */
    fun drainLoop(
        queue: SimplePlainQueue<Any>,
        sourceObserver: Observer<Any>,
        disposable: Disposable?,
        parent: QueueDrainObserver<Any, Any, Any>
    ) {
        // Counts the drain requests this pass accounts for. It starts at 1 for the call that
        // entered the loop.
        var missed = 1
        while (true) {
            // Checking before the first poll lets a cancelled or already finished parent stop
            // without taking an item.
            if (checkDrainTerminated(parent.done(), queue.isEmpty(), sourceObserver, queue, disposable, parent)) {
                return
            }
            while (true) {
                // done is read before poll. If done is true and the poll then finds nothing, no
                // item can still arrive; reading in the other order could miss a final item.
                var d = parent.done()
                var v = queue.poll()
                var empty = v == null

                if (checkDrainTerminated(d, empty, sourceObserver, queue, disposable, parent)) {
                    return
                }

                if (empty) {
                    break
                }

                // v is non-null here because empty was false. The item goes through the parent's
                // accept, with sourceObserver as the target.
                parent.accept(sourceObserver, v!!)
            }

            // leave adds -missed to the parent's counter and returns the new value. For example,
            // if two more signals arrived during the pass, it returns 2 and the outer loop runs
            // again, absorbing those 2 next time.
            missed = parent.leave(-missed)
            if (missed == 0) {
                break
            }
        }
    }

    /**
     * 将字符串转化成 sha256形式
     */
    fun sha256Hex(s: String?): String? {
        // Null or empty input returns null, while a missing algorithm returns an empty string, so
        // callers see two different failure values.
        if (TextUtils.isEmpty(s)) return null
        val algorithm: String = "SHA-256"
        return try {
            val md = MessageDigest.getInstance(algorithm)
            // The text is hashed as UTF-8 bytes, so the digest does not depend on the platform
            // default charset.
            md.update(s!!.toByteArray(StandardCharsets.UTF_8))
            val digest: ByteArray = md.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in digest) {
                // Masking with 0xFF turns the signed byte into 0 to 255. Byte -1 prints ff, and
                // byte 10 prints a, which gets a leading zero to make 0a. Every byte therefore
                // takes two characters, and the result is always 64 long.
                val h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                if (h.length == 1) hexString.append("0")
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Wraps a plain enum array in the standard library's EnumEntries list view.
     */
    @JvmStatic
    fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = kotlin.enums.enumEntries(entries)

    /**
     * With ignoreCase false, only identical chars count, so 'a' and 'A' give false; with it set
     * they give true. Both upper and lower forms are compared because some characters match in
     * only one of them.
     */
    fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean =
        if (a == b) {
            true
        } else if (ignoreCase) {
            val upperA = Character.toUpperCase(a)
            val upperB = Character.toUpperCase(b)
            upperA == upperB ||
                    Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
        } else {
            false
        }

    /**
     * Builds an OkHttp Handshake from an SSLSession. Sessions with a null cipher or a NONE
     * protocol are rejected with IOException, and missing cipher or protocol strings with
     * IllegalStateException.
     */
    @JvmStatic @Throws(IOException::class)
    fun handshake(session: SSLSession): Handshake {
        val cipherSuiteString = session.cipherSuite
            ?: throw IllegalStateException("cipherSuite == null")
        // These names mean no cipher was negotiated, so the session has no usable handshake.
        if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" ||
            cipherSuiteString == "SSL_NULL_WITH_NULL_NULL"
        ) {
            throw IOException("cipherSuite == $cipherSuiteString")
        }

        val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
        val protocolString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
        if ("NONE" == (protocolString)) {
            throw IOException("tlsVersion == NONE")
        }

        val tlsVersion = TlsVersion.forJavaName(protocolString)
        // An unverified peer makes peerCertificates throw SSLPeerUnverifiedException. That
        // exception is caught and treated as an empty certificate list instead of failing the
        // call.
        val peerCertificates = try {
            session.peerCertificates?.let { immutableListOf(*it) }
        } catch (e: SSLPeerUnverifiedException) {
            null
        }.orEmpty()
        val localCertificates = session.localCertificates?.let { immutableListOf(*it) }.orEmpty()

        // The last argument is a function that simply returns the peer list read above.
        return Handshake(tlsVersion, cipherSuite, localCertificates) { peerCertificates }
    }

    /**
     * Checks the three area-code cases in order, then the product type, and the first matching
     * branch wins. A null or empty area code, or a null product, keeps the default.
     */
    fun getPasswordRegex(
        productType: ProductType?,
        areaCode: String?,
        from: From?
    ): String {
        var regex: String
        // [\s\S] matches any character, line breaks included, so this default limits only the
        // length, to 8 to 63.
        regex = "[\\s\\S]{8,63}$" // regex
        if (TextUtils.isEmpty(areaCode) || productType == null || areaCode == null) {
        } else if (areaCode.startsWith(ProductMainAreaCode.PLDT.mainAreaCode)) {
            // Each lookahead rejects a password built from only one or two of four classes: upper,
            // lower, digit and other. A match therefore needs at least three classes in 8 to 32
            // characters; for example, abcdEFGH fails and abcd1234X passes.
            regex =
                "^(?![a-zA-Z]+\$)(?![A-Z0-9]+\$)(?![A-Z\\W_]+\$)(?![a-z0-9]+\$)(?![a-z\\W_]+\$)(?![0-9\\W_]+\$)[a-zA-Z0-9\\W_]{8,32}\$"
        } else if (areaCode.startsWith(ProductMainAreaCode.CLARO.mainAreaCode) && productType in arrayOf(ProductType.ROUTER_SR1021F) && from == From.FIRST) {
            // Only SR1021F on a first-time setup (From.FIRST) under this area code gets this
            // looser rule: any 1 to 32 characters.
            regex = "[\\s\\S]{1,32}$"
        } else if (areaCode.startsWith(ProductMainAreaCode.BZ.mainAreaCode) && productType in arrayOf(
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1041F
            )
        ) {
            // Requires at least one letter, one digit and one of $@!%*#?&, and allows only those
            // characters, 8 to 32 long. For example, abc12345 fails for lacking a symbol, while
            // abc1234# passes.
            regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&])[A-Za-z\\d$@$!%*#?&]{8,32}$"
        } else {
            // Any product not listed keeps the 8 to 63 default.
            when (productType) {
                // SR1041E also appears in the area-code branch above. Because area codes are
                // checked first, under that area code SR1041E gets the symbol rule instead of this
                // one.
                ProductType.ROUTER_SR120C,  // 不能输入中文和空格，8位到32位
                ProductType.ROUTER_SR120CC,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR1021Y,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_HG3143F -> {
                    // Excludes the space and the CJK ideograph range U+4E00 to U+9FA5; any other
                    // character is allowed, 8 to 32 long.
                    regex = "^[^ \\u4E00-\\u9FA5]{8,32}$"
                }
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041Y,
                ProductType.ROUTER_SR1041F,
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3 -> {
                    // 数字加英文，不能输入空格和中文，8位到32位
                    regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[\$@\$!%*#?&])[A-Za-z\\d\$@\$!%*#?&]{8,32}\$"
                }
                else -> {}
            }
        }
        return regex
    }

    /**
     * 设置密码输入框的规则提示
     */
    @StringRes
    fun getPasswordRulerTip(
        productType: ProductType?,
        areaCode: String?,
        from: From?
    ): Int {
        // A null or empty area code, or a null product, returns the v2 tip, which sits in the same
        // position as the 8 to 63 default regex.
        if (areaCode == null || TextUtils.isEmpty(areaCode) || productType == null) {
            return R.string.product_router_wifi_settings_web_password_input_ruler_tip_v2
        }
        // Mirrors getPasswordRegex branch for branch. Adding a product or area case to one needs
        // the same change in the other, or the tip will describe a different rule.
        return if ((areaCode.startsWith(ProductMainAreaCode.PLDT.mainAreaCode))) {
            R.string.overseas_wifi_settings_password_input_ruler_2
        } else if (areaCode.startsWith(ProductMainAreaCode.CLARO.mainAreaCode) && productType in arrayOf(ProductType.ROUTER_SR1021F) && from == From.FIRST) {
            R.string.product_router_wifi_settings_web_password_input_ruler_tip_v4
        } else if (areaCode.startsWith(ProductMainAreaCode.BZ.mainAreaCode) && productType in arrayOf(
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1041F
            )
        ) {
            R.string.product_router_wifi_settings_web_password_input_ruler_tip_v3
        } else {
            when (productType) {
                // The same product set as the symbol-required regex group.
                ProductType.ROUTER_SR1041F,
                ProductType.ROUTER_SR1041Y,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3 -> {
                    R.string.product_router_wifi_settings_web_password_input_ruler_tip
                }
                // The same product set as the no-space, no-CJK regex group.
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR120CC,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR1021Y,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_HG3143F -> {
                    // 不能输入中文和空格，8位到32位
                    R.string.product_router_wifi_settings_web_password_input_ruler_tip_v1
                }
                else -> {
                    // Any other product gets the tip that sits in the same position as the 8 to 63
                    // default regex.
                    R.string.product_router_wifi_settings_web_password_input_ruler_tip_v2
                }
            }
        }
    }

    fun formatUptimeWithCategory(
        uptime: String?,
        category: ProductCategory
    ): Pair<String, String> {
        return if (uptime == null)
            // A null uptime yields the offline text with an empty unit.
            Pair(com.bumptech.glide.CommonUtils.getString(R.string.product_device_state_have_been_offline), "")
        else {
            // The Chinese app and the overseas app use different per-product time modes.
            val isRemain = ARouterManager.getProvider(IUserProvider::class.java).isChineseApp()
            // Product types are matched through the shared ProductType switch table
            val timeMode = when {
                isRemain -> {
                    // The table is indexed by the type's ordinal. In the Chinese app only values 1
                    // and 2 select Remain; in the other branch only 8 and 9 select Normal.
                    when (ProductSwitchMap.`$SwitchMap$com$welmerex$terminal$base$business$ProductType`[category.type.ordinal]) {
                        1, 2 -> ProductTimeMode.Remain
                        else -> ProductTimeMode.Normal
                    }
                }
                else -> {
                    when (ProductSwitchMap.`$SwitchMap$com$welmerex$terminal$base$business$ProductType`[category.type.ordinal]) {
                        8, 9 -> ProductTimeMode.Normal
                        else -> ProductTimeMode.Remain
                    }
                }
            }

            val realUptime = try {
                // In either mode the value is in seconds by the time it reaches
                // formatDurationWithUnit.
                timeMode.adjustTimeByMode(uptime.toLong())
            } catch (ignore: Exception) {
                // Unparseable uptime falls back to 0 seconds.
                0L
            }

            // For example, a Normal uptime of 7200 gives 2 with the hour unit text.
            realUptime.formatDurationWithUnit()
        }
    }

    /**
     * Starts true and is set false once AppCompatResources is missing at runtime; nothing here
     * sets it back. It is Volatile, so that change is visible on every thread.
     */
    @JvmField
    @Volatile
    var useAppCompatResources = true

    /**
     * Tries AppCompatResources first, wrapping resourceContext in the given theme when one is
     * passed. Otherwise it falls back to ResourcesCompat with that theme or resourceContext's own
     * theme.
     */
    fun getDrawableCompat(
        context: Context?,
        resourceContext: Context,
        @DrawableRes id: Int,
        theme: Resources.Theme? = null
    ): Drawable? {
        try {
            if (useAppCompatResources) {
                return AppCompatResources.getDrawable(theme?.let { ContextThemeWrapper(resourceContext, theme) }
                    ?: resourceContext, id)
            }
        } catch (e: NoClassDefFoundError) {
            // Missing AppCompat classes turn the flag off, so later calls go straight to
            // ResourcesCompat.
            useAppCompatResources = false
        } catch (e: IllegalStateException) {
            // When both contexts share a package, the exception propagates; for another package's
            // resources, ContextCompat is used instead. context must be non-null to reach this
            // check.
            if (context!!.packageName == resourceContext.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(resourceContext, id)
        } catch (e: Resources.NotFoundException) {}
        return ResourcesCompat.getDrawable(resourceContext.resources, id, theme ?: resourceContext.theme)
    }

    fun createNotificationBuilder(channelId: String): Notification.Builder {
       // From Android O, notifications need a channel, so the builder comes from
       // NotificationHelper with channelId. Older versions ignore channelId and use DEFAULT_ALL
       // instead.
       return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createNotificationBuilder(
                com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                channelId
            )
        } else {
            Notification.Builder(com.bumptech.glide.CommonUtils.currentFragmentActivity())
                .setDefaults(Notification.DEFAULT_ALL)
        }.apply {
            // Both branches then get the same timestamp, auto-cancel and icons.
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            setSmallIcon(com.welmerex.terminal.base.R.mipmap.push_notification_small_icon)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().resources,
                    com.welmerex.terminal.base.R.mipmap.ic_launcher
                )
            )
        }
    }

    fun String?.formatSecondsPair(): Pair<String, String> {
        // Like formatUptimeWithCategory but with no time mode. null gives the not-connected text,
        // unparseable text becomes 0 seconds, and "90" gives 1 with the minute unit.
        return if (this == null) {
            Pair(com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_not_connected), "")
        } else {
            val longSeconds = try {
                toLong()
            } catch (ignore: Exception) {
                0L
            }
            longSeconds.formatDurationWithUnit()
        }
    }

    /**
     * Builds a full breakdown rather than a single unit. Each pass appends the largest unit left
     * and carries the remainder on; for example, 90061 gives day 1, hour 1, minute 1 and second 1
     * in that order.
     */
    fun String?.formatDurationText(): String {
        val longSeconds = try {
            this.orEmpty().toLong()
        } catch (ignore: Exception) {
            0L
        }
        var temp = longSeconds
        val sb = StringBuilder()
        // A unit that comes out zero is skipped, so 3600 gives only the hour text. Zero, null,
        // negative or unparseable input appends nothing and returns an empty string.
        do {
            val (has, remain) = when {
                temp >= 24 * 60 * 60 -> {
                    val day = temp / (24 * 60 * 60)
                    sb.append(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_details_join_up_placeholder_day,
                            day
                        )
                    )
                    Pair(true, temp - day * (24 * 60 * 60))
                }
                temp >= 60 * 60 -> {
                    val hour = temp / (60 * 60)
                    sb.append(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_details_join_up_placeholder_hour,
                            hour
                        )
                    )
                    Pair(true, temp - hour * (60 * 60))
                }
                temp >= 60L -> {
                    val minute = temp / (60)
                    sb.append(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_details_join_up_placeholder_minute,
                            minute
                        )
                    )
                    Pair(true, temp - minute * (60))
                }
                temp > 0 -> {
                    sb.append(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_details_join_up_placeholder_second,
                            temp
                        )
                    )
                    // Seconds are the last unit, so the remainder becomes 0 and the next pass ends
                    // the loop.
                    Pair(true, 0L)
                }
                else -> {
                    sb.append("")
                    Pair(false, temp)
                }
            }
            temp = remain
            if (!has) break
        } while (true)
        return "$sb"
    }

    /**
     * Picks only the largest whole unit, rounded down. For example, 90061 gives 1 with day, and
     * 7199 gives 1 with hour. Values from 0 to 59 stay in seconds, and negative values give two
     * empty strings.
     */
    fun Long.formatDurationWithUnit(): Pair<String, String> {
        return when {
            this >= 24 * 60 * 60 -> {
                val day = floor(this.toDouble() / (24.toDouble() * 60 * 60).toDouble()).toInt()
                Pair(day.toString(), com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_join_up_day))
            }
            this >= 60 * 60 -> {
                val hour = floor(this.toDouble() / (60.toDouble() * 60).toDouble()).toInt()
                Pair(hour.toString(), com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_join_up_hour))
            }
            this >= 60L -> {
                val minute = floor(this.toDouble() / (60.toDouble()).toDouble()).toInt()
                Pair(minute.toString(), com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_join_up_minute))
            }
            this >= 0 -> {
                val second = this
                Pair(second.toString(), com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_join_up_second))
            }
            else -> Pair("", "")
        }
    }

    /**
     * 是否是标准的邮箱地址
     * 必须包含@
     */
    fun String?.isEmailAddress(): Boolean {
        // Checks only the @ sign: there must be exactly one, and it must be neither first nor
        // last. a@b passes, while @ab, ab@ and a@b@c fail, and text with no @ returns false.
        if (this == null || isNullOrBlank()) return false
        var atCount = 0
        var index = 0
        forEach { char ->
            when (char) {
                '@' -> {
                    // Returning inside forEach leaves the whole function, because forEach is
                    // inline.
                    if (atCount != 0 || index == 0 || index == lastIndex) return false
                    atCount++
                }
            }
            index++
        }
        return atCount != 0
    }

    /**
     * 是否为 ipv4
     */
    fun String?.isIpv4Address(): Boolean {
        return this?.run {
            Regex("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[0-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$")
                .matches(this)
        } ?: false
    }

    @JvmStatic
    val isDebugMode: Boolean
        get() {
            // Reads ClickListenerAdapter.isDebug on each access rather than caching it.
            return ClickListenerAdapter.isDebug
        }

    fun Char.isWhitespaceChar(): Boolean {
        // isWhitespace alone misses non-breaking spaces such as U+00A0, which isSpaceChar catches,
        // so the two are combined.
        return Character.isWhitespace(this) || Character.isSpaceChar(this)
    }

    /**
     * Joins both parts with no separator, so Pair("2", "h") becomes "2h".
     */
    fun Pair<*,*>.mapToString() = "$first$second"

    /**
     * NONE builds UnsafeLazyImpl directly, which has no locking, so its value must be used from
     * one thread only. The other modes go through lazy.
     */
    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when(mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

    /**
     * The declared return type is SynchronizedLazy rather than Lazy.
     */
    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazy<T> =
        SynchronizedLazy(initializer)

    @Throws(IOException::class)
    fun parseStatusLine(statusLine: String): StatusLine {
        val codeStart: Int
        val protocol: Protocol
        if (statusLine.startsWith("HTTP/1.")) {
            // Index 8 must be the space after the version, and index 7 holds the minor digit. Any
            // digit there other than 0 or 1 is rejected below.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            protocol = when (httpMinorVersion) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            protocol = Protocol.HTTP_1_0
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse response code like "200". Always 3 digits.
        val codeEnd = codeStart + 3
        val code: Int
        try {
            // A line too short for three code digits is routed through NumberFormatException, so
            // it ends in the same ProtocolException as a non-numeric code.
            if (codeEnd > statusLine.length) {
                throw NumberFormatException()
            }
            code = statusLine.substring(codeStart, codeEnd).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Parse an optional response message like "OK" or "Not Modified". If it
        // exists, it is separated from the response code with a space.
        var message = ""
        if (statusLine.length > codeEnd) {
            if (statusLine[codeEnd] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // codeStart + 4 skips the three digits and the separating space. The message can
            // therefore be empty when the line ends right after that space.
            message = statusLine.substring(codeStart + 4)
        }

        return StatusLine(protocol, code, message)
    }

    @OptIn(InternalCoroutinesApi::class)
    public fun startCoroutineCatching(block: (Continuation<Any?>) -> Any?, completion: Continuation<Any?>) {
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend () -> Any?).createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    public fun startCoroutineWithResult(block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?, completion: Continuation<Any?>) {
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

}
