/*
 * Keeps one process-wide table of typefaces keyed by style code, filled when the object is first
 * accessed, using the current activity to load the font resources; lookups use a fallback for
 * codes the table lacks.
 */
package app.font

import android.graphics.Typeface
import android.util.SparseArray
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.widget.R

/********************************************
 * 功能描述： 字体缓存池
 ********************************************/
object TypefaceCache {

    val typefaces = SparseArray<Typeface?>()

    // 0：系统默认字体，1：阿里巴巴普惠体 Heavy，2：DIN Bold
    init {
        typefaces.put(0, Typeface.DEFAULT)
        typefaces.put(
            1,
            ResourcesCompat.getFont(
                BaseApplication.currentActivity as FragmentActivity, R.font.alibaba_pu_hui_ti_heavy
            )
        )

        typefaces.put(
            2,
            ResourcesCompat.getFont(
                BaseApplication.currentActivity as FragmentActivity, R.font.din_bold
            )
        )
    }

    fun getTypeface(style: Int): Typeface {
        // For a code the table does not hold, such as 5, SparseArray returns the fallback
        // Typeface.DEFAULT.
        return typefaces[style, Typeface.DEFAULT]!!
    }
}
