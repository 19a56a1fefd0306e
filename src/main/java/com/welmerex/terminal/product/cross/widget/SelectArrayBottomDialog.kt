/*
 * Presents a bottom list of choices, with a tick on the current one, and closes after any row is
 * tapped. The caller supplies values, which set the row count, selectedIndex, which is the ticked
 * row or -1 for none, and the callbacks. initData then builds a RecyclerAdapter over them. Each
 * row's label comes from calling itemClickAction with its position. Tapping a row other than the
 * ticked one calls descFunction and then clickListener before the dialog dismisses.
 */
package com.welmerex.terminal.product.cross.widget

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
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.callback2.ContentListValue
import java.util.concurrent.TimeUnit

class SelectArrayBottomDialog : BaseDialogFragment {
    lateinit var titleView: TextView
    lateinit var contentRecycler: RecyclerView
    lateinit var cancelView: TextView
    private var recyclerAdapter: RecyclerAdapter? = null

    /**
     * Property initializers run before this body, so selectedIndex is first 0 and then set to -1
     * here. A dialog built this way shows no tick.
     */
    constructor() : super() {
        selectedIndex = -1
    }

    private val disposables = CompositeDisposable()

    /**
     * Called with no arguments after a row other than the ticked one is tapped. setOnClickListener
     * only assigns it.
     */
    var clickListener: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.overseas_select_array_bottom_param_dialog
    }

    override fun initData() {
        // From the arguments, only KEY_Title is applied to a view.
        arguments?.let {
            val title = it.getString("KEY_Title")
            it.getString("CancelButton")
            it.getString("DoneButton")

            titleView.text = title
        }

        // The fourth argument fills the adapter's descFunction slot with itemClickAction, so row
        // labels come from itemClickAction. The adapter copies selectedIndex at this point, so
        // later changes to the field do not move the tick.
        recyclerAdapter = RecyclerAdapter(values, this, selectedIndex, itemClickAction)
        val m = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        contentRecycler.layoutManager = m
        contentRecycler.adapter = recyclerAdapter
    }

    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        cancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        contentRecycler = root.findViewById(R.id.overseas_content_rv)

        // The first tap dismisses, and further taps within 500 ms are dropped. The subscription is
        // released in onDestroy.
        val cancelDisposable = cancelView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                   dismiss()
            }, {})
        cancelDisposable.addTo(disposables)

    }

    override fun setupWindow(window: Window) {
        this.isCancelable = false
        val p = window.attributes
        p.width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        p.gravity = Gravity.BOTTOM
        window.attributes = p
    }

    fun setOnClickListener(click: () -> Unit){
        this.clickListener = click
    }

    fun showDialog() {
        this.show(
            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
            "SelectArrayBottomDialog"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }


    /**
     * The adapter takes its row count from this list.
     */
    var values: List<ContentListValue> = ArrayList()
    var selectedIndex: Int = 0
    /**
     * The default returns an empty string, so every row shows blank text unless the caller
     * replaces it.
     */
    var itemClickAction: (Int) -> Any? = {""}
    var descFunction: (Int) -> Any? = {}

    /**
     * Goes through this(), which sets -1, and then overwrites that with the given index.
     */
    constructor(values: List<ContentListValue>, selectedIndex: Int) : this() {
        this.values = values
        this.selectedIndex = selectedIndex
    }

    class RecyclerAdapter(
        private val values: List<ContentListValue>,
        val dialog: SelectArrayBottomDialog,
        private val selectedIndex: Int,
        private val descFunction: ((Int) -> Any?)
    ) : RecyclerView.Adapter<RecyclerAdapter.MyViewHolder>() {
        private val disposables = CompositeDisposable()
        override fun getItemCount(): Int {
            return values.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val param = values[position]
            // Here descFunction is the dialog's itemClickAction. Because of toString, a null
            // result shows as "null" and a Unit result shows as "kotlin.Unit".
            val desc: String = descFunction.invoke(position).toString()
            holder.descView.text = desc
            // Example: selectedIndex 2 ticks only the third row, while -1 matches no position and
            // ticks nothing.
            if (position == selectedIndex) {
                holder.tickView.visibility = View.VISIBLE
            } else {
                holder.tickView.visibility = View.GONE
            }
            holder.descView.setTextColor(Color.parseColor("#FFFFFFFF"))
            holder.containerView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Tapping the row that is already ticked skips both callbacks and only
                    // dismisses.
                    if (selectedIndex != position) {
                        dialog.descFunction.invoke(position)
                        dialog.clickListener.invoke()
                    }
                    dialog.dismiss()
                }
                .let { disposables.add(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val inflaterView = LayoutInflater.from(parent.context)
                .inflate(R.layout.overseas_select_array_bottom_param_dialog_item, parent, false)
            val holder = MyViewHolder(inflaterView)
            return holder
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val descView: TextView =
                itemView.findViewById(R.id.overseas_qos_bottom_param_desc)
            val containerView: View =
                itemView.findViewById(R.id.overseas_qos_bottom_param_container)
            val tickView: ImageView = itemView.findViewById(R.id.tick)
        }
    }
}
