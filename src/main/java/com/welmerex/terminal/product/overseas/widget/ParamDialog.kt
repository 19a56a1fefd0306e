/*
 * A bottom dialog that lists string options. initViews finds the title, cancel button and list,
 * and wires a throttled cancel click to defaultCallback. initData then reads the title, cancel
 * text, option list, current choice and greyed options from the arguments bundle and attaches
 * RecyclerAdapter. The adapter ticks each row whose value matches the current choice, shows greyed
 * rows with no click handler, and subscribes clicks on the other rows. Subscriptions live in two
 * CompositeDisposable containers: the dialog's is cleared on dismiss, and the adapter's is
 * disposed.
 */
package com.welmerex.terminal.product.overseas.widget

import io.reactivex.rxjava3.kotlin.addTo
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

class ParamDialog : BaseDialogFragment() {
    private lateinit var mTitleView: TextView
    private lateinit var mContentRecycler: RecyclerView
    private lateinit var mCancelView: TextView
    private var chooseValue: ContentListValue? = null
    private var adapter: RecyclerAdapter? = null
    var clickAction: (Int) -> Any? = {}
    var defaultCallback: () -> Unit = {}
    val disposables = CompositeDisposable()
    var currentValues: ArrayList<ContentListValue> = ArrayList()
    var greyValues: ArrayList<ContentListValue> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.overseas_param_dialog
    }

    override fun initViews(view: View) {
        mTitleView = view.findViewById(R.id.tv_mf_bottom_dlg_title)
        mCancelView = view.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        mContentRecycler = view.findViewById(R.id.overseas_content_rv)

        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // calls defaultCallback only once.
        mCancelView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                defaultCallback.invoke()
            }.addTo(disposables)
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("KEY_Title")
            val cancel = bundle.getString("CancelButton")
            bundle.getString("DoneButton")
            // The option list and the grey list are stored as Serializable arrays of
            // ContentListValue, while the current choice under KEY_CHOOSE_INDEXES is a single
            // ContentListValue. A missing key keeps the empty default.
            val currentValuesArr = bundle.getSerializable("KEY_CURRENT_VALUES")
            if (currentValuesArr != null) {
                val tmpList = currentValuesArr as Array<ContentListValue>
                currentValues = tmpList.toCollection(ArrayList())
            }
            val chooseIndexesArr = bundle.getSerializable("KEY_CHOOSE_INDEXES")
            if (chooseIndexesArr != null) {
               this.chooseValue = chooseIndexesArr as ContentListValue
            }
            val greyArrValues = bundle.getSerializable("KEY_GREY_INDEXES")
            if (greyArrValues != null) {
                val tmp = greyArrValues as Array<ContentListValue>
                greyValues = tmp.toCollection(ArrayList())
            }
            mTitleView.text = title ?: ""
            mCancelView.text = cancel ?: ""
        }

        // The adapter takes currentValues as they are at this point, so the bundle has to be read
        // first. With no arguments, the list is empty.
        adapter = RecyclerAdapter(currentValues, this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mContentRecycler.layoutManager = layoutManager
        mContentRecycler.adapter = adapter
    }

    override fun setupWindow(window: Window) {
        // Setting isCancelable to false stops a back press or an outside touch from closing the
        // dialog.
        isCancelable = false
        val params = window.attributes
        // The width is the first element from getRealScreenSize for the current activity, less 32
        // dp. The current activity must be a FragmentActivity, or the cast throws.
        params.width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0] - CommonUtils.dpToPx(32.0f)
        params.gravity = Gravity.BOTTOM
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        window.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        // clear disposes the cancel subscription but leaves the container usable. By contrast,
        // after the dispose in dismiss, any later add to the adapter's container is disposed at
        // once.
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun dismiss() {
        super.dismiss()
        adapter?.disposables?.dispose()
    }

    class RecyclerAdapter(
        private val textList: ArrayList<ContentListValue>,
        val dialog: ParamDialog
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val disposables = CompositeDisposable()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.overseas_param_dialog_item, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as MyViewHolder
            val contentListValue = textList[position]
            val text = contentListValue.value
            vh.descText.text = text
            // Ticking compares value strings, so every row whose text equals the current choice
            // gets a tick.
            val isChecked = dialog.chooseValue?.value  ==  contentListValue.value
            if (isChecked) {
                vh.tickView.visibility = View.VISIBLE
            } else {
                vh.tickView.visibility = View.GONE
            }
            // ContentListValue is a data class, so a row is greyed when its value equals any grey
            // entry. A greyed row gets the dim color and loses any click listener left by an
            // earlier binding of this holder. It then returns before a click subscription is made.
            for (value in dialog.greyValues) {
                if (contentListValue == value) {
                    vh.descText.setTextColor(Color.parseColor("#80FFFFFF"))
                    vh.container.setOnClickListener(null)
                    return
                }
            }
            // Non-grey rows reset the color that a recycled holder may carry from a grey binding.
            // They then subscribe a throttled click with ParamDialogItemClickHandler, which is
            // given this adapter and the bound position.
            vh.descText.setTextColor(Color.parseColor("#FFFFFFFF"))
            disposables.add(
                vh.container.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParamDialogItemClickHandler(this, position))
            )
        }

        override fun getItemCount(): Int {
            return textList.size
        }

        class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val descText = itemView.findViewById<TextView>(R.id.overseas_bottom_param_desc)
            val container = itemView.findViewById<View>(R.id.overseas_bottom_param_container)
            val tickView = itemView.findViewById<View>(R.id.tick)
        }

    }

    /**
     * Data class equality on value drives the grey check, and Serializable lets arrays of it
     * travel in the arguments bundle.
     */
    data class ContentListValue(var value: String?) : Serializable


}
