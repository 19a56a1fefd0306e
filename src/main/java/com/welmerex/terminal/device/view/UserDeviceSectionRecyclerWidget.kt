/*
 * Reuses one section widget, a header plus a list, for four kinds of device list: favorite
 * devices, my devices, search history and search results. Each public setter writes the header
 * text and attaches its own adapter and layout manager on the first call, then replaces the
 * adapter's list. Because of this, the first setter called on an instance fixes which adapter it
 * shows. The history setter also adds or removes a clear-history button, whose click deletes all
 * history through this widget's view model and then closes the screen through onProductJumped.
 */
package com.welmerex.terminal.device.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import com.welmerex.terminal.device.model.UserDeviceSearchItem
import com.welmerex.terminal.device.viewmodel.UserDeviceSearchViewModel
import com.welmerex.terminal.widget.widget.MFSectionRecyclerWidget
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 搜索选项区
 */
class UserDeviceSectionRecyclerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MFSectionRecyclerWidget(context, attrs, defStyle) {

    //region Data Access

    val disposables = CompositeDisposable()
    /**
     * This is constructed directly, so each widget holds its own view model instance, apart from
     * the one UserDeviceSearchActivity gets from viewModels().
     */
    val viewModel = UserDeviceSearchViewModel()
    //endregion

    //region Privates

    val noResultsView = TextView(context).apply {
        text = CommonUtils.getString(R.string.user_device_no_results_found)
        setTextColor(ContextCompat.getColor(context, R.color.app_txt_color_50_FFFFFF))
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = CommonUtils.dpToPx(36F)
        val horizontalPadding = CommonUtils.dpToPx(8F)
        setPaddingRelative(
            horizontalPadding,
            paddingTop,
            horizontalPadding,
            paddingBottom
        )
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        maxLines = 1
    }

    private val clearHistoryView = TextView(context).apply {
        text = CommonUtils.getString(R.string.user_device_clear_history_record)
        setTextColor(ContextCompat.getColor(context, R.color.app_txt_color_FF_FF4700))
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = CommonUtils.dpToPx(36F)
        val horizontalPadding = CommonUtils.dpToPx(8F)
        setPaddingRelative(
            horizontalPadding,
            paddingTop,
            horizontalPadding,
            paddingBottom
        )
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        maxLines = 1
    }

    /**
     * These getters read the lazy holders, so the first read creates the adapter and later reads
     * reuse that same instance.
     */
    private val favoriteAdapter get() = favoriteAdapterLazy.value
    private val historyDeviceAdapter get() = historyDeviceAdapterLazy.value
    private val mineDeviceAdapter get() = mineDeviceAdapterLazy.value
    private val searchDeviceAdapter get() = searchDeviceAdapterLazy.value

    /**
     * Each holder casts what ClickConsumer4 returns, so a result of any other type throws
     * ClassCastException on first access.
     */
    private val favoriteAdapterLazy = lazy { ClickConsumer4(this, 1)() as UserDeviceFavoriteAdapter }
    private val mineDeviceAdapterLazy =
        lazy { ClickConsumer4(this, 5)() as UserDeviceFavoriteAdapter }
    private val searchDeviceAdapterLazy =
        lazy { ClickConsumer4(this, 7)() as UserDeviceHistorySearchAdapter }
    private val historyDeviceAdapterLazy =
        lazy { ClickConsumer4(this, 3)() as UserDeviceHistorySearchAdapter }
    //endregion

    //region Life cycle

    init {
        // Clears the header extras and the list background by default; the history and search
        // setters put a background back when they need one.
        sectionView.setTitleDetail("")
        sectionView.setChecked(false)
        sectionView.setShowRedDot(false)
        sectionView.setShowRightIcon(false)
        recyclerView.background = null
    }
    //endregion

    //region Publics

