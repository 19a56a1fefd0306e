/*
 * Implements three reply-dialog handlers in one Consumer, chosen by type. Type 0 shows a send
 * failure on the loading dialog. Type 1 checks the description, shows loading and submits,
 * uploading images first when there are any. Any other type handles text changes by updating the
 * counter and enabling commit. Types 1 and other both use a 10-character minimum.
 */
package com.welmerex.terminal.user.view

import android.text.TextUtils
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.FeedbackViewModel
import io.reactivex.rxjava3.functions.Consumer

class FeedbackReplyConsumer(private val dialog: FeedbackDetailReplyDialog, private val type: Int) : Consumer<Any> {

  override fun accept(t: Any) {
    when (type) {
      0 -> {
        // 如果是网络访问异常
        var error = (t as Throwable)
        // 指定提示文字
        val errorTipsText = CommonUtils.getString(dialog, R.string.user_feedback_reply_failed_to_send)
        // The server message is preferred, and the generic text is used when exceptionBean or its
        // msg is null.
        if (error is ApiException) {
          dialog.loadingDialog?.showFailure(error.exceptionBean?.msg ?: errorTipsText)
        } else {
          dialog.loadingDialog?.showFailure(errorTipsText)
        }
      }
      1 -> {
        // 描述信息
        val description = dialog.mDescriptionView.text?.toString() ?: ""
        // A 9-character description shows the toast and returns before any loading dialog appears.
        if (description.length < 10) {
          CommonUtils.showNormalToast(CommonUtils.getString(dialog, R.string.user_feedback_check_tips_description_limit))
          return
        }

        // 当前已选中条目地址
        val imagePathes: MutableList<String> = ArrayList()
        dialog.mImageAdapter.data.forEach { bean ->
          if (!bean.isAdd && bean.bean != null && !TextUtils.isEmpty(bean.bean!!.path)) {
            imagePathes.add(bean.bean!!.path)
          }
        }

        // 展示加载中，防止多次点击
        dialog.loadingDialog = RxUtils.showLoading(CommonUtils.getString(dialog, R.string.user_feedback_reply_sending))
        // 上传图片
        val result: HashMap<String, String> = HashMap()

        if (imagePathes.size > 0) {
          // The lambda reads result.values only when it is called, so it submits whatever the
          // upload has put into the map by then.
          dialog.feedbackViewModel.uploadImagesToOss(
            { FeedbackDetailReplyDialog.submitFeedback(dialog, description, ArrayList(result.values)) },
            RouterViewSwitchLambda(dialog, 25), imagePathes, result, 0
          )
        } else {
            // With no images, submission goes ahead at once with an empty path list.
            FeedbackDetailReplyDialog.submitFeedback(dialog, description, ArrayList())
        }
      }
      else->{
        // Type "other" expects a CharSequence. For example, 37 characters shows "37/250" and
        // enables commit, because 37 is at least 10.
        dialog.mWordCountView.text =  "${(t as CharSequence).length}/250"
        dialog.mCommitView.isEnabled = t.length >= 10
      }

    }
  }

}
