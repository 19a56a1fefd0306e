/*
 * Bundles many unrelated callbacks into one object, with a kind value that picks behaviour in some
 * of them. The picker-scrolling, update-error, window-insets and HTTP-logger callbacks act on
 * their own. The commons-lang3 Failable interfaces delegate to that library's nop, identity, true
 * and false helpers. Kind 6 makes accept rethrow, kinds 20, 28 and 18 make the object, int and
 * double operators identities, and kinds 9, 14 and 24 make the two-argument, double and int
 * predicates true. The composition methods call back into this object's own accept, apply and
 * test, so kind also decides their results.
 */
package app.dispatch2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.bumptech.glide.CommonUtils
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

/**
 * Because kind is one fixed value, an instance gives at most one of the special behaviours. For
 * instance, kind 28 has an identity int operator, but its double operator returns 0.0 and all its
 * predicates are false.
 */
class MultiPurposeCallback(
    @JvmField val kind: Int
) : NumberPickerView.OnValueChangeListenerInScrolling,
    UpdateErrorListener,
    OnApplyWindowInsetsListener,
    HttpLoggingInterceptor.Logger,
    FailableConsumer<Any?, Throwable>,
    FailableBiConsumer<Any?, Any?, Throwable>,
    FailableBiPredicate<Any?, Any?, Throwable>,
    FailableDoubleConsumer<Throwable>,
    FailableDoubleFunction<Any?, Throwable>,
    FailableDoubleToIntFunction<Throwable>,
    FailableDoubleToLongFunction<Throwable>,
    FailableDoubleUnaryOperator<Throwable>,
    FailableFunction<Any?, Any?, Throwable>,
    FailableIntConsumer<Throwable>,
    FailableIntFunction<Any?, Throwable>,
    FailableIntToDoubleFunction<Throwable>,
    FailableIntToLongFunction<Throwable>,
    FailableIntUnaryOperator<Throwable> {

    // 滚动过程中不做处理
    override fun onValueChangeInScrolling(picker: NumberPickerView, oldVal: Int, newVal: Int) {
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
        // Every update error except code 2004 is passed to CommonUtils.showFailToast in its string form; 2004 is dropped
        // silently.
        if (error.code != 2004) {
            CommonUtils.showFailToast(error.toString())
        }
    }

    /**
     * Pads the view by the combined status and navigation bar insets, replacing any earlier
     * padding. For example, a top of 63 and a bottom of 126 give padding (0, 63, 0, 126).
     * Returning CONSUMED leaves no remaining insets for child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    // 仅尝试解析为 JSON，不输出日志
    override fun log(msg: String) {
        // Any exception from the parse is swallowed, so a line that is not JSON passes without
        // effect.
        try {
            JSONObject(msg)
        } catch (e: Exception) {
        }
    }

    /**
     * Kind 6 throws t through Failable.rethrow, so t must be a Throwable; a null or any other
     * value fails the cast first. Every other kind ignores t.
     */
    override fun accept(t: Any?) {
        when (kind) {
            6 -> Failable.rethrow(t as Throwable)
            else -> FailableConsumer.nop<Any?, Throwable>().accept(t)
        }
    }

    override fun accept(t: Any?, u: Any?) {
        FailableBiConsumer.nop<Any?, Any?, Throwable>().accept(t, u)
    }

    override fun accept(d: Double) {
        FailableDoubleConsumer.nop<Throwable>().accept(d)
    }

    override fun accept(i: Int) {
        FailableIntConsumer.nop<Throwable>().accept(i)
    }

    /**
     * Kind 20 returns t unchanged, and every other kind returns null from the nop function.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            20 -> FailableFunction.identity<Any?, Throwable>().apply(t)
            else -> FailableFunction.nop<Any?, Any?, Throwable>().apply(t)
        }
    }

    /**
     * Returns null from the nop bi-function for any kind and any arguments.
     */
    fun apply(t: Any?, u: Any?): Any? {
        return FailableBiFunction.nop<Any?, Any?, Any?, Throwable>().apply(t, u)
    }

    /**
     * Returns null for any double, whatever the kind.
     */
    override fun apply(d: Double): Any? {
        return FailableDoubleFunction.nop<Any?, Throwable>().apply(d)
    }

    /**
     * Returns null for any int, whatever the kind.
     */
    override fun apply(i: Int): Any? {
        return FailableIntFunction.nop<Any?, Throwable>().apply(i)
    }

    /**
     * Returns 0.0 for any int.
     */
    override fun applyAsDouble(i: Int): Double {
        return FailableIntToDoubleFunction.nop<Throwable>().applyAsDouble(i)
    }

    /**
     * Returns 0 for any double.
     */
    override fun applyAsInt(value: Double): Int {
        return FailableDoubleToIntFunction.nop<Throwable>().applyAsInt(value)
    }

    /**
     * Kind 28 returns i unchanged, so 7 gives 7; every other kind returns 0.
     */
    override fun applyAsInt(i: Int): Int {
        return when (kind) {
            28 -> FailableIntUnaryOperator.identity<Throwable>().applyAsInt(i)
            else -> FailableIntUnaryOperator.nop<Throwable>().applyAsInt(i)
        }
    }

    override fun applyAsLong(value: Double): Int {
        return FailableDoubleToLongFunction.nop<Throwable>().applyAsLong(value)
    }

    /**
     * Returns 0 for any int.
     */
    override fun applyAsLong(i: Int): Long {
        return FailableIntToLongFunction.nop<Throwable>().applyAsLong(i)
    }

    /**
     * Kind 18 returns the value itself, and every other kind returns 0.0.
     */
    override fun applyAsDouble(value: Double): Double {
        return when (kind) {
            18 -> FailableDoubleUnaryOperator.identity<Throwable>().applyAsDouble(value)
            else -> FailableDoubleUnaryOperator.nop<Throwable>().applyAsDouble(value)
        }
    }

    /**
     * True for any pair under kind 9, and false under every other kind.
     */
    override fun test(t: Any?, u: Any?): Boolean {
        return when (kind) {
            9 -> FailableBiPredicate.truePredicate<Any?, Any?, Throwable>().test(t, u)
            else -> FailableBiPredicate.falsePredicate<Any?, Any?, Throwable>().test(t, u)
        }
    }

    /**
     * Under kind 14 every double tests true; under other kinds every double tests false.
     */
    fun test(d: Double): Boolean {
        return when (kind) {
            14 -> FailableDoublePredicate.truePredicate<Throwable>().test(d)
            else -> FailableDoublePredicate.falsePredicate<Throwable>().test(d)
        }
    }

    /**
     * Under kind 24 every int tests true; under other kinds every int tests false.
     */
    fun test(i: Int): Boolean {
        return when (kind) {
            24 -> FailableIntPredicate.truePredicate<Throwable>().test(i)
            else -> FailableIntPredicate.falsePredicate<Throwable>().test(i)
        }
    }

    /**
     * The inherited composition runs this accept first and after second. Under kind 6 the first
     * call throws, so after never runs.
     */
    override fun andThen(after: FailableConsumer<Any?, Throwable>): FailableConsumer<Any?, Throwable> {
        val currentKind = kind
        return super<FailableConsumer>.andThen(after)
    }

    /**
     * Runs this object's no-op accept and then after with the same two arguments, so only after
     * has an effect.
     */
    override fun andThen(after: FailableBiConsumer<Any?, Any?, Throwable>): FailableBiConsumer<Any?, Any?, Throwable> {
        return super<FailableBiConsumer>.andThen(after)
    }

    /**
     * Calls the no-op accept and then after with the same double, so only after has an effect.
     */
    override fun andThen(after: FailableDoubleConsumer<Throwable>): FailableDoubleConsumer<Throwable> {
        return super<FailableDoubleConsumer>.andThen(after)
    }

    /**
     * Calls the no-op accept and then after with the same int, so only after has an effect.
     */
    override fun andThen(after: FailableIntConsumer<Throwable>): FailableIntConsumer<Throwable> {
        return super<FailableIntConsumer>.andThen(after)
    }

    /**
     * The result feeds this applyAsDouble into after. Under kind 18, 2.5 reaches after as 2.5;
     * under other kinds after always receives 0.0.
     */
    override fun andThen(after: FailableDoubleUnaryOperator<Throwable>): FailableDoubleUnaryOperator<Throwable> {
        val currentKind = kind
        return super<FailableDoubleUnaryOperator>.andThen(after)
    }

    /**
     * The result feeds this applyAsInt into after. Under kind 28, 7 reaches after as 7; under
     * other kinds after always receives 0.
     */
    override fun andThen(after: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        val currentKind = kind
        return super<FailableIntUnaryOperator>.andThen(after)
    }

    /**
     * Produces t -> after.apply(apply(t)), so after receives t itself only under kind 20 and
     * receives null otherwise.
     */
    override fun <V> andThen(after: FailableFunction<in Any?, out V, Throwable>): FailableFunction<Any?, V, Throwable> {
        val currentKind = kind
        return super<FailableFunction>.andThen(after)
    }

    /**
     * Since apply(t, u) always yields null, after is always called with null, whatever the two
     * arguments are.
     */
    fun andThenFunction(after: FailableFunction<Any?, Any?, Throwable>): FailableBiFunction<Any?, Any?, Any?, Throwable> {
        return FailableBiFunction { t, u -> after.apply(apply(t, u)) }
    }

    /**
     * The combined test passes only when this and testable both pass. Outside kind 9 this test is
     * false, so testable is not consulted.
     */
    override fun and(testable: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        val currentKind = kind
        return super<FailableBiPredicate>.and(testable)
    }

    /**
     * The && short-circuits: outside kind 14 test is false, so testable never runs and the result
     * is false.
     */
    fun and(testable: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        val currentKind = kind
        return FailableDoublePredicate { test(it) && testable.test(it) }
    }

    /**
     * Outside kind 24 test is false, so testable never runs and the result is false.
     */
    fun and(testable: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        val currentKind = kind
        return FailableIntPredicate { test(it) && testable.test(it) }
    }

    /**
     * Applies before first and this operator second, so the result is before's value under kind 28
     * and 0 otherwise.
     */
    override fun compose(before: FailableIntUnaryOperator<Throwable>): FailableIntUnaryOperator<Throwable> {
        val currentKind = kind
        return super<FailableIntUnaryOperator>.compose(before)
    }

    /**
     * Applies before first and this operator second, so the result is before's value under kind 18
     * and 0.0 otherwise.
     */
    override fun compose(before: FailableDoubleUnaryOperator<Throwable>): FailableDoubleUnaryOperator<Throwable> {
        val currentKind = kind
        return super<FailableDoubleUnaryOperator>.compose(before)
    }

    /**
     * Yields v -> apply(before.apply(v)). before always runs, but its result survives only under
     * kind 20.
     */
    override fun <V> compose(before: FailableFunction<in V, out Any?, Throwable>): FailableFunction<V, Any?, Throwable> {
        val currentKind = kind
        return super<FailableFunction>.compose(before)
    }

    /**
     * Returns the negation of test(t, u): false for every pair under kind 9 and true under other
     * kinds.
     */
    fun negateBiPredicate(): FailableBiPredicate<Any?, Any?, Throwable> {
        return when (kind) {
            9 -> super<FailableBiPredicate>.negate()
            else -> super<FailableBiPredicate>.negate()
        }
    }

    /**
     * The negated predicate is false for every double under kind 14 and true under other kinds.
     */
    fun negateDoublePredicate(): FailableDoublePredicate<Throwable> {
        return when (kind) {
            14 -> FailableDoublePredicate { !test(it) }
            else -> FailableDoublePredicate { !test(it) }
        }
    }

    /**
     * The negated predicate is false for every int under kind 24 and true under other kinds.
     */
    fun negateIntPredicate(): FailableIntPredicate<Throwable> {
        return when (kind) {
            24 -> FailableIntPredicate { !test(it) }
            else -> FailableIntPredicate { !test(it) }
        }
    }

    /**
     * Under kind 9 the first operand is already true, so testable is skipped; under other kinds
     * the result is testable's answer.
     */
    override fun or(testable: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        val currentKind = kind
        return super<FailableBiPredicate>.or(testable)
    }

    /**
     * Under kind 14 the result is true without calling testable; other kinds return testable's
     * answer.
     */
    fun or(testable: FailableDoublePredicate<Throwable>): FailableDoublePredicate<Throwable> {
        val currentKind = kind
        return FailableDoublePredicate { test(it) || testable.test(it) }
    }

    /**
     * Under kind 24 the result is true without calling testable; other kinds return testable's
     * answer.
     */
    fun or(testable: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        val currentKind = kind
        return FailableIntPredicate { test(it) || testable.test(it) }
    }
}
