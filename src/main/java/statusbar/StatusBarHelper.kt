package statusbar

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import com.gyf.immersionbar.ImmersionBar

/**
 * Lays a screen's title bar out below the status bar and colours the status bar.
 */
object StatusBarHelper {

    @JvmStatic
    fun setTitleBar(activity: Activity, @IdRes titleBarId: Int, @ColorRes statusBarColor: Int) {
        ImmersionBar.with(activity)
            .titleBar(titleBarId)
            .statusBarColor(statusBarColor)
            .init()
    }
}
