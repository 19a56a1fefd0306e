/*
 * Builds two parts of the URL-filter rule screen, picked by the index given at construction. Index
 * 0 creates an empty rule adapter and routes its throttled child clicks to
 * ParentalControlsUrlFilterClickConsumer. Any other index builds the item list for the
 * filter-method dialog from the activity's current settings.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.UrlFilterMethod
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import java.util.concurrent.TimeUnit

class ParentalControlsUrlFilterLambda : Function0<Any?> {
    constructor(activity: ParentalControlsRuleUrlFilterActivity, index: Int) : super() {
        this.index = index
        this.activity = activity
    }

    val index: Int

    val activity: ParentalControlsRuleUrlFilterActivity

    override operator fun invoke(): Any? = when (index) {
        0 -> {
            val adapter = ParentalControlsRuleUrlFilterAdapter(
                R.layout.sr4201sa_parental_controls_rule_url_filter_recycler_item,
                ArrayList()
            )
            // Item clicks are throttled to one per 500 ms
            val disposable = ItemChildClickObservable(adapter, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ParentalControlsUrlFilterClickConsumer(adapter, activity),
                    QiyouStatusGuard.CASE_29
                )
            // Adding the subscription to the activity's disposables lets it be disposed along with
            // the activity's other subscriptions.
            activity.disposables.add(disposable)
            adapter
        }

        else -> {
            // The enable flag is checked first, so with filtering off the method is None whatever
            // whiteUrlFilterPolicy says; enabled with whiteUrlFilterPolicy false gives BlackList.
            val method = if (!activity.urlFilterViewBean.urlFilterEnable) UrlFilterMethod.None
            else if (activity.urlFilterViewBean.whiteUrlFilterPolicy) UrlFilterMethod.WhiteList
            else UrlFilterMethod.BlackList
            val modelList = mutableListOf<KeyValueSelectedDialogItemBean>()
            // There is one item per UrlFilterMethod value, in declaration order, and only the
            // current method is flagged as selected.
            UrlFilterMethod.values().forEach { item ->
                modelList.add(KeyValueSelectedDialogItemBean(item, item.value, method == item))
            }
            modelList
        }
    }
}
