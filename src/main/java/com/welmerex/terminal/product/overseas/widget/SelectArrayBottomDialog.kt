/*
 * A bottom-anchored dialog fragment that lists choices and reports the row the user taps.
 * valueList, selectedIndex, descFormatter and onItemSelected must be set before initData to take
 * effect. initViews binds the views and the throttled Cancel click. initData then sets the title
 * from arguments and builds RecyclerAdapter over those values. Each row click goes through
 * SelectArrayDialogItemClickHandler, which calls onItemSelected with the row position and
 * dismisses the dialog. All Rx subscriptions, including the adapter's per-row ones, end up in the
 * dialog's disposables and are cleared in onDestroy.
 */
package com.welmerex.terminal.product.overseas.widget

import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.misc.ContentListValue
import app.ui.misc.ErrorIgnorer
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.overseas.R
import java.util.concurrent.TimeUnit

class SelectArrayBottomDialog : BaseDialogFragment() {
    private lateinit var mTitleView: TextView
    private lateinit var mCancelView: TextView
    private lateinit var mContentRecycler: RecyclerView

    /**
     * This field is private, but RecyclerAdapter adds to it directly because it is nested in this
     * class.
     */
    private val disposables = CompositeDisposable()

    val onDismissCallback: () -> Unit = {}
    private var adapter :RecyclerAdapter?=null
    /**
     * Called with the zero-based index of the tapped row, before onDismissCallback and dismiss.
     */
    var onItemSelected: (pos:Int)-> Unit = {}
    /**
     * Produces each row's text from its position alone, not from the row's ContentListValue.
     */
    var descFormatter: (Int)->CharSequence = { "" }
    var valueList = ArrayList<ContentListValue>()
    /**
     * The row that shows the tick. The value -1 matches no position, so no row is ticked.
     */
    var selectedIndex=-1

    override fun getLayoutId(): Int {
        return R.layout.overseas_select_array_bottom_param_dialog
    }

    override fun initData() {
        // This method uses mTitleView and mContentRecycler, so initViews must already have run, or
        // the lateinit access throws.
        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("KEY_Title")
            bundle.getString("CancelButton")
            bundle.getString("DoneButton")
            mTitleView.text = title
        }
        // The adapter keeps the current list object, the current selectedIndex value and the
        // current descFormatter lambda. Assigning new ones to these fields later does not reach
        // the adapter.
        adapter=   RecyclerAdapter(valueList,this,
            selectedIndex,descFormatter)
        mContentRecycler.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        mContentRecycler.adapter= adapter
    }

    override fun initViews(root: View) {
        mTitleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        mCancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        mContentRecycler = root.findViewById(R.id.overseas_content_rv)


        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap calls dismiss only once. Stream errors are handed to ErrorIgnorer.
        mCancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dismiss()
        }, ErrorIgnorer).let { disposables.add(it) }
    }

    override fun setupWindow(window: Window) {
        // The dialog is not cancelable, so the back button and outside taps leave it open. Only
        // Cancel or a row click closes it.
        isCancelable = false
        val params = window.attributes
        params.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes the Cancel click subscription and the adapter's own disposable.
        disposables.dispose()
    }

    /**
     * Binds each valueList row with text from descText and a tick on selectedIndex. Each bound
     * row's click subscription is held in this adapter's own disposables.
     */
    class RecyclerAdapter(
        private val valueList: ArrayList<ContentListValue>,
        val dialog: SelectArrayBottomDialog,
        private val selectedIndex: Int,
        private val descText: (pos: Int) -> CharSequence) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val disposables = CompositeDisposable()

        /**
         * Because the adapter's composite is registered in the dialog's composite, disposing the
         * dialog also disposes every row subscription.
         */
        init { dialog.disposables.add(disposables) }

        override fun getItemCount(): Int {
            return valueList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.overseas_select_array_bottom_param_dialog_item, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as MyViewHolder
            val contentListValue = valueList[position]
            val desc = descText(position)

            val tvDesc = viewHolder.descView
            tvDesc.text=desc
            val ivTick = viewHolder.tickView
            // Example: with selectedIndex 2, only the third row shows the tick, and rows 0, 1 and
            // 3 hide it.
            if (position==selectedIndex)
                ivTick.visibility=View.VISIBLE
            else ivTick.visibility=View.GONE
            tvDesc.setTextColor(Color.parseColor("#FFFFFFFF"))
            val container = viewHolder.containerView
            // Holders are recycled, so the previous subscription is removed, which also disposes
            // it, before a new one is made. Example: a holder bound to row 2 and then rebound to
            // row 7 drops the row 2 handler, so a tap reports only 7.
            viewHolder.clickDisposable?.let { disposables.remove(it) }
            container.clicks().
            throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                SelectArrayDialogItemClickHandler(this,position)
            ).let { viewHolder.clickDisposable = it; disposables.add(it) }
        }


        class MyViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val descView:  TextView  = itemView.findViewById(
                R.id.overseas_qos_bottom_param_desc)

            val containerView= itemView.findViewById<View>(R.id.overseas_qos_bottom_param_container)

            val tickView=itemView.findViewById<ImageView>(
                R.id.tick)

            /**
             * Holds the subscription from the latest bind. It is null until the holder is first
             * bound.
             */
            var clickDisposable: Disposable? = null

        }
    }
}
