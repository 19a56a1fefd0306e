/*
 * Shows one guest Wi-Fi entry: a title row, an SSID line, a masked password field and an eye icon
 * whose clicks go to a ClickHandler bound to this view. applyWifiState switches between an open
 * form, which shows the SSID and password content, and a closed form, which hides that content.
 * setWifiEnableUsable toggles whether the title row and eye icon respond, while the remaining
 * setters fill in texts.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch3.ClickHandler
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFCommonItemView

class GuestItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    val eyeIcon: ImageView
    val itemTitleView: MFCommonItemView
    private val wifiNameView: TextView
    val passwordView: EditText
    private val contentView: ViewGroup

    init {
        View.inflate(context,R.layout.sr4201sa_guest_wifi_list_item,this)
        eyeIcon = findViewById(R.id.iv_show_eye)
        itemTitleView = findViewById(R.id.ll_guest_wifi_item_title)
        wifiNameView = findViewById(R.id.tv_guest_wifi_name)
        passwordView = findViewById(R.id.tv_guest_wifi_password)
        contentView = findViewById(R.id.ll_guest_wifi_item_content)
        val root = findViewById<ViewGroup>(R.id.ll_guest_wifi_item)
        // The password is masked from the start, and turning off both focus flags keeps the user
        // from typing into the field here.
        passwordView.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordView.isFocusable = false
        passwordView.isFocusableInTouchMode = false
        eyeIcon.setOnClickListener(ClickHandler(this, 7))
    }

    fun applyWifiState(isOpen:Boolean) {
        val title = itemTitleView
        val content = contentView
        // In the open state the content is visible and the title is 56 dp high. In the closed
        // state the content is gone and the title grows to 72 dp. Only the height of the title's
        // existing layout params is changed.
        if (isOpen) {
            content.visibility = View.VISIBLE
            title.layoutParams.height = CommonUtils.dpToPx(56f)
            setTitleDetail(CommonUtils.getString(R.string.product_router_guest_wifi_open))
        } else {
            content.visibility = View.GONE
            title.layoutParams.height = CommonUtils.dpToPx(72f)
            setTitleDetail(CommonUtils.getString(R.string.product_router_guest_wifi_close))
        }
    }

    fun setTitleDetail(detail: String?) {
        // Null becomes an empty string, so a missing value clears the detail text; setTitleName
        // and setWifiSSid treat null the same way.
        itemTitleView.setTitleDetail(detail ?: "")
    }

    fun setTitleName(name: String?) {
        itemTitleView.setItemTitle(name ?: "")
    }

    fun setWifiEnableUsable(enableUsable: Boolean) {
        val itemTitle = itemTitleView
        val eyeIcon = eyeIcon
        if (enableUsable) {
            itemTitle.isEnabled = true
            eyeIcon.isEnabled = true
        } else {
            itemTitle.isEnabled = false
            eyeIcon.isEnabled = false
        }
    }

    fun setWifiPassword(password: String?) {
        // Unlike the other setters, this one passes null straight to setText.
        passwordView.setText(password)
    }

    fun setWifiSSid(ssid: String?) {
        wifiNameView.text = ssid ?: ""
    }
}
