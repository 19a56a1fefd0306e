/*
 * Shows a bottom-anchored list of text options in which rows whose positions were passed as
 * selected are dimmed and cannot be clicked. The two-argument constructor turns the strings into
 * ContentListValue items and copies the selected positions. initData builds RecyclerAdapter from
 * those items, which needs that constructor: with the no-argument one, items stays null and
 * items!! throws. Each unselected row's click goes to RecyclerItemClickConsumer with the adapter
 * and the row position, while cancel calls firstCallback and dismisses. The dialog and the adapter
 * keep their subscriptions in separate CompositeDisposables.
 */
package com.welmerex.terminal.product.overseas.view.qos

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import overseas.qos.ui.ContentListValue

class QosBottomParamDialog : BaseDialogFragment {
    lateinit var titleView: TextView

    lateinit var cancelView: TextView

    lateinit var contentRecycler: RecyclerView

    /**
     * Null until initData runs; dismiss reaches it through a safe call, so dismissing earlier does
     * not throw.
     */
    var recyclerAdapter: QosBottomParamDialog.RecyclerAdapter? = null

    /**
     * Called when cancel is clicked, just before dismiss.
     */
    var firstCallback: () -> Unit = {}

    /**
     * Takes an Int and is empty until a caller assigns it.
     */
    var secondCallback: (Int) -> Unit = {}

    val disposables = CompositeDisposable()

    /**
     * Row positions shown as already selected. The adapter reads this list on each bind, so a
     * change shows only after the affected rows are rebound.
     */
    val selectedIndexes: ArrayList<Int> = ArrayList()

    /**
     * Set only by the two-argument constructor; with the no-argument one it stays null.
     */
    var items: ArrayList<ContentListValue>? = null

    constructor() : super()

    /**
     * Each string, null included, becomes one item in the same order, so row i shows values[i]. A
     * null selected list leaves no row selected. Duplicate positions are kept, but contains treats
     * them as one.
     */
    constructor(selected: ArrayList<Int>?, values: Array<String?>) : this() {
        items = ArrayList()
        values.forEach { item ->
            val contentListValue = ContentListValue()
            contentListValue.value = item
            items!!.add(contentListValue)
        }
        selected?.forEach { item ->
            selectedIndexes.add(item)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The adapter's container is disposed, not cleared, so any subscription added to it
        // afterwards is disposed at once.
        recyclerAdapter?.disposables?.dispose()
    }


    override fun getLayoutId(): Int = R.layout.overseas_qos_bottom_param_dialog


    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        cancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        contentRecycler = root.findViewById(R.id.overseas_qos_content_rv)
        // The first tap calls firstCallback and dismisses; taps within the next 500 ms are
        // dropped.
        cancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                firstCallback.invoke()
                dismiss()
            }
        ).addTo(disposables)
    }

    /**
     * Same full-width, bottom-docked, non-cancelable window as the port input dialog.
     */
    override fun setupWindow(window: Window) {
        setCancelable(false)
        window.attributes = window.attributes.apply {
            width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
            gravity = Gravity.BOTTOM
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        }
    }

    /**
     * Binds textList to rows, using qos for the selected positions; it tracks at most one click
     * subscription per view holder.
     */
    class RecyclerAdapter(
        val textList: ArrayList<ContentListValue>,
        val qos: QosBottomParamDialog
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Click subscriptions of the bound rows, released when the dialog's dismiss is called.
         */
        val disposables = CompositeDisposable()

        override fun getItemCount(): Int {
            return textList.size
        }

        /**
         * A reused holder may still carry a click subscription from its earlier position. remove()
         * disposes it, so a recycled row never reports an old position, and a selected row ends up
         * with no handler. For example, a holder moved from position 2 to selected position 5
         * loses the position-2 handler and gets none.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as QosBottomParamDialog.RecyclerAdapter.MyViewHolder
            val item = textList[position]
            val value = item.value
            itemHolder.descView.setText(value)
            // Already selected entries are dimmed and not clickable
            val selected = qos.selectedIndexes.contains(position)
            itemHolder.clickDisposable?.let { disposables.remove(it) }
            itemHolder.clickDisposable = null
            if (selected) {
                itemHolder.descView.setTextColor(Color.parseColor("#80FFFFFF"))
            } else {
                itemHolder.descView.setTextColor(Color.parseColor("#FFFFFFFF"))
                val observable = itemHolder.containerView.clicks()
                // The position is captured at bind time. It stays correct because the holder is
                // rebound before it shows another row.
                itemHolder.clickDisposable = observable.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                    RecyclerItemClickConsumer(this, position)
                ).addTo(disposables)
            }
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.overseas_qos_bottom_param_dialog_item, parent, false)
            return MyViewHolder(inflater)
        }


        /**
         * clickDisposable keeps the subscription from the last bind so the next bind can drop it.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val descView: TextView = itemView.findViewById(R.id.overseas_qos_bottom_param_desc)
            val containerView =
                itemView.findViewById<View>(R.id.overseas_qos_bottom_param_container)
            var clickDisposable: Disposable? = null
        }

    }

    /**
     * Labels default to empty when a key is missing. The adapter is created whether or not a
     * bundle exists, and it relies on items from the two-argument constructor.
     */
    override fun initData() {
        val arg = arguments
        arg?.let {
            val title = it.getString("KEY_Title")
            val cancel = it.getString("CancelButton")
            it.getString("DoneButton")
            titleView.text = title ?: ""
            cancelView.text = cancel ?: ""
        }
        recyclerAdapter = RecyclerAdapter(items!!, this)
        contentRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentRecycler.adapter = recyclerAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears only the dialog's own subscriptions; the adapter's are disposed in dismiss.
        this.disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
