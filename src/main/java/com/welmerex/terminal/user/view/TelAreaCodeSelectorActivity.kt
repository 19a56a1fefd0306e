/*
 * Lets the user pick a telephone area code from a list that can be searched. The screen switches
 * between a title and tips view and a search view; isSearching records which one is shown. Taps on
 * the tips row, text changes and the cancel button go to TelAreaCodeSelectorConsumer with branches
 * 1, 3 and 2. Item picks go to ListenerDispatcher with code 0x0017, and resetSearch brings back
 * the title view.
 */
package com.welmerex.terminal.user.view

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.kotlin.addTo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import app.dialog.TerminalUtils
import app.util.AppSupportUtils
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.user.R
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.TelAreaCodeSelectorView
import java.util.concurrent.TimeUnit

class TelAreaCodeSelectorActivity : SupportKeyboardActivity() {

    companion object {
        const val initialValue: Int = 0
    }

    /**
     * Read by onBackPressed; resetSearch clears it.
     */
    var isSearching = false
    val appViewModelLazy = TerminalUtils.synchronizedLazy(AppViewModelProvider.instance)
    lateinit var titleBarViewGroup: ViewGroup
    lateinit var searchTipsViewGroup: ViewGroup
    lateinit var searchContentViewGroup: ViewGroup
    lateinit var inputSearchView: InputAccountView
    lateinit var searchCancelView: TextView
    lateinit var telAreaCodeSelectorView: TelAreaCodeSelectorView

    override fun onBackPressed() {
        // While searching, back leaves search mode instead of closing the screen.
        if (isSearching) {
            resetSearch()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_tel_area_code_selector_activity
    }

    override fun initView() {
        super.initView()
        //页头的title部分
        titleBarViewGroup = findViewById<ViewGroup>(R.id.title_bar)
        //整体布局
        val searchContainerViewGroup = findViewById<ViewGroup>(R.id.fl_search_container)
        //定义两个子页面功能，搜索子页和查询到区号列表的页面切换
        searchTipsViewGroup = findViewById<ViewGroup>(R.id.ll_search_tips)
        searchContentViewGroup = findViewById<ViewGroup>(R.id.ll_search)

        //定义整体键入输入框
        inputSearchView = findViewById<InputAccountView>(R.id.input_view_search)
        //定义取消搜索按钮
        searchCancelView = findViewById<TextView>(R.id.tv_search_cancel)
        //根据搜索结果，整体展示区号的布局
        telAreaCodeSelectorView = findViewById<TelAreaCodeSelectorView>(R.id.tel_area_code_selector_view)
        //传入键入输入框对应最外层的布局内容,并且设置一个搜索ICON的子页面
        val extViewGroup = inputSearchView.accountTypeContainer

        // A search icon is added to the input's account type container; -2 is WRAP_CONTENT for
        // both sides and gravity 17 is CENTER.
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.mf_search_icon)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.len_2)
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.len_4)
        layoutParams.gravity = 17
        imageView.layoutParams = layoutParams
        extViewGroup.addView(imageView, layoutParams)
        //输入框内提示信息
        inputSearchView.setHint(com.bumptech.glide.CommonUtils.getString(this, R.string.user_app_tel_area_code_bar_search))
        //获取处于“子页面-搜索提示”的RxView响应事件，并且设置
        searchTipsViewGroup.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                TelAreaCodeSelectorConsumer(this, 1),
                AccountRxFunctions.ERROR_HANDLER_8
            ).addTo(disposables)

        // No throttle and no error handler: every text change reaches branch 3, including the
        // first value textChanges emits on subscribe and the setText("") in resetSearch.
        inputSearchView.inputView.textChanges().subscribe(
                TelAreaCodeSelectorConsumer(this, 3)
            ).addTo(disposables)

        // Only the first cancel tap in each 500 ms window is passed on.
        searchCancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                TelAreaCodeSelectorConsumer(this, 2),
                AccountRxFunctions.ERROR_HANDLER_9
            ).addTo(disposables)

        telAreaCodeSelectorView.setOnItemClickListener(
            ListenerDispatcher(this, 0x0017)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // The selector view keeps its own subscriptions apart from this activity's disposables, so
        // they are disposed here.
        telAreaCodeSelectorView.disposables.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume, so the list follows the current language.
        val languageCode = AppSupportUtils.getLanguageCode(resources)

        telAreaCodeSelectorView.setLanguage(languageCode)
    }

    fun resetSearch() {
        // Visibility 0 is VISIBLE and 4 is INVISIBLE: the title and tips come back, and the search
        // area hides but keeps its space.
        isSearching = false
        titleBarViewGroup.setVisibility(0)
        searchTipsViewGroup.setVisibility(0)
        searchContentViewGroup.setVisibility(4)
        // The keyboard is hidden before the text is cleared, and the list's search is reset with
        // the same empty query as the input.
        CommonUtils.hideSoftKeyboard(this, inputSearchView.inputView)
        inputSearchView.inputView.setText("")
        telAreaCodeSelectorView.applySearch("")
    }
}
