package com.bumptech.glide

import android.content.Context
import android.util.Log
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import com.welmerex.terminal.widget.widget.LoadingDialog
import java.util.regex.Pattern

/**
 * Project string checks that R8 merged into this package (not Glide).
 */
object ProjectHelpers {

    /**
     * True when the text holds at least one Chinese character (U+4E00 to U+9FA5).
     */
    @JvmStatic
    fun containsChinese(text: String): Boolean = Pattern.compile("[\\u4E00-\\u9FA5]").matcher(text).find()

    /**
     * True when the whole text matches the given regular expression (input rule checks).
     */
    @JvmStatic
    fun matchesRegex(text: String, regex: String): Boolean = Pattern.matches(regex, text)

    /**
     * Prints a message and/or a throwable's stack trace under the tag at the given priority.
     */
    @JvmStatic
    fun printLog(priority: Int, tag: String?, msg: String?, t: Throwable?) {
        val text = listOfNotNull(msg, t?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(priority, tag ?: "", text)
    }

    /**
     * Converts dp to pixels with the context's display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Shows a request failure on the loading dialog: the platform's message (or code) for an
     * ApiException, otherwise the given text.
     */
    @JvmStatic
    fun showRequestFailure(error: Throwable, dialog: LoadingDialog, failText: String) {
        if (error is ApiException) {
            dialog.showFailure(error.exceptionBean?.msg ?: "${error.exceptionBean?.code}")
        } else {
            dialog.showFailure(failText)
        }
    }

    /**
     * A one-message list, for merging a single message into a session.
     */
    @JvmStatic
    fun singleMessageList(message: SmsMessageEntity): MutableList<SmsMessageEntity> = mutableListOf(message)
}
