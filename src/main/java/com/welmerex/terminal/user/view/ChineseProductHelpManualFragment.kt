package com.welmerex.terminal.user.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.ChineseProductHelpManualViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 *中文产品的用户帮助手册
 */
class ChineseProductHelpManualFragment : BaseWelmeRexFragment() {

  /**
   * Shared with the host activity, so a product set elsewhere in that activity is observed here.
   */
  private val viewModel: ChineseProductHelpManualViewModel by activityViewModels()

  /**
   * Services are looked up on first use of each value, not when the fragment is built.
   */
  val hotlineNumber = lazy { Router.getService(HotlineProvider::class.java).hotlineNumber }
  private val feedbackEnabled = lazy { Router.getService(UserViewFactory::class.java).enableFeedback }
  private val userProvider = lazy { Router.getService(UserViewFactory::class.java).getUserProvider() }

  private lateinit var mHotlineView: TextView
  private lateinit var mFeedbackButton: Button
  private lateinit var mRecyclerView: RecyclerView
  private lateinit var mAdapter: MultiTypeAdapter

  override fun getLayoutId(): Int = R.layout.user_product_chinese_help_manual_fragment

  /**
   * Views are lateinit and set in initViews, so this must run after it or the first access throws.
   */
  override fun initData() {

    mHotlineView.text = hotlineNumber.value

    // The product argument is not read; the whole list is rebuilt from the view model on every
    // change.
    viewModel.product.observe(this, Observer(this::onProductChange))
    mAdapter.setOnItemClickListener { _, view, position ->
      onItemClick(view, position)
    }

    // Only the first click in each 500 ms window is handled, so a fast double tap dials once.
    // ignoreError receives errors so they are not left unhandled.
    disposables.add(mHotlineView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onHotlineClick, ignoreError))
    disposables.add(mFeedbackButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onFeedbackClick, ignoreError))
  }

  override fun initViews(root: View) {
    mHotlineView = root.findViewById<TextView>(R.id.tv_hotline)
    mFeedbackButton = root.findViewById<Button>(R.id.btn_feedback_question)
    mRecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_product)
    mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    mAdapter = MultiTypeAdapter(R.layout.user_product_chinese_recycler_item, 10, ArrayList())
    mRecyclerView.adapter = mAdapter
  }

  /**
   * Checked on every resume, so logging in on another screen shows the button on return. It is
   * only ever made visible here.
   */
  override fun onResume() {
    super.onResume()
    // 如果当前开启反馈
    // 且当前已登录
    // 才显示反馈按钮
    if (feedbackEnabled.value && userProvider.value.isLogin()) {
      mFeedbackButton.visibility = View.VISIBLE
    }
  }

  //================================产品================================

  private fun onProductChange(product: Product) {
    mAdapter.setList(viewModel.getProductHelpItems())
  }

  private fun onItemClick(view: View, position: Int) {
    // Every item leads to the productSafeTip destination, whatever its position.
    GraphUser.DoNavigation(requireActivity(), ChineseProductHelpManualViewModel.productSafeTip)
  }

  //=================================点击=================================

  private fun onHotlineClick(unit: Unit) {
    Phone.call(hotlineNumber.value)
  }

  private fun onFeedbackClick(unit: Unit) {
    jump("router://ChineseFeedbackActivity")
  }
}
