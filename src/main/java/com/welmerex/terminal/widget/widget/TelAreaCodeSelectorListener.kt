/*
 * Loads the telephone area-code list, turns it into sorted items with section headers, and handles
 * taps on them. subscribe acts as the Observable source. It parses the area-code JSON once into
 * selectorView.sourceList, maps each entry to a language-specific item and emits the sorted list.
 * accept receives that list, builds the grouped rows and hands them to the adapter. onItemClick
 * saves the chosen code and name through AppViewModel and closes the activity.
 */
package com.welmerex.terminal.widget.widget

import com.google.gson.Gson
import app.util.AppSupportUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.user.view.TelAreaCodeSelectorActivity
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.widget.bean.TelAreaCodeBean
import com.welmerex.terminal.widget.bean.TelAreaCodeItemBean
import com.welmerex.terminal.widget.bean.TelAreaCodeSectionBean
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class TelAreaCodeSelectorListener(@JvmField val selectorView: TelAreaCodeSelectorView) : ActionMarker, ObservableOnSubscribe<Any>,
    Consumer<Any>, OnItemClickListener {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        try {
            // The parsed list is cached on the view, so the JSON is read and parsed only on the
            // first subscription.
            if (selectorView.sourceList == null) {
                val json = AppSupportUtils.readAreaCodeJson()
                if (json == null) {
                    // Missing JSON ends the stream with an error instead of emitting an empty
                    // list.
                    emitter.onError(JsonParseException("data is null"))
                    return
                }
                if (json != null) {
                    selectorView.sourceList = Gson().fromJson(json, Array<TelAreaCodeBean>::class.java).toMutableList()
                }
            }
            var processedList = arrayListOf<TelAreaCodeItemBean>()
            (selectorView.sourceList as ArrayList<TelAreaCodeBean>).forEach {
                // The display name and first letter follow the view's language: Chinese shows
                // chinese with the first letter of cn, "es" uses espanish, and any other language
                // uses english. substring(0, 1) throws on an empty name, and the catch turns that
                // into onError.
                processedList.add(when (selectorView.language) {
                    Locale.CHINESE.language -> TelAreaCodeItemBean(
                        it.chinese,
                        it.english,
                        it.espanish,
                        it.areaCode,
                        it.cn.substring(0, 1).uppercase(Locale.getDefault())
                    )

                    "es" -> TelAreaCodeItemBean(
                        it.espanish,
                        it.english,
                        it.espanish,
                        it.areaCode,
                        it.espanish.substring(0, 1).uppercase(Locale.getDefault())
                    )

                    else -> TelAreaCodeItemBean(
                        it.english,
                        it.english, it.espanish,
                        it.areaCode,
                        it.english.substring(0, 1).uppercase(Locale.getDefault())
                    )
                })
            }
            // accept adds a header each time firstLetter changes, so this order decides how many
            // headers appear; for example, letters A, B, A would give three headers.
            Collections.sort(processedList, FirstLetterComparator())
            emitter.onNext(processedList)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun accept(t: Any) {
        (t as List<TelAreaCodeItemBean>?)?.let {
            selectorView.areaCodes = it
        } ?: run {
            selectorView.areaCodes = arrayListOf()
        }

        // Items are appended to the view's list, with a section header before each new first letter
        val itemList = selectorView.defaultList
        var lastFirstLetter: String? = null
        selectorView.areaCodes?.forEach {
            if (it.firstLetter != lastFirstLetter) {
                lastFirstLetter = it.firstLetter
                itemList.add(TelAreaCodeSectionBean().also { it.section = lastFirstLetter })
            }
            itemList.add(it)
        }
        selectorView.adapter.setList(itemList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header rows are ignored, and only item rows lead to a selection.
        val item = selectorView.adapter.data[position] as MultiItemEntity
        if (item !is TelAreaCodeSectionBean) {
            val telAraCodeBean = item as TelAreaCodeItemBean
            val listener = selectorView.itemClickListener
            if (listener != null) {
                val areaCode = telAraCodeBean.areaCode
                val areaName = telAraCodeBean.areaName
                // The listener must be a ListenerDispatcher whose receiver is the
                // TelAreaCodeSelectorActivity; any other type throws ClassCastException.
                val activity = (listener as ListenerDispatcher).receiver as TelAreaCodeSelectorActivity
                val appViewModel = activity.appViewModelLazy.value as AppViewModel
                // The !! checks throw if the tapped item lacks a code or a name, before anything
                // is saved or the activity is finished.
                appViewModel.setAppArea(areaCode!!, areaName!!)
                activity.finish()
            }
        }
    }
}
