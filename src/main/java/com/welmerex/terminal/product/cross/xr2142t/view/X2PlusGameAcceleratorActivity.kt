/*
 * Shows the game Wi-Fi accelerator screen and keeps it in step with the router's game Wi-Fi info.
 * The view model's getGameWifi is called when the views are set up, on every resume, and whenever
 * a ProductGameWifiSettingsEvent arrives from the executor's event stream; each call reports back
 * through GameWifiLoadCallback, and updateGameWifiViews writes the info into the switch, card,
 * name and password views. Clicks on the switch, the settings entry and the acceleration entry are
 * throttled and passed to GameAcceleratorClickHandler with an action code. The eye icon only
 * toggles password masking locally. All subscriptions go into disposables.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import com.welmerex.terminal.widget.widget.SwitchView
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class X2PlusGameAcceleratorActivity : BaseWelmeRexActivity() {

    private lateinit var mHandSwitchView: SwitchView
    private lateinit var mGameCardView: LinearLayout
    private lateinit var mGameWifiNameView: TextView
    lateinit var mGameWifiPwdView: TextView
    lateinit var mGameWifiEye: ImageView
    private lateinit var mGameWifiSetting: TextView
    private lateinit var mQiyouAccelerator: LinearLayout

    /**
     * Activity-scoped view model, shared by the initial load, the resume reload and the
     * event-driven reload.
     */
    val viewModel: X2PlusGameAcceleratorViewModel by viewModels()


    override fun getLayoutId(): Int {
        return R.layout.x2_plus_game_accelerator_activity
    }

    override fun initData() {
        // The password starts masked. This needs initView to have run already, because reading an
        // unset lateinit view throws UninitializedPropertyAccessException.
        setPasswordVisible(false)

        // Declared before it is assigned so the callback can dispose its own subscription. It is
        // also added to disposables, so it is released with the activity even if no further
        // event arrives.
        var disposable: Disposable? = null
        disposable = TaskExecutorHolder.executor.toObservable(ProductGameWifiSettingsEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An event that arrives while the activity is finishing ends the subscription
                    // and starts no new load.
                    if (isFinishing) {
                        disposable?.dispose()
                    } else {
                        viewModel.getGameWifi(disposables,
                                GameWifiLoadCallback(this))
                    }
                }
        disposable?.let { disposables.add(it) }
    }

    override fun initView() {
        super.initView()

        mHandSwitchView = findViewById(R.id.hand_switch_view)
        mGameCardView = findViewById(R.id.game_wifi_card)
        mGameWifiNameView = findViewById(R.id.game_wifi_name)
        mGameWifiPwdView = findViewById(R.id.game_wifi_pwd)
        mGameWifiEye = findViewById(R.id.game_wifi_pwd_visible)
        mGameWifiSetting = findViewById(R.id.game_wifi_setting)
        mQiyouAccelerator = findViewById(R.id.ll_qiyou_acceleration)

        // First load of the game Wi-Fi info. onResume repeats it so the screen refreshes when the
        // user returns to it.
        viewModel.getGameWifi(disposables,
                GameWifiLoadCallback(this))

        // throttleFirst lets the first click through and drops the others for 500 ms. For example,
        // clicks at 0, 200 and 600 ms pass only the ones at 0 and 600.
        disposables.add(mHandSwitchView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(GameAcceleratorClickHandler(this, ACTION_HAND_SWITCH), SilentErrorConsumer.SILENT_29))

        mGameWifiEye.setOnClickListener {
            // A currently masked password is switched to visible, and a visible one is masked
            // again. The state is read from the field's current transformation method.
            setPasswordVisible(mGameWifiPwdView.transformationMethod is PasswordTransformationMethod)
        }

        disposables.add(mGameWifiSetting.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(GameAcceleratorClickHandler(this, ACTION_GAME_WIFI_SETTINGS), NullCheckConsumer.errorConsumer))

        disposables.add(mQiyouAccelerator.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(GameAcceleratorClickHandler(this, ACTION_QIYOU_ACCELERATION), NullCheckConsumer.errorConsumerAlt))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getGameWifi(disposables,
                GameWifiLoadCallback(this))
    }

    /**
     * The icon and the transformation method always change together, so the icon matches the state
     * that the eye click reads back.
     */
    fun setPasswordVisible(visible: Boolean) {
        if (visible) {
            mGameWifiEye.setImageResource(R.drawable.ic_20_eyeopen)
            mGameWifiPwdView.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mGameWifiEye.setImageResource(R.drawable.ic_20_eyeclose)
            mGameWifiPwdView.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    companion object {
        /**
         * Action codes tell GameAcceleratorClickHandler which control was clicked.
         */
        const val ACTION_HAND_SWITCH = 0
        private const val ACTION_GAME_WIFI_SETTINGS = 1
        private const val ACTION_QIYOU_ACCELERATION = 2

        /**
         * The switch state and the card visibility both follow isEnable(), so a disabled game
         * Wi-Fi hides the card. A null ssid or pwd is shown as empty text.
         */
        fun updateGameWifiViews(activity: X2PlusGameAcceleratorActivity, gameWifi: RouterGameWifiInfo) {
            with(activity) {
                mHandSwitchView.isChecked = gameWifi.isEnable()
                mGameCardView.visibility = if (gameWifi.isEnable()) View.VISIBLE else View.GONE
                mGameWifiNameView.text = gameWifi.ssid ?: ""
                mGameWifiPwdView.text = gameWifi.pwd ?: ""
            }

        }
    }
}
