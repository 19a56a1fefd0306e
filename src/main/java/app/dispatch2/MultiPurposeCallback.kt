package app.dispatch2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.bumptech.glide.c
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import com.xuexiang.xupdate.entity.UpdateError
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableDoubleToLongFunction
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableIntToDoubleFunction
import org.apache.commons.lang3.function.FailableIntToLongFunction
import org.apache.commons.lang3.function.FailableIntUnaryOperator
import org.json.JSONObject
import update.UpdateErrorListener
import failable.BiConsumerComposer
import failable.FailableBiFunctionUtil
import failable.FailableBiPredicateUtil
import failable.FailableConsumerUtil
import failable.FailableDoubleConsumerUtil
import failable.FailableDoubleFunctionUtil
import failable.FailableDoublePredicateUtil
import failable.FailableDoubleToIntUtil
import failable.FailableDoubleToLongUtil
import failable.FailableDoubleUnaryOperatorUtil
import failable.FailableFunctionUtil
import failable.FailableIntConsumerUtil
import failable.FailableIntFunctionUtil
import failable.FailableIntPredicateUtil
import failable.FailableIntToDoubleUtil
import failable.FailableIntToLongUtil
import failable.FailableIntUnaryOperatorUtil

/**
 * One instance serves many single-method interfaces, and kind matters only where a when appears.
 * Kinds 6, 9, 14, 18, 20, 24 and 28 each switch a different method to its primary path, so no
 * single kind reaches more than one of them. Every other method ignores kind.
 */
