/*
 * Builds one guest Wi-Fi list item from an inflated layout with a title row, a content area
 * holding the network name and a masked password field, and an eye icon that toggles the masking.
 * Callers fill it through the setters. updateOpenState shows or hides the content area, resizes
 * the title row and writes an open or closed detail string into that row. setWifiEnableUsable
 * enables or disables the title row and the eye icon together.
 */
package com.welmerex.terminal.product.chinese.lg6121f.widget

import app.dispatch3.ClickHandler
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFCommonItemView

class GuestItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Exposed so callers can reach the eye icon directly, for example to change its image or
     * enabled state.
     */
    val showPasswordIcon: ImageView
    val itemTitleView: MFCommonItemView
    private val wifiNameView: TextView
    val passwordView: EditText
    private val contentContainer: ViewGroup
    /**
     * Neither password container is changed inside this class; only its public reference is kept.
     */
    val passwordContainer: LinearLayout
    val passwordOpenContainer: LinearLayout

    init {
        // Must run before the findViewById calls, because every looked-up view comes from this
        // layout attached to the item.
        inflate(context, R.layout.lg6121f_guest_wifi_list_item, this)
        showPasswordIcon = findViewById(R.id.iv_show_eye)
        itemTitleView = findViewById(R.id.ll_guest_wifi_item_title)
        wifiNameView = findViewById(R.id.tv_guest_wifi_name)
        passwordView = findViewById(R.id.tv_guest_wifi_password)
        contentContainer = findViewById(R.id.ll_guest_wifi_item_content)
        val itemContainer: ViewGroup = findViewById(R.id.ll_guest_wifi_item)
        passwordContainer = findViewById(R.id.ll_guest_wifi_password)
        passwordOpenContainer = findViewById(R.id.ll_guest_wifi_password_open)
        // The password starts masked, so it stays hidden until the eye icon is tapped.
        passwordView.transformationMethod = PasswordTransformationMethod.getInstance()
        // With both focus flags off, the field cannot take focus or keyboard input, so it only
        // displays the password.
        passwordView.isFocusable = false
        passwordView.isFocusableInTouchMode = false
        // Toggles between the masked and the plain password, with the eye icon to match
        showPasswordIcon.setOnClickListener(ClickHandler(this, 2))
    }

    /**
     * Open shows the content area with a 56 dp title row. Closed hides it with GONE, so it takes
     * no space, and the title row grows to 72 dp. The detail text switches between the open and
     * closed strings to match.
     */
    fun updateOpenState(isOpen: Boolean) {
        if (isOpen) {
            contentContainer.visibility = View.VISIBLE
            itemTitleView.layoutParams.height = CommonUtils.dpToPx(56.0f)
            setTitleDetail(CommonUtils.getString(R.string.product_router_guest_wifi_open))
        } else {
            contentContainer.visibility = View.GONE
            itemTitleView.layoutParams.height = CommonUtils.dpToPx(72.0f)
            setTitleDetail(CommonUtils.getString(R.string.product_router_guest_wifi_close))
        }
    }

    /**
     * A null SSID becomes an empty string, so any earlier name is cleared rather than left
     * showing.
     */
    fun setWifiSSid(ssid: String?) {
        wifiNameView.text = ssid.orEmpty()
    }

    fun setWifiPassword(pwd: String?) {
        passwordView.setText(pwd)
    }

    /**
     * Only the title row and the eye icon change here. The password field keeps its own state.
     */
    fun setWifiEnableUsable(isEnable: Boolean) {
        if (isEnable) {
            itemTitleView.isEnabled = true
            showPasswordIcon.isEnabled = true
        } else {
            itemTitleView.isEnabled = false
            showPasswordIcon.isEnabled = false
        }
    }

    /**
     * Null becomes an empty string before it reaches the title row.
     */
    fun setTitleDetail(detail: String?) {
        itemTitleView.setTitleDetail(detail.orEmpty())
    }

    fun setTitleName(nameStr: String?) {
        itemTitleView.setItemTitle(nameStr.orEmpty())
    }
}
