package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welmerex.terminal.product.lib.R

class ProductAmbientLightingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val memberView: ProductAmbientLightingMemberView
    var progressListener: (Int) -> Unit = {}

    init {
        View.inflate(context, R.layout.product_ambient_lighting_widget, this)
        findViewById<View>(R.id.v_ambient_lighting_on)
        findViewById<View>(R.id.v_ambient_lighting_off)
        memberView = findViewById(R.id.ambient_lighting_member_view)
        // The member view reports (step, step at gesture start); a changed step goes out as the
        // percentage setProgress takes back: step 0 is 25, step 3 is 100.
        memberView.setProgressChangeListener { progress, start ->
            if (progress != start) progressListener((progress + 1) * 25)
        }
    }

    fun setProgress(progress: String?) {
        var pro = 0
        try {
            // Percent becomes an index by integer division: "100" gives 3, "60" gives 1, and "0"
            // gives -1, which is clamped to 0. Null or non-numeric text leaves 0.
            pro = (progress ?: "0").toInt() / 25 - 1
        } catch (e: Exception) {
        }
        memberView.progress = pro
    }

    fun setProgressChangeListener(block: (Int) -> Unit) {
        progressListener = block
    }

    companion object {
        /** Read by ActivityStateLambda before it casts to this widget; no behaviour hangs on it. */
        const val DEFAULT_FLAG = 0
    }
}
