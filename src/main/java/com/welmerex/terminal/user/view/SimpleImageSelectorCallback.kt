/*
 * Handles an image picker's activity results and grid clicks, and index chooses which result it
 * handles. Tapping the CAMERA-type entry invokes an ActivityActionLambda on the activity, after a
 * CAMERA permission check on Android 6.0 and later. Tapping any other image sends that image's
 * path to clipImageLauncher. A true Boolean result (index 1) sends the stored selectedImagePath to
 * the same clip launcher. A non-empty clipped path (other indices) goes back to the caller under
 * "GenerateClipImagePath" with RESULT_OK, and then the activity finishes.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.dispatch.SwitchLambda
import app.common.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.user.model.SimpleImageBean
import com.welmerex.terminal.user.model.SimpleImageFromType

class SimpleImageSelectorCallback(
    val activity: SimpleImageSelectorActivity,
    val index: Int
) : ActivityResultCallback<Any?>, OnItemClickListener {

    override fun onActivityResult(result: Any?) {
        when (index) {
            1 -> {
                val isSuccess: Boolean = result as Boolean
                if (isSuccess) {
                    val originImagePath: String? = activity.selectedImagePath
                    originImagePath?.let { activity.clipImageLauncher.launch(it) }
                }
            }
            else -> {
                // A null or empty path leaves the activity open and sets no result.
                val clipImagePath = result as String?

                if (clipImagePath == null) {
                    return
                }
                if (clipImagePath.isEmpty()) {
                    return
                }
                val intent = Intent()
                intent.putExtra(
                    "GenerateClipImagePath",
                    clipImagePath
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.imageAdapter.data[position] as SimpleImageBean
        if (item.type == SimpleImageFromType.CAMERA) {
            val actionListener = ActivityActionLambda<Unit>(
                activity, 26
            )
            // Below API 23 permissions are granted at install time, so the action runs without a
            // runtime check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                actionListener.invoke()
            } else {
                val permissions = arrayOf("android.permission.CAMERA")
                AppUtils.checkAllPermissionsGranted(
                    permissions,
                    { SwitchLambda(actionListener, permissions, 1)(it) }
                )
            }
        } else {
            val imagePath: String = item.path
            activity.clipImageLauncher.launch(imagePath)
        }
    }

}
