/*
 * Reacts to results and edits on MloSettingsActivity by mode: mode 0 handles the delete result,
 * mode 1 an SSID text change, and other modes a password text change.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.app.Activity
import android.content.Intent

class MloSettingsResultHandler<R>(
    val mode: Int,
    val activity: MloSettingsActivity
) : Function1<Any?, R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = dispatch(p1) as R

    private fun dispatch(p1: Any?): Any? {
        when(mode){
            0->{
                val result = p1 as Result<*>
                // On failure nothing happens and the screen stays open; on success a copy of the
                // bean goes back under the "MloViewBean" extra with RESULT_OK.
                if (result.isSuccess) {
                    val mloViewBean = activity.mloViewBean.copy()
                    val intent = Intent()
                    intent.putExtra("MloViewBean", mloViewBean)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }

            }
            1->{
                // The text is only type-checked; the value stored is read back from mWifiWidget.
                p1 as CharSequence
                val mloViewBean = activity.mloViewBean
                mloViewBean.ssidName = activity.mWifiWidget.getWifiSsid()
                activity.updateTitleBarState()
            }
            else->{
                p1 as CharSequence
                val mloViewBean = activity.mloViewBean
                mloViewBean.ssidPassword = activity.mWifiWidget.getWifiPassword()
                activity.updateTitleBarState()
            }
        }
        return Unit
    }

}
