/*
 * Starts ImagePreviewActivity with the preview bean and a true "CheckStartActivity" flag as
 * Serializable extras.
 */
package preview

import android.content.Context
import android.content.Intent
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.view.ImagePreviewActivity
import java.io.Serializable

/**
 * Opens the image preview screen for a feedback or album image list.
 */
object ImagePreviewLauncher {
    @JvmStatic
    fun launch(ctx: Context, bean: ImagePreviewResultBean?) {
        val pairs = arrayOf("CheckStartActivity" to true, "PreviewBean" to bean)
        val intent = Intent(ctx, ImagePreviewActivity::class.java)
        for (pair in pairs) {
            // The cast picks the Serializable overload of putExtra for both values; a null bean
            // passes as a null extra.
            intent.putExtra(pair.first, pair.second as Serializable?)
        }
        ctx.startActivity(intent)
    }
}
