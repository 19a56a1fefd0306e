/*
 * Binds each MloViewBean to one row of the MLO home list, filling in the band labels, the enable
 * switch, the SSID and the password from the bean. Nothing here writes back to the bean, so a row
 * shows a changed field only after it is rebound.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiEncryptMode
import com.welmerex.terminal.widget.widget.SwitchView

class MloWifiAdapter(layoutResId: Int, data: MutableList<MloViewBean>?) :
    BaseQuickAdapter<MloViewBean, BaseViewHolder>(layoutResId, data) {

    /** The MLO home list: one lg6815f_mlo_home_recyler_item row per bound MLO Wi-Fi. */
    constructor() : this(R.layout.lg6815f_mlo_home_recyler_item, null)

    override fun convert(holder: BaseViewHolder, item: MloViewBean) {
        val mloBean = item
        holder.setText(R.id.ssid2g_view,"2.4G ${mloBean.ssid2g.description}")
        holder.setText(R.id.ssid5g_view,"5G ${mloBean.ssid5g.description}")
        holder.getView<SwitchView>(R.id.switch_view).isChecked = mloBean.enable
        holder.setText(R.id.wifi_name_content, mloBean.ssidName)
        holder.setText(R.id.wifi_pwd_content, mloBean.ssidPassword)
        // setGone hides the password group when its flag is true, so open networks show no
        // password row.
        holder.setGone(R.id.wifi_pwd_group,mloBean.wifiEncryptMode == WifiEncryptMode.Open)
        val ssidPwdShow = mloBean.ssidPwdShow
        val important = holder.getView<ImageView>(R.id.eye_view)
        val wifiPwd = holder.getView<TextView>(R.id.wifi_pwd_content)
        // ssidPwdShow decides both the eye icon and whether the password appears as plain text or
        // masked.
        if (ssidPwdShow) {
            important.setImageResource(R.drawable.edit_pwd_eye_open)
            // This method leaves the characters readable, unlike the password method below.
            wifiPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            important.setImageResource(R.drawable.edit_pwd_eye_close)
            wifiPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

}
