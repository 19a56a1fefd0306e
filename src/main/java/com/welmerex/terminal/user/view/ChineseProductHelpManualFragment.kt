/*
 * Shows a product help manual screen made of a hotline line, a list of manual pages and a feedback
 * button. The list comes from the activity-scoped view model: each product change replaces the
 * adapter's whole data, and tapping an entry opens the detail activity for that page. initData
 * reads the views and adapter that initViews assigns, so initViews has to run first. Hotline and
 * feedback clicks pass through a 500 ms throttle, and their subscriptions are kept in disposables.
 * The hotline opens the dialer, and feedback is handed to the user provider.
 */
package com.welmerex.terminal.user.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.model.ChineseProductHelpManualBean
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean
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
   * activityViewModels returns the instance owned by the host activity, so a product set anywhere
   * in that activity reaches this fragment's observer.
   */
  private val viewModel: ChineseProductHelpManualViewModel by activityViewModels()

  /**
   * The provider is read only on the first .value access, and that one value serves both the label
   * and the dial intent.
   */
  val hotlineNumber = lazy { ProviderManager.getUserProvider().getHotline() }
  /**
   * Whether the feedback button can show depends on isChineseApp() rather than on a setting of
   * this screen.
   */
  private val feedbackEnabled = lazy { ProviderManager.getUserProvider().isChineseApp() }
  private val userProvider = lazy { ProviderManager.getUserProvider() }

  private lateinit var mHotlineView: TextView
  private lateinit var mFeedbackButton: Button
  private lateinit var mRecyclerView: RecyclerView
  private lateinit var mAdapter: MultiTypeAdapter
  /**
   * This getter throws UninitializedPropertyAccessException if it is read before initViews has
   * assigned mAdapter.
   */
  val adapter: MultiTypeAdapter get() = mAdapter

  override fun getLayoutId(): Int = R.layout.user_product_chinese_help_manual_fragment

  override fun initData() {

    // mHotlineView must already be assigned by initViews, or this line throws.
    mHotlineView.text = hotlineNumber.value

    // The whole list is rebuilt from the product's manual pages on every change.
    viewModel.product.observe(this, Observer(this::onProductChange))
    // The position is used directly as an index into mAdapter.data in onItemClick.
    mAdapter.setOnItemClickListener { _, view, position ->
      onItemClick(view, position)
    }

    // throttleFirst keeps only the first tap in each 500 ms window, so taps at 0, 300 and 600 ms
    // fire at 0 and 600 ms. Errors go to the given consumer instead of ending the app.
    disposables.add(mHotlineView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onHotlineClick, IgnoreErrorConsumer.onHotlineClickError))
    disposables.add(mFeedbackButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onFeedbackClick, IgnoreErrorConsumer.ignoreErrorTwentyEight))
  }

  override fun initViews(root: View) {
    mHotlineView = root.findViewById<TextView>(R.id.tv_hotline)
    mFeedbackButton = root.findViewById<Button>(R.id.btn_feedback_question)
    mRecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_product)
    mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    // The adapter starts with an empty list and gets its data only when the product is observed.
    mAdapter = MultiTypeAdapter(R.layout.user_product_chinese_recycler_item, 10, ArrayList())
    mRecyclerView.adapter = mAdapter
  }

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

  private fun onProductChange(product: ChineseProductHelpManualBean) {
    // setList replaces the data instead of appending, so no pages from the previous product
    // remain.
    mAdapter.setList(product.urls)
  }

  private fun onItemClick(view: View, position: Int) {
    // The tapped page opens in the detail screen with its title and address.
    val page = mAdapter.data[position] as ProductHelpManualUrlBean
    startActivity(Intent(requireContext(), ProductHelpManualDetailActivity::class.java).putExtra("Title", page.title).putExtra("Url", page.url))
  }

  //=================================点击=================================

  private fun onHotlineClick(unit: Unit) {
    // ACTION_DIAL opens the dialer with the number already filled in but does not place the call,
    // e.g. "tel:" followed by the hotline value.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber.value)))
  }

  private fun onFeedbackClick(unit: Unit) {
    // Where feedback leads is decided entirely by the user provider.
    ProviderManager.getUserProvider().jumpToFeedback()
  }
}
