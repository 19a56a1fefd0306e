/*
 * Shows the messages of one feedback topic. It reads the request bean from the intent extra,
 * queries the detail list through FeedbackViewModel and hands the result to
 * FeedbackDetailLoadCallback. A loading dialog stays up until the query succeeds or fails.
 * initView builds the RecyclerView and FeedbackDetailAdapter, whose child clicks go to
 * FeedbackDetailListener. The activity refuses to start unless its intent carries the
 * CheckStartActivity flag set to true.
 */
package com.welmerex.terminal.user.view

import app.dialog.RxUtils
import app.about.Helpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackDetailRequestBean
import com.welmerex.terminal.user.viewmodel.FeedbackViewModel
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import java.util.ArrayList

class FeedbackDetailActivity : BaseWelmeRexActivity() {

    /**
     * The activity can only be opened by a launcher that puts the boolean CheckStartActivity =
     * true in the extras. A missing bundle or a false flag throws instead of returning false.
     */
    override fun isIntentValid(data: Bundle?): Boolean {
        if (data?.getBoolean("CheckStartActivity") != true) {
            throw IllegalAccessException("Use a custom method to start the Activity")
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.user_feedback_detail_activity
    }

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    private val imageToolViewModel: ImageToolViewModel by viewModels()

    /**
     * Lateinit: it is assigned only in initView, so any use before initView runs throws.
     */
    lateinit var mDetailAdapter: FeedbackDetailAdapter

    /**
     * 等待代理反馈界面
     */
    lateinit var waitTipsView: View

    var loadingDialog: LoadingDialog? = null


    /**
     * 请求的数据实体
     */
    private val requestBean: FeedbackDetailRequestBean by lazy {
        // Read once, on first access. A missing extra or an extra of another type makes the cast
        // throw.
        intent.getSerializableExtra("FeedbackDetailInputBean") as FeedbackDetailRequestBean
    }

    override fun initData() {

        loadFeedbackDetail()
    }

    fun loadFeedbackDetail() {
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_loading_querying))


        // The subscription is added to disposables rather than left unreferenced.
        disposables.add(
                Helpers.composeWithOne(feedbackViewModel.queryFeedbackDetail(requestBean.topicId))
                        .subscribe({ detailList ->
                            loadingDialog?.dismiss()
                            // Only the success path passes the list on, after the dialog has been
                            // dismissed.
                            FeedbackDetailLoadCallback(this, 0).accept(detailList)
                        }, {
                            // On error the dialog is closed and nothing else happens, so the list
                            // keeps its previous content.
                            loadingDialog?.dismiss()
                        })
        )
    }

    override fun initView() {
        super.initView()
        waitTipsView =
                LayoutInflater.from(this@FeedbackDetailActivity).
                        inflate(R.layout.user_feedback_detail_wait_tips_view, null)

        val tv: RecyclerView = findViewById(R.id.recycler_view_detail)
        tv.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and is filled later from the query result.
        mDetailAdapter = FeedbackDetailAdapter(imageToolViewModel, ArrayList())
        mDetailAdapter.setOnItemChildClickListener(
                FeedbackDetailListener(this@FeedbackDetailActivity))
        tv.adapter = mDetailAdapter
    }

    companion object {
        val REQUEST_NONE: Int = 0

    }

}
