/*
 * An SSID input row with an editable field, a title and a tip line, configured from the WifiSsid
 * styled attributes. The host must pass a CompositeDisposable to setCompositeDisposable before
 * calling setSsidTextChangeListener. After that, each edit rewrites and recolours the tip through
 * refreshTipView, then hands the current text to the listener. emptyText and filledText choose the
 * tip shown for an empty or non-empty field.
 */
package com.welmerex.terminal.product.overseas.widget

import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SsidItemView @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    val ssidView: ClearEditText
    private val tipsView: TextView

    /**
     * Owned by the host; this view only adds to it and never disposes it.
     */
    private lateinit var mCompositeDisposable: CompositeDisposable
    var ssidTextChangeListener: (String) -> Unit = {}
        private set

    var emptyText: String = ""
    var filledText: String = ""

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.overseas_ssid_item_view, this)

        ssidView = findViewById(R.id.ssid_name)
        val titleView = findViewById<DeviceItemView>(R.id.ssid_title)
        tipsView = findViewById(R.id.ssid_tips)

        // Each attribute overrides the layout's text only when it is present and non-empty. The
        // TypedArray is recycled in finally, even if a lookup throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WifiSsid)
        try {
            val tipStr = ta.getString(R.styleable.WifiSsid_WifiSsid_tip)
            val titleStr = ta.getString(R.styleable.WifiSsid_WifiSsid_title)
            val hintStr = ta.getString(R.styleable.WifiSsid_WifiSsid_hint)
            if (!tipStr.isNullOrEmpty()) tipsView.text = tipStr
            if (!hintStr.isNullOrEmpty()) ssidView.hint = hintStr
            if (!titleStr.isNullOrEmpty()) titleView.setName(titleStr)
        } finally {
            ta.recycle()
        }
    }

    fun refreshTipView() {
        val errorColor = com.bumptech.glide.CommonUtils.getApp().resources?.getColor(R.color.app_txt_color_FF_FF4700)
        val normalColor = com.bumptech.glide.CommonUtils.getApp().resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        val ssidText = ssidView.text
        // isNullOrEmpty covers both a null text and zero length, so a cleared field shows
        // emptyText in the error colour.
        if (ssidText.isNullOrEmpty()) {
            tipsView.text = emptyText
            tipsView.setTextColor(errorColor!!)
        } else {
            tipsView.text = filledText
            tipsView.setTextColor(normalColor)
        }
    }

    fun setCompositeDisposable(compositeDisposable: CompositeDisposable) {
        this.mCompositeDisposable = compositeDisposable
    }

    fun setSsidTextChangeListener(listener: (s: String) -> Unit) {
        ssidTextChangeListener = listener
        // skipInitialValue drops the value that textChanges emits on subscribing, so only real
        // edits trigger this code. The lambda reads the field at each edit, so it calls whichever
        // listener was set last.
        ssidView.textChanges().skipInitialValue().subscribe({
                refreshTipView()
                ssidTextChangeListener.invoke(ssidView.text.toString())
        }).let { mCompositeDisposable.add(it) }
    }
}
