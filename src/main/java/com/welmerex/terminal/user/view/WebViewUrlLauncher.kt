/*
 * Acts on url by index: 0 opens WebViewActivity with url as the "Url" extra when given an
 * Exception; others cut url by an IntRange.
 */
package com.welmerex.terminal.user.view

import android.content.Intent
import kotlin.jvm.internal.Lambda

class WebViewUrlLauncher(val url: String, val index: Int) : Lambda<Any>(1), (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (index) {
            0 -> {
                p1 as Exception
                val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("Url", url)
                context.startActivity(intent)
                Unit
            }
            else -> {
                // The range is inclusive: "abcdef" with 1..3 gives "bcd".
                url.substring(p1 as IntRange)
            }
        }
    }

}
