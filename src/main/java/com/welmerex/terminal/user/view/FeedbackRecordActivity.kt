/*
 * Shows the user's feedback records in a list, with an edit mode for choosing records and deleting
 * them. initData starts the record query and initView builds the adapter and the throttled delete
 * button, and the results of both arrive in FeedbackRecordCallback objects that call back into
 * this activity's public fields and methods. The editMode, anyChecked and allSelected flags and
 * each record's check and edit flags form shared selection state, which updateSelectionState
 * recomputes after every change.
 */
package com.welmerex.terminal.user.view

import app.dialog.RxUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.Helpers
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.FeedbackViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomDeleteView
import java.util.concurrent.TimeUnit

class FeedbackRecordActivity : BaseWelmeRexActivity() {
    companion object {
        const val DEFAULT_STATE = 0
        @JvmStatic
        fun setRecordListVisible(activity: FeedbackRecordActivity, hasRecord: Boolean) {
            val titleRightView: View? =
                activity.findViewById<View>(com.welmerex.terminal.base.R.id.title_bar_right_view)
            titleRightView?.visibility = if (hasRecord) View.VISIBLE else View.GONE
            if (hasRecord) {
                activity.findViewById<View>(R.id.ll_record).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.ll_empty).visibility = View.GONE
            } else {
                activity.findViewById<View>(R.id.ll_record).visibility = View.GONE
                activity.findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set by the query in initData and replaced by each delete request; the callbacks dismiss it
     * or show failures on it, and skip that step when it is null.
     */
    var loadingDialog: LoadingDialog? = null
    lateinit var backView: ImageView
    lateinit var titleView: TextView
    lateinit var titleLeftView: TextView
    lateinit var titleRightView: TextView
    lateinit var deleteRecordView: MFCommonBottomDeleteView

    /**
     * Renames the setter to updateEditModeFlag for Java callers; it only changes the flag, while
     * setEditMode updates the views.
     */
    @set:JvmName("updateEditModeFlag")
    var editMode =false

    /**
     * anyChecked gates the delete click handler and allSelected decides whether the select-all
     * title checks or clears all; updateSelectionState rewrites both from the records.
     */
    var anyChecked = false
    var allSelected = false

    override fun getLayoutId(): Int = R.layout.user_feedback_record_activity
    val viewModel by viewModels<FeedbackViewModel>()

    override fun initData() {
        loadingDialog =
                RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_loading_querying))
        // A response goes to a QUERY_RESPONSE callback and an error to a QUERY_FAIL callback; both
        // read recordAdapter, so initView must have set it before either runs.
        var  taskResp=viewModel.queryFeedbackRecordList()
        var  uiTaskResp=Helpers.composeWithOne(taskResp)
        var callback=FeedbackRecordCallback(this,FeedbackRecordCallback.QUERY_RESPONSE)
        var subscribe=uiTaskResp.subscribe(callback,FeedbackRecordCallback(this,FeedbackRecordCallback.QUERY_FAIL))
        disposables.add(subscribe)

    }

    override fun initView() {
        super.initView()
        backView = findViewById(R.id.title_bar_back)
        titleView = findViewById(R.id.title_bar_title)
        titleLeftView = findViewById(R.id.title_bar_left_title)
        titleRightView = findViewById(R.id.title_bar_right_view)
        deleteRecordView = findViewById(R.id.mf_delete_view)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_record)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; the query callback replaces its list with setList.
        recordAdapter = FeedbackRecordAdapter(ArrayList(), this)
        recordAdapter.setOnItemClickListener(ListenerDispatcher(this, 21))
        recyclerView.adapter = recordAdapter

        var  clicks=deleteRecordView.clicks()
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap cannot start two delete requests.
        var  throttleFirst=clicks.throttleFirst(500,TimeUnit.MILLISECONDS)
        var subscribe=throttleFirst.subscribe(FeedbackRecordCallback(this,FeedbackRecordCallback.DELETE_RECORD_CLICK)
                ,
                IgnoreErrorConsumer.ignoreErrorSeven
        )
        disposables.add(subscribe)
    }

    lateinit var recordAdapter: FeedbackRecordAdapter

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        // Checks every record when not all are selected and clears all when they are; e.g. with 3
        // records all checked, allSelected is true and every box is cleared. updateSelectionState
        // then recomputes the flag and label from the records.
        recordAdapter.data.forEach { it.isChecked = !allSelected }
        recordAdapter.notifyDataSetChanged()
        allSelected = !allSelected
        updateSelectionState()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
         // Toggles edit mode; setEditMode clears every check, so both entering and leaving edit
         // mode start with nothing selected.
         if(editMode){
             editMode=false
             setEditMode(false)
         }else{
             editMode=true
             setEditMode(true)
         }
        updateSelectionState()
    }

    // Refreshes the delete button and the select-all title after each checked item
    fun updateSelectionState() {
        var anySelected = false
        // True only for a non-empty list and set false at the first unchecked record; this local
        // shadows the field, which is written at the end. Example: checks [true, false] give
        // anySelected true and allSelected false, so delete is enabled and the label reads select
        // all.
        var allSelected = recordAdapter.data.isNotEmpty()

        var iterator = recordAdapter.data.iterator()
        // The button, title and both flags are set after the loop, so an empty list clears them.
        while (iterator.hasNext()) {
            var data = iterator.next()
            if (data.isChecked) anySelected = true else allSelected = false
        }
        deleteRecordView.setViewEnable(anySelected)
        this.anyChecked = anySelected
        if (allSelected) {
            titleLeftView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_unselect_all)
        } else {
            titleLeftView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_select_all)
        }

        this.allSelected = allSelected

    }

    /**
     * Swaps the title bar between normal mode (back arrow, title, edit label) and edit mode
     * (select-all title, done label, delete bar).
     */
    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            backView.visibility = View.GONE
            titleLeftView.visibility = View.VISIBLE
            titleView.visibility = View.GONE
            titleRightView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_done)
            deleteRecordView.visibility= View.VISIBLE
        } else {
            backView.visibility = View.VISIBLE
            titleLeftView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleRightView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_edit)
            deleteRecordView.visibility = View.GONE
        }
        // Every record gets the new edit flag so the adapter shows or hides its checkbox, and
        // every check is cleared.
        for (feedbackRecordBean in recordAdapter.data) {
            feedbackRecordBean.isEditState = editMode
            feedbackRecordBean.isChecked = false
        }
        recordAdapter.notifyDataSetChanged()
        updateSelectionState()
    }
}
