/*
 * Shows a selectable list of telephone area codes with section rows and a letter index, and
 * filters it by a search key. Instances of TelAreaCodeSelectorListener that wrap this view serve
 * as the item-click listener and the letter listener. They also act as both the source and the
 * result consumer of the load that setLanguage starts on the io scheduler and delivers on the main
 * thread. applySearch shows defaultList for an empty key and otherwise fills filteredList from
 * areaCodes; itemClickListener only stores the caller's selection listener.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.widget.R
import com.welmerex.terminal.widget.bean.TelAreaCodeItemBean
import com.welmerex.terminal.widget.bean.TelAreaCodeBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.widget.widget.ErrorConsumer
import holder.InstanceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import provider.DefaultProvider

/**
 * 电话区号 选择器
 */
class TelAreaCodeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_CODE
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var language: String? = null
    var sourceList: MutableList<TelAreaCodeBean>? = null
    /**
     * Search source; while it is null, a non-empty key changes nothing on screen.
     */
    var areaCodes: List<TelAreaCodeItemBean>? = null
    var itemClickListener: TelAreaCodeSelectListener? = null

    /**
     * Reused for every search: it is cleared first, then handed to the adapter.
     */
    val filteredList = arrayListOf<TelAreaCodeItemBean>()
    val defaultList = arrayListOf<MultiItemEntity>()
    val recyclerView: RecyclerView
    @JvmField
    val layoutManager: LinearLayoutManager
    @JvmField
    val adapter: TelAreaCodeAdapter
    val letterSelector: LetterSelectorView
    val emptyView: TextView

    val disposables = CompositeDisposable()

    init {
        // Installs a DefaultProvider only when none is set, so an existing instance is kept.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = DefaultProvider(2)
        }

        View.inflate(context, R.layout.tel_area_code_selector, this)

        recyclerView = findViewById(R.id.recycler_view_tel_area_code_selector)
        layoutManager = LinearLayoutManager(getContext())
        recyclerView.layoutManager = layoutManager

        this.adapter = TelAreaCodeAdapter(null)
        // View type 0 uses the section row layout, and type 1 uses the area code row layout.
        this.adapter.addItemLayout(0,
            R.layout.tel_area_code_selector_section_recycle_item)
        this.adapter.addItemLayout(1,
            R.layout.tel_area_code_selector_recycle_item)

        this.adapter.setOnItemClickListener(TelAreaCodeSelectorListener(this))

        recyclerView.adapter = this.adapter

        this.letterSelector = findViewById(R.id.letter_selector_view)
        this.letterSelector.setOnLetterChangedListener(TelAreaCodeSelectorListener(this))

        emptyView =
            findViewById<TextView>(R.id.tv_search_result_is_empty)
    }

    /**
     * 筛选
     * @param key
     * */
    fun applySearch(key: String?) {
        val keyIsEmpty = TextUtils.isEmpty(key)

        if (keyIsEmpty) {
            letterSelector.visibility = View.VISIBLE
            emptyView.visibility = View.GONE

            /** recycleView 是否处于静止状态 (0静止) */
            recyclerView.stopScroll()
            // Scrolling is stopped first because the list is swapped in only when the state is 0
            // (idle); otherwise the current list stays.
            if (recyclerView.scrollState == 0) {
                adapter.setList(defaultList)
            }

        } else {

            this.areaCodes?.run {
                letterSelector.visibility = View.INVISIBLE

                filteredList.clear()

                val searchKey = key!!

                // A key of only digits is matched against areaCode, and any other key against the
                // three name fields. Both use case-sensitive substring matching, so "86" keeps
                // every code that contains 86.
                val numberRegex = Regex("^[0-9]*$")

                if (searchKey.matches(numberRegex)) {
                    forEach { telAreaCodeItemBean ->
                        if (telAreaCodeItemBean.areaCode.contains(searchKey)) {
                            filteredList.add(telAreaCodeItemBean)
                        }
                    }
                } else {
                    forEach { telAreaCodeItemBean ->
                        if (telAreaCodeItemBean.areaName.contains(searchKey) ||
                            telAreaCodeItemBean.areaNameEnglish.contains(searchKey) ||
                            telAreaCodeItemBean.areaNameSpanish.contains(searchKey)
                        ) {
                            filteredList.add(telAreaCodeItemBean)
                        }
                    }
                }

                // The empty view shows when nothing matches, and the adapter still receives the
                // empty list.
                if (filteredList.size > 0) {
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
                adapter.setList(filteredList)
            }
        }

    }

    fun setLanguage(lan: String?) {
        language = lan
        // Dropping the previous load keeps an older result from arriving after a language change.
        disposables.clear()
        // Errors go to ErrorConsumer instead of the result listener.
        val disposable = Observable.create(TelAreaCodeSelectorListener(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TelAreaCodeSelectorListener(this), ErrorConsumer(26))

        disposables.add(disposable)
    }

    fun setOnItemClickListener(listener: TelAreaCodeSelectListener?) {
        itemClickListener = listener
    }

    companion object {
        const val DEFAULT_CODE: Int = 0x00000000
    }
}
