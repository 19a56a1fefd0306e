/*
 * Handles the update dialog's buttons. Variant 0 starts downloading the dialog's version and then
 * dismisses it. Other variants store that version as ignored and dismiss.
 */
package app.about

import com.eltetor.app.third.chinese.app.AppUpdateDialog
import io.reactivex.rxjava3.functions.Consumer
import app.util.ProductAndUpdateHelpers
import app.config.AppSettings

class UpdateDialogHandler(private val dialog: AppUpdateDialog, private val variant: Int) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        if (variant == 0) {
            val appVersion = dialog.appVersion.value
            // With no version, nothing happens and the dialog stays open.
            if (appVersion !== null) {
                ProductAndUpdateHelpers.startUpdateDownload(appVersion)
                try {
                    dialog.dismiss()
                } catch (e: Exception) {}
            }
        } else {
            // Remember the offered version so it is not offered again
            AppSettings.ignoredVersion = dialog.appVersion.value?.version ?: ""
            try {
                dialog.dismiss()
            } catch (e: Exception) {}
        }
    }
}
