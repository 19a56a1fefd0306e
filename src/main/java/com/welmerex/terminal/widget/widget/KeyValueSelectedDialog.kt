/*
 * Bottom-anchored dialog with a title, a RecyclerView list and a cancel button. initViews binds
 * the views and attaches the lazily built adapter; initData then fills the title and cancel text
 * from arguments and loads the adapter from listProvider. onDismiss resets the caller-supplied
 * callbacks to their defaults.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R

class KeyValueSelectedDialog<T> : BaseDialogFragment() {
    private lateinit var mTitleView: TextView
    private lateinit var mListView: RecyclerView
    private lateinit var mCancelView: Button

    internal var cancelable = true
    private val defaultStyle: () -> Unit = {}
    var dismissCallback: (Int, KeyValueSelectedDialogItemBean, List<KeyValueSelectedDialogItemBean>) -> Any? = { _, _, _ -> }
    /**
     * Created on the first read of value, so initViews and initData share one instance.
     */
    val adapter: Lazy<ClickConsumer3> = lazy { LazyAdapterFactory(this, 0).invoke() as ClickConsumer3 }
    var listProvider: () -> Collection<KeyValueSelectedDialogItemBean> = { emptyList() }
    override fun getLayoutId() = R.layout.mf_key_value_selected_dialog

    /**
     * Uses the lateinit views assigned in initViews; if this runs first, accessing them throws
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        arguments?.let {
            val title = it.getString("Title")
            val cancelButton = it.getString("CancelButton")
            mTitleView.text = title ?: ""
            // A missing cancel label falls back to the product_router_dlg_cancel string; a missing
            // title becomes empty.
            mCancelView.text = cancelButton ?: getString(R.string.product_router_dlg_cancel)
        }
        adapter.value.setList(listProvider())
    }

    override fun initViews(root: View) {
        root.apply {
            mTitleView = findViewById(R.id.dlg_title_view)
            mListView = findViewById(R.id.dlg_list_view)
            mCancelView = findViewById(R.id.dlg_cancel_view)
        }
        mListView.layoutManager = LinearLayoutManager(requireContext())
        mListView.adapter = adapter.value

        mCancelView.setOnClickListener(ClickHandler(this, 2))
    }

    override fun setupWindow(window: Window) {
        // Back press and outside touches do not dismiss this dialog.
        isCancelable = false
        window.attributes?.apply {
            // Full width, content height, pinned to the bottom of the screen.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }?.also {
            window.attributes = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reset before the parent dismiss, so a reused instance starts with an empty list and a
        // no-op callback unless new ones are set.
        dismissCallback = { _, _, _ -> }
        listProvider = { emptyList() }
        defaultStyle()
        super.onDismiss(dialog)
    }
}
