/*
 * Screen that shows and saves the router's ALG switches for PPTP, FTP, IPSEC, L2TP, RTSP, H323 and
 * SIP. initData shows a loading dialog and fetches the current abilities through AlgViewModel,
 * handing the results to AlgResponseConsumer with indices 0 and 1. A title-bar tap saves the seven
 * values read from itemList and uses indices 2 and 3. onSettingsChanged compares itemList with
 * mAlgBean so the save button is enabled only when something differs, and initView starts the
 * button disabled.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.business.AlgAbility
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.AlgViewModel
import com.welmerex.terminal.product.overseas.widget.switchrecycler.SwitchRecyclerAdapter
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import settings.SettingsChangeListener
import settings.SwitchItem

class Alg : SupportKeyboardActivity(), SettingsChangeListener {

    lateinit var recyclerView: RecyclerView

    lateinit var mViewModel: AlgViewModel

    /**
     * Stays null until it is filled; getValueByName force-unwraps it, so calling that method
     * earlier throws.
     */
    var itemList: ArrayList<SwitchItem>? = null

    var adapter: SwitchRecyclerAdapter? = null

    var loadingDialog: LoadingDialog? = null

    /**
     * Holds the baseline values from the last load. onSettingsChanged reads it, so it must be
     * assigned before the first change notification or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAlgBean: AlgAbility

    override fun getLayoutId(): Int {
        return R.layout.overseas_alg
    }

    override fun initData() {
        mViewModel = AlgViewModel()

        // 1、页面显示前，先加载算加能力场景数据
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                this,
                R.string.product_router_loading,
            ),
        )
        // Results are delivered on the main thread, and the subscription is added to disposables,
        // which ties its lifetime to that container.
        mViewModel.getAlgAbilityObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AlgResponseConsumer(this, 0),
                AlgResponseConsumer(this, 1),
            )
            .apply {
                this.addTo(disposables)
            }
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.choose_recyclerview)
        setRightViewEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter keeps its own disposable container, which is cleared here; a null adapter is
        // skipped.
        adapter?.disposables?.dispose()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // 设置算法能力
        val PPTPValue = getValueByName("PPTP")
        val FTPValue = getValueByName("FTP")
        val IPSecValue = getValueByName("IPSEC")
        val L2TPValue = getValueByName("L2TP")
        val RTSPValue = getValueByName("RTSP")
        val H323Value = getValueByName("H323")
        val SIPValue = getValueByName("SIP")
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                this,
                R.string.product_router_loading_saving,
            ),
        )
        mViewModel.setAlgAbilityObservable(
            PPTPValue,
            FTPValue,
            IPSecValue,
            L2TPValue,
            RTSPValue,
            H323Value,
            SIPValue,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AlgResponseConsumer(this, 2),
                AlgResponseConsumer(this, 3),
            )
            .apply {
                disposables.add(this)
            }
    }

    /**
     * 根据字段名字查找到对应的数值
     */
    fun getValueByName(name: String): String {
        // Linear scan that returns the first matching item's value, or an empty string. For
        // example, items [PPTP=1, FTP=0] give "0" for FTP and "" for SIP.
        for (i in 0 until itemList!!.size) {
            val kind = itemList!![i].name
            val value = itemList!![i].value
            if (kind == name) {
                return value
            }
        }
        return ""
    }

    override fun onSettingsChanged() {
        val PPTPValue = getValueByName("PPTP")
        val FTPValue = getValueByName("FTP")
        val IPSecValue = getValueByName("IPSEC")
        val L2TPValue = getValueByName("L2TP")
        val RTSPValue = getValueByName("RTSP")
        val H323Value = getValueByName("H323")
        val SIPValue = getValueByName("SIP")

        // The button stays disabled while all seven values equal the loaded bean. For example, if
        // mAlgBean.ftp is "1" and the FTP switch becomes "0", the button is enabled, and switching
        // it back disables the button again.
        if (mAlgBean.pptp == PPTPValue
            && mAlgBean.ftp == FTPValue
            && mAlgBean.ipsec == IPSecValue
            && mAlgBean.l2tp == L2TPValue
            && mAlgBean.rtsp == RTSPValue
            && mAlgBean.h323 == H323Value
            && mAlgBean.sip == SIPValue
        ) {
            setRightViewEnabled(false)
        } else {
            setRightViewEnabled(true)
        }
    }

    /**
     * Looks up the right title-bar view on each call and sets both its enabled state and one of
     * two text color resources to match.
     */
    fun setRightViewEnabled(enabled: Boolean) {
        val rightView: TextView = findViewById(R.id.title_bar_right_view)
        if (enabled) {
            rightView.isEnabled = true
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.isEnabled = false
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