    /**设置收藏设备数据*/
    fun setFavoriteData(data: List<UserDeviceFavoriteItem>) {
        // The count is shown against 10; for example, three items give the favorite label followed
        // by 3/10.
        val title = CommonUtils.getString(R.string.user_device_favorite_device) +
                ' ' +
                "${data.size}/10"
        sectionView.setItemTitle(title)
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = favoriteAdapter
        }
        favoriteAdapter.setList(data)
    }

    /**设置历史搜索数据*/
    fun setHistoryDeviceData(data: List<UserDeviceSearchItem>) {
        sectionView.setItemTitle(CommonUtils.getString(R.string.user_device_search_history))
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = historyDeviceAdapter
            recyclerView.setBackgroundResource(R.drawable.shape_round_12_rectangle_alpha_75_47474d)
            setRecyclerViewMargin(CommonUtils.dpToPx(16F))
        }
        historyDeviceAdapter.setList(data)
        // An empty list removes the button and a non-empty one adds it only once; the parent check
        // matters because addView throws if the view already has a parent.
        if (data.isEmpty()) {
            contentContainer.removeView(clearHistoryView)
        } else {
            if (clearHistoryView.parent == null) {
                contentContainer.addView(clearHistoryView)
            }
        }
        // The listener is replaced on every call. Its deletion callback reruns this method with an
        // empty list, which empties the list and removes the button, and then closes the screen.
        clearHistoryView.setOnClickListener {
            viewModel.deleteAllHistoryDevice {
                setHistoryDeviceData(emptyList())
                onProductJumped(this@UserDeviceSectionRecyclerWidget)//清除历史记录的同时关闭当前界面
            }
        }
    }

    /**设置我的设备*/
    fun setMineDeviceData(data: List<UserDeviceFavoriteItem>) {
        val title = CommonUtils.getString(R.string.product_router_slide_menu_device_list) +
                ' ' +
                "${data.size}"
        // The long-press hint shows unless some item is a favorite: four devices with one favorite
        // give an empty detail, while an empty list or no favorites shows the hint.
        val detail = if (data.isNotEmpty() && data.any { it.favorite }) {
            ""
        } else {
            CommonUtils.getString(R.string.user_device_long_press_set_favorite_device)
        }
        sectionView.setItemTitle(title)
        sectionView.setTitleDetail(detail)
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = mineDeviceAdapter
        }
        mineDeviceAdapter.setList(data)
    }

    /**设置搜索数据*/
    fun setSearchDeviceData(data: List<UserDeviceSearchItem>) {
        sectionView.setItemTitle(CommonUtils.getString(R.string.user_device_search_result))
        // An empty result hides the header and drops the rounded background, so only the empty
        // list remains; any result shows both.
        sectionView.visibility = if (data.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = searchDeviceAdapter
            setRecyclerViewMargin(CommonUtils.dpToPx(16F))
        }
        if (data.isEmpty()) {
            recyclerView.background = null
        } else {
            recyclerView.setBackgroundResource(R.drawable.shape_round_12_rectangle_alpha_75_47474d)
        }
        searchDeviceAdapter.setList(data)
    }
    //endregion

    //region Privates

    /**设置列表外边距*/
    private fun setRecyclerViewMargin(margin: Int) {
        // Only LinearLayout.LayoutParams are changed; a 16 dp margin sets start and end to 16 dp
        // and top to 0. Other types pass through unchanged, and assigning the params back makes
        // the view lay out again.
        val layoutParams = recyclerView.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            val params = layoutParams
            params.topMargin = 0
            params.marginEnd = margin
            params.marginStart = margin
        }
        recyclerView.layoutParams = layoutParams
    }
    //endregion

    //region Inner companion

    companion object {

        /**
         * Finishes CommonUtils.currentFragmentActivity() when it is a UserDeviceSearchActivity. Otherwise it finishes the widget's
         * own context, only if that context is itself an Activity. If it is not, nothing is
         * closed.
         */
        fun onProductJumped(view: UserDeviceSectionRecyclerWidget) {
            when (val topActivity = CommonUtils.currentFragmentActivity()) {
                is UserDeviceSearchActivity -> topActivity.finish()
                else -> {
                    (view.context as? Activity)?.finish()
                }
            }
        }

        private const val DEFAULT_VALUE = 0
    }
    //endregion
}
