/*
 * Shows a full-screen dialog for replying to a feedback topic, with a text field and a horizontal
 * list of picked images; the topic id comes from the "TopicId" argument. Text edits, list clicks,
 * image-picker results and commit taps are handed to helper objects that receive this dialog and
 * act on its views, adapter and view models. submitFeedback then posts the reply through the
 * activity-scoped FeedbackViewModel.
 */
package com.welmerex.terminal.user.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.viewmodel.FeedbackViewModel
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

class FeedbackDetailReplyDialog : BaseWelmeRexDialogFragment() {
    /**
     * Scoped to the hosting activity, so it outlives the dialog and is shared with the activity's
     * other fragments.
     */
    val feedbackViewModel: FeedbackViewModel by activityViewModels()
    private val imageToolViewModel: ImageToolViewModel by activityViewModels()
    lateinit var mDescriptionView: EditText
    lateinit var mWordCountView: TextView
    lateinit var mCommitView: TextView
    lateinit var mImageAdapter: FeedbackDetailReplyImageAdapter
    val maxImageCount = 3
    /**
     * Read on first use; requireArguments throws if the dialog has no arguments, and a missing
     * "TopicId" key yields 0.
     */
    val feedbackId by lazy {
        requireArguments().getLong("TopicId")
    }
    var loadingDialog: LoadingDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.user_feedback_detail_reply_dialog
    }

    override fun initViews(root: View) {
        mDescriptionView = root.findViewById(R.id.et_question_description)
        mWordCountView = root.findViewById(R.id.tv_question_word_count)
        mCommitView = root.findViewById(R.id.tv_commit)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_question_image)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
        // The list starts with the "add image" entry only
        mImageAdapter = FeedbackDetailReplyImageAdapter(
            imageToolViewModel,
            arrayListOf(FeedbackImageBean(true))
        )
        recyclerView.adapter = mImageAdapter
        // The keyboard is requested 200 ms later so the dialog window is already showing when the
        // field asks for it.
        mDescriptionView.postDelayed({
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(mDescriptionView, InputMethodManager.SHOW_FORCED)
        }, 200)
        // textChanges emits the current text on subscription and then each edit, so the consumer
        // runs once before any typing.
        disposables.add(
            mDescriptionView.textChanges()
                .subscribe(FeedbackReplyConsumer(this, 2))
        )
        // Separate listener instances handle taps on a row and taps on its delete icon.
        mImageAdapter.setOnItemClickListener(FeedbackImageAdapterListener(this))
        mImageAdapter.setOnItemChildClickListener(FeedbackImageAdapterListener(this))
        disposables.add(
            root.findViewById<View>(R.id.tv_cancel).clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismissAllowingStateLoss()
                }, {
                })
        )
        disposables.add(
            mCommitView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    val text = mDescriptionView.text?.toString()
                    // Drops the "add image" entry and any image without a path; [add, image with
                    // path, image with empty path] leaves one image.
                    val images = mImageAdapter.data.filter { it.isAdd.not() && it.bean?.path.isNullOrEmpty().not() }
                    // Text alone or images alone are enough; with neither, the tap does nothing.
                    if (text.isNullOrEmpty().not() || images.isNullOrEmpty().not()) {
                        // The reply consumer checks the text, uploads the images, then sends the reply.
                        FeedbackReplyConsumer(this, 1).accept(images)
                    }
                }, {
                })
        )
    }

    override fun loadDataOnce() {
        dialog?.window?.apply {
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.DialogBottomToTopDuration200Anim)
        }
    }

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; picked images go to the listener.
     */
    val imageSelectorLauncher = registerForActivityResult(
        ImageSelectorActivity.contract, FeedbackImageAdapterListener(this)
    )

    companion object {
    /** Sends the reply [description] with the uploaded image urls [images] of [dialog]'s feedback. */
    fun submitFeedback(dialog: FeedbackDetailReplyDialog, description: String, images: List<String>) {
        // The request joins the dialog's disposables, so disposing them also drops the pending
        // result.
        dialog.disposables.add(
            app.about.Helpers.composeWithOne(dialog.feedbackViewModel.addFeedbackDetail(dialog.feedbackId, description, images))
                // Dismisses only on success, after handing the reply to the conversation; on error the
                // dialog stays open with its input and the loading dialog shows the failure.
                .subscribe(app.ui.callback.DispatchingCallback(dialog, description, 27, images), FeedbackReplyConsumer(dialog, 0))
        )
    }
    }
}
