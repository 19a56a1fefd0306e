/*
 * Standalone top-level helpers compiled into one JVM class named SharedHelpers, with no shared
 * state between them. Most build strings, Bundles or maps from their arguments. Others forward a
 * value or a Throwable to a callback, LiveData or Rx container, or encode a product request.
 */
@file:JvmName("SharedHelpers")

package androidx.profileinstaller

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.product.action.QuickInstallCallback
import app.util.AppSupportUtils
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.user.viewmodel.ChineseProductHelpManualViewModel
import com.welmerex.terminal.user.viewmodel.OverseasProductHelpManualViewModel
import com.igexin.c.a.c.a_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

/**
 * Shared helper functions used across the app.
 */

fun mixHashCode(s: String, i: Int, i1: Int): Int {
    // Int arithmetic wraps on overflow. For example "a" has hash 97, so mixHashCode("a", 3, 2)
    // gives (97 + 3) * 2 = 200.
    return (s.hashCode() + i) * i1
}

fun addFormattedAndSum(
    objArr: Array<Any?>,
    size: Int,
    s: String,
    list: ArrayList<String?>,
    i: Int,
    i2: Int
): Int {
    // Copies the first size elements as format arguments. If size exceeds the array, copyOf pads
    // with nulls that format prints as "null". A negative size throws NegativeArraySizeException.
    // The returned sum does not depend on the list.
    list.add(String.format(s, *Arrays.copyOf(objArr, size)))
    return i + i2
}

fun stringBundleOf(s: String, s2: String, s3: String, s4: String): Bundle {
    // If s equals s3, the second put overwrites the first entry.
    return Bundle().apply {
            putString(s, s2)
            putString(s3, s4)
        }
}

fun encodedRequestWith(
    str: String?, paramName: String, params: String, key: String, value: String?
): ArrayMap<String?, Any?> {
    // The key/value pair is added to the created request before it is encoded, so it becomes part
    // of the encoded map.
    return ProductRequests.encodeRequest(
        ProductRequests.createRequest(params).apply {
            put(key, value)
        })
}

fun requireQuickInstallData(response: QuickInstallResponse<*>, str: String): QuickInstallData {
    // Throws NullPointerException when the response carries no data.
    return response.data!!
}

fun textWithNumber(j: Long, str: String): String {
    // The number follows the text, so textWithNumber(42, "id=") gives "id=42".
    return StringBuilder().append(str).append(j).toString()
}

fun recyclerViewExceptionLabel(recyclerView: RecyclerView, str: StringBuilder): String {
    // Appends to the caller's builder, which keeps this text afterwards. Whatever the builder
    // already held becomes the prefix.
    return str.append(" ").append(recyclerView.toString()).append(", adapter:").append(recyclerView.adapter).append(", layout:").append(recyclerView.layoutManager).append(", context:").append(recyclerView.context).toString()
}

fun chineseHelpUrl(
    chineseProductHelpManualViewModel: ChineseProductHelpManualViewModel,
    stringBuilder: StringBuilder,
    str: String, str2: String
): String {
    // Result is base URL, then str, then the language suffix, then str2, in that order.
    return stringBuilder.append(chineseProductHelpManualViewModel.helpBaseUrl)
        .append(str)
        .append(AppSupportUtils.getLanguageSuffix())
        .append(str2)
        .toString()
}

fun overseasHelpUrl(
    overseasProductHelpManualViewModel: OverseasProductHelpManualViewModel,
    stringBuilder: StringBuilder,
    str: String, str2: String
): String {
    // Same order as the Chinese variant, but it starts from the overseas base URL.
    return stringBuilder.append(overseasProductHelpManualViewModel.overseasHelpBaseUrl)
        .append(str)
        .append(AppSupportUtils.getLanguageSuffix())
        .append(str2)
        .toString()
}

fun appendException(exc: Exception, stringBuilder: StringBuilder): String {
    // Exception.toString() yields the class name plus the message when one is set.
    return stringBuilder.append(exc.toString()).toString()
}

fun logAndConcat(tag: String, message: String, s: String, str4: String): String {
    // Tag and message go to a_2.a before the other two strings are concatenated.
    a_2.a(tag, message)
    return s + str4
}

fun appendListAndChar(stringBuilder: StringBuilder, list: List<*>, c: Char): String {
    // The list uses its toString form, e.g. [1, 2], followed by c.
    return stringBuilder.append(list).append(c).toString()
}

fun builderOf(str: String, c: Char): StringBuilder {
    // Returns the builder itself so callers can keep appending.
    return StringBuilder().append(str).append(c)
}

fun singleEntryMap(str: String, str2: String): LinkedHashMap<String?, String?> {
    return LinkedHashMap<String?, String?>().apply {
            put(str, str2)
        }
}

fun addDisposable(
    checked: Disposable, message: String, target: CompositeDisposable, paramName: String,
    item: Disposable
) {
    // Only item is added to target.
    target.add(item)
}

fun deliverQuickInstallData(
    response: QuickInstallResponse<*>,
    quickInstallCallBack: QuickInstallCallback
) {
    // A null payload throws NullPointerException and the callback is never invoked.
    quickInstallCallBack.onSuccess(response.data!!)
}

fun failCastUnlessNull(value: Any?) {
    // Null passes silently; any non-null value throws.
    if (value != null) {
        throw ClassCastException()
    }
}

fun appendStringRes(stringBuilder: StringBuilder, str: String, i: Int) {
    // The resource string is written before str.
    stringBuilder.append(com.bumptech.glide.CommonUtils.getString(i)).append(str)
}

fun setFailure(th: Throwable, mutableLiveData: MutableLiveData<Any>) {
    // LiveData.setValue must be called on the main thread.
    mutableLiveData.setValue(Result.failure<Any>(th))
}

fun appendThrowableAndReport(
    th: Throwable, stringBuilder: StringBuilder,
    cVar: com.igexin.c.a.c.a.c
): Unit {
    // The report carries the builder's whole content, including anything appended earlier.
    stringBuilder.append(th.toString())
    cVar.a(stringBuilder.toString())
}

fun invokeWithFailure(th: Throwable, function1: (Result<Any>) -> Unit?): Unit {
    function1.invoke(Result.failure(th))
}

fun isSuccess(result: Result<*>?): Boolean {
    // A null result throws NullPointerException instead of returning false.
    return result!!.isSuccess
}