class MultiPurposeCallback(
    @JvmField val kind: Int
) : NumberPickerView.OnValueChangeListenerInScrolling,
    UpdateErrorListener,
    OnApplyWindowInsetsListener,
    HttpLoggingInterceptor.Logger,
    FailableConsumer<Any?, Throwable>,
    FailableBiConsumer<Any?, Any?, Throwable>,
    FailableBiFunction<Any?, Any?, Any?, Throwable>,
    FailableBiPredicate<Any?, Any?, Throwable>,
    FailableDoubleConsumer<Throwable>,
    FailableDoubleFunction<Any?, Throwable>,
    FailableDoublePredicate<Throwable>,
    FailableDoubleToIntFunction<Throwable>,
    FailableDoubleToLongFunction<Throwable>,
    FailableDoubleUnaryOperator<Throwable>,
    FailableFunction<Any?, Any?, Throwable>,
    FailableIntConsumer<Throwable>,
    FailableIntFunction<Any?, Throwable>,
    FailableIntPredicate<Throwable>,
    FailableIntToDoubleFunction<Throwable>,
    FailableIntToLongFunction<Throwable>,
    FailableIntUnaryOperator<Throwable> {

    // 滚动过程中不做处理
    override fun onValueChangeInScrolling(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        // Values reported while scrolling cause no change; only constants are read here.
        when (kind) {
            0 -> {
                val index = GuestWifiActivityV1.DEFAULT_INDEX2
            }
            1 -> {
                val flag = GuestWifiActivityV2.DEFAULT_FLAG
            }
            else -> {
                val index = GuestWifiActivityV3.defaultIndex
            }
        }
    }

    override fun onUpdateError(error: UpdateError) {
        // Every update error except code 2004 is passed to c.Q in its string form; 2004 is dropped
        // silently.
        if (error.code != 2004) {
            c.Q(error.toString())
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // System-bar insets become the padding and replace any padding the view had.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        // Returning CONSUMED keeps these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }

    // 仅尝试解析为 JSON，不输出日志
    override fun log(msg: String) {
        // The parsed object is discarded and parse errors are swallowed, so nothing is written for
        // any message, JSON or not.
        try {
            JSONObject(msg)
        } catch (e: Exception) {
        }
    }

    override fun accept(t: Any?) {
        when (kind) {
            // Kind 6 treats t as a Throwable and rethrows it, so the call never returns normally.
            // A null or non-Throwable t fails at the cast instead.
            6 -> Failable.rethrow(t as Throwable)
            else -> FailableConsumerUtil.accept(t)
        }
    }

    override fun accept(t: Any?, u: Any?) {
        // The bi-consumer, double and int accept overloads, and the matching apply overloads,
        // never consult kind and always delegate.
        BiConsumerComposer.accept(t, u)
    }

    override fun accept(d: Double) {
        FailableDoubleConsumerUtil.accept(d)
    }

    override fun accept(i: Int) {
        FailableIntConsumerUtil.accept(i)
    }

    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Only kind 20 takes the primary path; every other kind falls back, including kinds
            // used for other interfaces.
            20 -> FailableFunctionUtil.primaryApply(t)
            else -> FailableFunctionUtil.fallbackApply(t)
        }
    }

    override fun apply(t: Any?, u: Any?): Any? {
        return FailableBiFunctionUtil.apply(t, u)
    }

    override fun apply(d: Double): Any? {
        return FailableDoubleFunctionUtil.apply(d)
    }

    override fun apply(i: Int): Any? {
        return FailableIntFunctionUtil.apply(i)
    }

    override fun applyAsDouble(i: Int): Double {
        return FailableIntToDoubleUtil.applyAsDouble(i)
    }

    override fun applyAsInt(value: Double): Int {
        return FailableDoubleToIntUtil.applyAsInt(value)
    }

    override fun applyAsInt(i: Int): Int {
        return when (kind) {
            28 -> FailableIntUnaryOperatorUtil.primaryApplyAsInt(i)
            else -> FailableIntUnaryOperatorUtil.fallbackApplyAsInt(i)
        }
    }

    override fun applyAsLong(value: Double): Long {
        return FailableDoubleToLongUtil.applyAsLong(value)
    }

    override fun applyAsLong(i: Int): Long {
        return FailableIntToLongUtil.applyAsLong(i)
    }

    override fun applyAsDouble(value: Double): Double {
        return when (kind) {
            18 -> FailableDoubleUnaryOperatorUtil.primaryApplyAsDouble(value)
            else -> FailableDoubleUnaryOperatorUtil.fallbackApplyAsDouble(value)
        }
    }

    override fun test(t: Any?, u: Any?): Boolean {
        return when (kind) {
            9 -> FailableBiPredicateUtil.primaryTest(t, u)
            else -> FailableBiPredicateUtil.fallbackTest(t, u)
        }
    }

    override fun test(d: Double): Boolean {
        return when (kind) {
            14 -> FailableDoublePredicateUtil.primaryTest(d)
            else -> FailableDoublePredicateUtil.fallbackTest(d)
        }
    }

    override fun test(i: Int): Boolean {
        return when (kind) {
            24 -> FailableIntPredicateUtil.primaryTest(i)
            else -> FailableIntPredicateUtil.fallbackTest(i)
        }
    }

    override fun andThen(after: FailableConsumer<Any?, Throwable>): FailableConsumer<Any?, Throwable> {
        val currentKind = kind
        return FailableConsumerUtil.andThen(this, after)
    }

    override fun andThen(after: FailableBiConsumer<Any?, Any?, Throwable>): FailableBiConsumer<Any?, Any?, Throwable> {
        return BiConsumerComposer.andThen(this, after)
    }

    override fun andThen(after: FailableDoubleConsumer<Throwable>): FailableDoubleConsumer<Throwable> {
        return FailableDoubleConsumerUtil.andThen(this, after)
    }

    override fun andThen(after: FailableIntConsumer<Throwable>): FailableIntConsumer<Throwable> {
        return FailableIntConsumerUtil.andThen(this, after)
    }

    override fun andThen(after: FailableDoubleUnaryOperator<Throwable>): FailableDoubleUnaryOperator<Throwable> {
        val currentKind = kind
        return FailableDoubleUnaryOperatorUtil.andThen(this, after)
    }

    override fun andThen(after: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        val currentKind = kind
        return FailableIntUnaryOperatorUtil.andThen(this, after)
    }

    override fun andThen(after: FailableFunction<Any?, Any?, Throwable>): FailableFunction<Any?, Any?, Throwable> {
        val currentKind = kind
        return FailableFunctionUtil.andThen(this, after)
    }

    /**
     * This has its own name because andThen with a FailableFunction parameter is already taken by
     * the FailableFunction overload above.
     */
    fun andThenFunction(after: FailableFunction<Any?, Any?, Throwable>): FailableBiFunction<Any?, Any?, Any?, Throwable> {
        return FailableBiFunctionUtil.andThen(this, after)
    }

    /**
     * and and or pass this instance as the left operand, so its own kind-dependent test runs
     * first.
     */
    override fun and(testable: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        val currentKind = kind
        return FailableBiPredicateUtil.and(this, testable)
    }

    override fun and(testable: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        val currentKind = kind
        return FailableDoublePredicateUtil.and(this, testable)
    }

    override fun and(testable: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        val currentKind = kind
        return FailableIntPredicateUtil.and(this, testable)
    }

    override fun compose(before: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        val currentKind = kind
        return FailableIntUnaryOperatorUtil.compose(this, before)
    }

    override fun compose(before: FailableDoubleUnaryOperator<Throwable>): FailableDoubleUnaryOperator<Throwable> {
        val currentKind = kind
        return FailableDoubleUnaryOperatorUtil.compose(this, before)
    }

    override fun compose(before: FailableFunction<Any?, Any?, Throwable>): FailableFunction<Any?, Any?, Throwable> {
        val currentKind = kind
        return FailableFunctionUtil.compose(this, before)
    }

    /**
     * Each interface gets its own name because a parameterless negate would clash across the three
     * predicate interfaces. Both branches make the same call, so the result does not depend on
     * kind.
     */
    fun negateBiPredicate(): FailableBiPredicate<Any?, Any?, Throwable> {
        return when (kind) {
            9 -> FailableBiPredicateUtil.negate(this)
            else -> FailableBiPredicateUtil.negate(this)
        }
    }

    fun negateDoublePredicate(): FailableDoublePredicate<Throwable> {
        return when (kind) {
            14 -> FailableDoublePredicateUtil.negate(this)
            else -> FailableDoublePredicateUtil.negate(this)
        }
    }

    fun negateIntPredicate(): FailableIntPredicate<Throwable> {
        return when (kind) {
            24 -> FailableIntPredicateUtil.negate(this)
            else -> FailableIntPredicateUtil.negate(this)
        }
    }

    override fun or(testable: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        val currentKind = kind
        return FailableBiPredicateUtil.or(this, testable)
    }

    override fun or(testable: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        val currentKind = kind
        return FailableDoublePredicateUtil.or(this, testable)
    }

    override fun or(testable: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        val currentKind = kind
        return FailableIntPredicateUtil.or(this, testable)
    }
}
