/*
 * Edits a multi-link (MLO) Wi-Fi configuration passed in as the "MloViewBean" intent extra, and
 * returns the saved result through settingsContract. initView finds the views and routes clicks
 * and text changes into methods that change the bean in place. Each of those methods then calls
 * updateTitleBarState, which enables the title bar's right action only when the input is complete
 * and valid. refreshUi copies the bean into the views and needs the views from initView to exist
 * first. Saving sends a copy through the view model and finishes with RESULT_OK only on success.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiEncryptMode
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsid
import com.welmerex.terminal.product.chinese.lg6121f.model.toDescription
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MultiLinkOperationViewModel
import com.welmerex.terminal.product.lib.widget.MFWifiMloWidget
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class MloSettingsActivity : BaseWelmeRexActivity() {

	private lateinit var mTitleBarView: MFCommonTitleBarWidget
	private lateinit var mBindSsidView: MFCommonItemView
	lateinit var mWifiWidget: MFWifiMloWidget
	private lateinit var mDeleteMloView: Button
	val viewModel by viewModels<MultiLinkOperationViewModel>()

	/**
	 * Throws if the caller did not supply the extra; the intent is only read on the first access
	 * of mloViewBean.
	 */
	private val mloViewBeanLazy = lazy { intent.getParcelableExtra<MloViewBean>("MloViewBean")!! }
	/**
	 * Snapshot taken on first access, which is the first edit-mode updateTitleBarState call; later
	 * != checks in edit mode measure changes against it.
	 */
	private val initialBeanLazy = lazy { mloViewBean.copy() }

	companion object {
		/**
		 * 此活动结果类型的实现想象为一个函数：
		 * fun mloSettings(mloViewBean: MLOViewBean): MLOViewBean? {...}
		 * 其中输出回调会通过startActivityForResult的返回值返回：
		 * 如果RESULT_OK,返回intent携带的MLOViewBean
		 * 否则返回null
		 */
		val settingsContract: ActivityResultContract<MloViewBean, MloViewBean?> =
			object : ActivityResultContract<MloViewBean, MloViewBean?>() {
				override fun createIntent(context: Context, input: MloViewBean): Intent {
					return Intent(context, MloSettingsActivity::class.java)
						.putExtra("MloViewBean", input)
				}

				override fun parseResult(resultCode: Int, intent: Intent?): MloViewBean? =
					when (resultCode) {
						// Also yields null when the result intent is missing or lacks the extra.
						Activity.RESULT_OK -> intent?.getParcelableExtra("MloViewBean")
						else -> null
					}
			}
	}

	override fun getLayoutId(): Int {
		return R.layout.lg6815f_mlo_settings_activity
	}

	/**
	 * refreshUi touches lateinit views assigned in initView, so calling it earlier would throw.
	 */
	override fun initData() {
		refreshUi()
	}

	override fun initView() {
		super.initView()

		mWifiWidget = findViewById<MFWifiMloWidget>(R.id.mlo_wifi_widget).apply {
			// Caps the SSID at 32 bytes, the 802.11 SSID length limit.
			setSsidMaxSsidByteLength(32)
			setCompositeDisposable(disposables)
			setWifiTitle("MLO Wi-Fi")
			setEncryptModeTitle(com.bumptech.glide.CommonUtils.getString(this@MloSettingsActivity, R.string.product_router_wifi_relay_config_encryption_mode))
		}

		mTitleBarView = findViewById(R.id.title_bar)
		mBindSsidView = findViewById(R.id.mlo_bind_ssid)
		mDeleteMloView = findViewById(R.id.mlo_delete_button)

		// throttleFirst drops repeated taps within 500 ms, and the empty error handler ignores
		// stream errors.
		mBindSsidView.clicks()
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe({ chooseBindSsid() }, { })
			.addTo(disposables)

		mWifiWidget.getHeaderSwitchView().clicks()
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe({ switchForEnableWifi() }, { })
			.addTo(disposables)

		mWifiWidget.encryptModeView.clicks()
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe({ selectSsidEncrypt() }, { })
			.addTo(disposables)

		mWifiWidget.setSsidTextChanges { onSsidInputChange() }
		mWifiWidget.setPasswordTextChanges { onPasswordInputChange() }
		// Allows one or more letters, digits or the listed punctuation; spaces, double quotes,
		// backslashes and <, = and > are not allowed.
		mWifiWidget.passwordFormatRule = "[a-zA-Z0-9!#\$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
		mWifiWidget.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

		mDeleteMloView.clicks()
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe({ deleteCurrentMultiLinkBind() }, { })
			.addTo(disposables)
	}

	override fun onTitleBarRightTitleClick(v: View) {
		super.onTitleBarRightTitleClick(v)

		// Works on a copy so that clearing the password for Open mode does not change the bean
		// being edited; the copy is what gets saved and returned.
		val clonedViewBean = mloViewBean.copy()

		if (clonedViewBean.wifiEncryptMode == WifiEncryptMode.Open) {
			clonedViewBean.ssidPassword = ""
		}

		val wifiMloBindItemList = viewModel.castToWifiMloBindItemList(clonedViewBean)
		viewModel.newOrModifyWifiMloBind(disposables, wifiMloBindItemList) {
			// 保存成功后将保存后的配置返回给调用方; a failed save keeps the screen open
			if (isSuccess) {
				setResult(Activity.RESULT_OK, Intent().putExtra("MloViewBean", clonedViewBean))
				finish()
			}
		}
	}

	private fun chooseBindSsid() {
		MloSettingsClickListener(this, 0).accept(Unit)
	}

	private fun switchForEnableWifi() {
		// Flips the bean first, then shows the same state in the widget so the two stay in step.
		mloViewBean.enable = !mloViewBean.enable
		mWifiWidget.wifiEnable = mloViewBean.enable
		updateTitleBarState()
	}

	private fun selectSsidEncrypt() {
		MloSettingsClickListener(this, 2).accept(Unit)
	}

	private fun deleteCurrentMultiLinkBind() {
		MloSettingsClickListener(this, 3).accept(Unit)
	}

	private fun onSsidInputChange() {
		mloViewBean.ssidName = mWifiWidget.getWifiSsid()
		updateTitleBarState()
	}

	private fun onPasswordInputChange() {
		mloViewBean.ssidPassword = mWifiWidget.getWifiPassword()
		updateTitleBarState()
	}

	fun updateTitleBarState() {
		// Both the 2.4 GHz and the 5 GHz SSID must be bound to a known value.
		val ssidNotLogicNone = mloViewBean.ssid2g != WifiSsid.Unknown &&
				mloViewBean.ssid5g != WifiSsid.Unknown

		// Open mode has no password, so only the SSID is checked; every other mode also needs a
		// valid password.
		val ssidDescriptorValid = when (mloViewBean.wifiEncryptMode) {
			WifiEncryptMode.Open -> mWifiWidget.ssidValidity
			else -> mWifiWidget.ssidValidity && mWifiWidget.passwordValidity
		}

		// A new MLO only needs valid input. An edit must also differ from the snapshot, so
		// toggling enable twice with nothing else changed leaves save disabled.
		if (mloViewBean.isCreateMlo()) {
			mTitleBarView.setRightTitleEnabled(ssidNotLogicNone && ssidDescriptorValid)
		} else {
			mTitleBarView.setRightTitleEnabled(
				mloViewBean != initialBeanLazy.value && ssidNotLogicNone && ssidDescriptorValid)
		}
	}

	/**
	 * Every read goes through the lazy, so the intent bean is fetched once and then shared.
	 */
	val mloViewBean: MloViewBean
		get() = mloViewBeanLazy.value

	fun refreshUi() {
		if (mloViewBean.isCreateMlo()) {
			mTitleBarView.setTitleBarTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mlo_new_mlo_title))
			mDeleteMloView.visibility = View.GONE
		} else {
			mTitleBarView.setTitleBarTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mlo_edit_mlo_title))
			mDeleteMloView.visibility = View.VISIBLE
		}

		mBindSsidView.setTitleDetail(mloViewBean.describeBindSsid(this))
		mWifiWidget.wifiEnable = mloViewBean.enable
		mWifiWidget.wifiSsid = mloViewBean.ssidName
		mWifiWidget.wifiPassword = mloViewBean.ssidPassword
		// Focuses the SSID field and puts the cursor after its last character.
		mWifiWidget.ssidEditText.requestFocus()
		mWifiWidget.ssidEditText.setSelection(mWifiWidget.getWifiSsid().length)
		mWifiWidget.setEncryptModeTitleDetail(mloViewBean.wifiEncryptMode.toDescription(this))
		// Hides the password input when the mode is Open.
		mWifiWidget.setPasswordContainerVisible(mloViewBean.wifiEncryptMode != WifiEncryptMode.Open)
		// Runs last so the save state reflects the values that were just loaded.
		updateTitleBarState()
	}
}
