package app.ui.speedlimit

import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R

class DimensionLambda(private val context: Context, private val kind: Int) : Function0<Any> {
    /**
     * Kinds 0 and 3 return CommonUtils.dimensionPixelSize's result unchanged, while the others convert it to Float, so
     * callers must cast by kind.
     */
    override fun invoke(): Any = when(kind) {
        0 -> CommonUtils.dimensionPixelSize(context, R.dimen.len_9)
        1 -> CommonUtils.dimensionPixelSize(context, R.dimen.len_18).toFloat()
        2 -> CommonUtils.dimensionPixelSize(context, R.dimen.len_36).toFloat()
        3 -> CommonUtils.dimensionPixelSize(context, com.welmerex.terminal.product.lib.R.dimen.len_2)
        else -> CommonUtils.dimensionPixelSize(context, com.welmerex.terminal.product.lib.R.dimen.len_12).toFloat()
    }
}
