/*
 * Drives the SIM lock screen: it asks the view model for the SIM status, and when the reply marks
 * a PUK lock it records the remaining tries in a shared SimLockBean and redraws. Three input areas
 * (PIN entry, PUK entry, and PIN reset with a confirmation field) are bound to view fields. Each
 * text stream and throttled button stream goes to a SimLockActionListener chosen by a flag
 * constant. refreshByType reads the bean's type and counters to pick the visible area and tip
 * text, and hands the PUK case to updatePuk; the companion's refreshView lets other code trigger
 * that redraw.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SimLockBean
import com.welmerex.terminal.product.chinese.lg6121f.model.SimLockType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.widget.widget.ClearEditText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.SimStatusResponse

@SuppressLint("SetTextI18n")
class SimLockActivity : BaseWelmeRexActivity() {
    /**
     * Obtained lazily through the activity's ViewModelProvider, so the same instance is kept
     * across configuration changes.
     */
    val viewModel: InternetAccessTypeViewModel by viewModels()
    /**
     * Shared lock state: initData writes type and codeTimes here, and refreshByType and updatePuk
     * read type, codeTimes and the inputted flags to decide what to show.
     */
    val simLockBean = SimLockBean()
    /**
     * All view fields below are assigned in initView; reading any of them before that, for example
     * from a status reply handled earlier, throws UninitializedPropertyAccessException.
     */
    lateinit var mPinContainer: ViewGroup
    lateinit var mPinEditView: ClearEditText
    lateinit var mPinNormalTipsView: TextView
    lateinit var mPinErrorTipsView: TextView
    lateinit var mVerifyPinView: Button

    lateinit var mPukContainer: ViewGroup
    lateinit var mPukEditView: ClearEditText
    lateinit var mPukNormalTipsView: TextView
    lateinit var mPukErrorTipsView: TextView
    lateinit var mVerifyPukView: Button

    lateinit var mPinResetContainer: ViewGroup
    lateinit var mPinResetEditView: ClearEditText
    lateinit var mPinResetSureEditView: ClearEditText
    lateinit var pinResetErrorTipsView: TextView
    lateinit var mResetPinView: Button


    override fun getLayoutId(): Int {
        return R.layout.lg6121f_sim_lock_activity
    }

    override fun initData() {
        // The loading dialog is dismissed in both onError and onSuccess, so either outcome of the
        // status request closes it.
        val loading = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_data))
        viewModel.getSimStatus(disposables, object : QuickInstallCallback {
            override fun onStart() {}
            override fun onError(error: Throwable) = loading.dismiss()
            override fun onSuccess(result: QuickInstallData) {
            loading.dismiss()
            (result as SimStatusResponse).takeIf { it.simState == "3" }?.let { // the router's PUK lock
                simLockBean.type = SimLockType.PUK
                simLockBean.codeTimes = it.codeTimes ?: "0"
            }
            // The check reads the bean rather than the reply, so a PUK type already stored in the
            // bean also leads to a redraw; for any other type the layout keeps its initial
            // visibility.
            if (simLockBean.type == SimLockType.PUK) {
                refreshByType()//直接显示PUK
            }
        }
        })
    }

    /**
     * Binds every view first, then subscribes, and adds each subscription to disposables. The two
     * reset fields are joined with combineLatest, which fires once both have emitted. Because
     * textChanges emits the current text on subscription, the PIN_RESET_TEXT_FLG listener combines
     * both texts at once and again on each edit, and its result reaches the PIN_RESET_STATUS_FLG
     * listener on the main thread.
     */
    override fun initView() {
        super.initView()
        mPinContainer = findViewById(R.id.ll_verification_pin)
        mPinEditView = findViewById(R.id.et_pin)
        mPinNormalTipsView = findViewById(R.id.tv_pin_input_normal_tips)
        mPinErrorTipsView = findViewById(R.id.tv_pin_input_error_tips)
        mVerifyPinView = findViewById(R.id.btn_verify_pin)

        mPukContainer = findViewById(R.id.ll_verification_puk)
        mPukEditView = findViewById(R.id.et_puk)
        mPukNormalTipsView = findViewById(R.id.tv_puk_input_normal_tips)
        mPukErrorTipsView = findViewById(R.id.tv_puk_input_error_tips)
        mVerifyPukView = findViewById(R.id.btn_verify_puk)

        mPinResetContainer = findViewById(R.id.ll_reset_pin)
        mPinResetEditView = findViewById(R.id.et_reset_pin)
        mPinResetSureEditView = findViewById(R.id.et_reset_again_pin)
        pinResetErrorTipsView = findViewById(R.id.tv_reset_pin_input_error_tips)
        mResetPinView = findViewById(R.id.btn_reset_pin)



        //PIN处理
        mPinEditView.textChanges().subscribe(
            SimLockActionListener(
                this,
                PIN_TEXT_FLG
            )
        ).addTo(disposables)
        // throttleFirst lets the first click through and drops further clicks for the next 500 ms,
        // so a quick double tap sends one verify action; stream errors go to the given error
        // consumer.
        mVerifyPinView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                SimLockActionListener(this, PIN_FLG),
                NetworkConfigChecks.errorIgnorer12
            ).addTo(disposables)

        //PUK处理
        mPukEditView.textChanges().subscribe(
            SimLockActionListener(
                this,
                PUK_TEXT_FLG
            )
        ).addTo(disposables)
        // The PUK button uses the same 500 ms throttle as the PIN button; only the flag and the
        // error consumer differ.
        mVerifyPukView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                SimLockActionListener(this, PUK_FLG),
                NetworkConfigChecks.errorIgnorer13
            ).addTo(disposables)


        //PIN重置处理
        Observable.combineLatest(
            mPinResetEditView.textChanges(),
            mPinResetSureEditView.textChanges(),
            SimLockActionListener(
                this,
                PIN_RESET_TEXT_FLG
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimLockActionListener(
                    this,
                    PIN_RESET_STATUS_FLG
                )
            )
            .addTo(disposables)
        // Reset clicks are throttled in the same way and dispatched with PIN_RESET_FLG.
        mResetPinView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                SimLockActionListener(this, PIN_RESET_FLG),
                NetworkConfigChecks.errorIgnorer14
            ).addTo(disposables)
    }

    /**
     * 根据SIM锁类型切换显示的输入区域
     */
    fun refreshByType() {
        // Requires initView to have run. Any type other than the three handled cases leaves the
        // screen unchanged.
        when (simLockBean.type) {
            SimLockType.PIN -> {
                mPinResetContainer.visibility = View.GONE
                //次数用完显示PUK
                if (simLockBean.isPinMaxCount()) {
                    simLockBean.type = SimLockType.PUK
                    updatePuk()//PUK更新出现
                } else {
                    mPinContainer.visibility = View.VISIBLE
                    mPukContainer.visibility = View.GONE
                    if (simLockBean.pinInputted) {//已输入过PIN则显示错误提示
                        mPinNormalTipsView.visibility = View.GONE
                        mPinErrorTipsView.visibility = View.VISIBLE
                        mPinErrorTipsView.text = CommonUtils.getString(
                            this,
                            R.string.product_router_sim_input_sim_code_remain_count,
                            simLockBean.codeTimes
                        )
                    } else {
                        // Both tip variants show the same codeTimes value; only the string
                        // resource and which tip view is visible differ.
                        mPinNormalTipsView.visibility = View.VISIBLE
                        mPinErrorTipsView.visibility = View.GONE
                        mPinNormalTipsView.text = CommonUtils.getString(
                            this,
                            R.string.product_router_sim_input_sim_code_remain_count_and_unlock,
                            simLockBean.codeTimes
                        )
                    }
                }
            }
            SimLockType.PUK -> {
                mPinResetContainer.visibility = View.GONE
                updatePuk()
            }
            // The reset area replaces both entry areas, and no tip text is set here.
            SimLockType.PIN_RESET -> {
                mPukContainer.visibility = View.GONE
                mPinContainer.visibility = View.GONE
                mPinResetContainer.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Also reached from the PIN branch after the tries run out, so it hides the PIN area itself
     * instead of relying on the caller.
     */
    fun updatePuk() {
        mPinContainer.visibility = View.GONE
        mPukContainer.visibility = View.VISIBLE
        val codeTimes = simLockBean.codeTimes
        // Before any PUK has been entered, only the error tip is hidden, and the normal tip keeps
        // whatever text and visibility it already had.
        if (simLockBean.pukInputted) {
            mPukNormalTipsView.text = CommonUtils.getString(
                this,
                R.string.product_router_sim_input_sim_puk_code_remain_count,
                codeTimes
            )
            mPukErrorTipsView.visibility = View.VISIBLE
            mPukErrorTipsView.text = CommonUtils.getString(
                this,
                R.string.product_router_sim_input_sim_code_remain_count,
                codeTimes
            )
        } else {
            mPukErrorTipsView.visibility = View.GONE
        }
    }

    /**
     * Each flag is passed to exactly one SimLockActionListener created in initView, and all seven
     * values are distinct.
     */
    companion object {
        private const val PIN_TEXT_FLG = 3
        private const val PIN_FLG = 0
        private const val PUK_TEXT_FLG = 4
        private const val PUK_FLG = 1
        private const val PIN_RESET_TEXT_FLG = 5
        private const val PIN_RESET_FLG = 2
        private const val PIN_RESET_STATUS_FLG = 6

        /** Redraws the input areas of [activity] for its current lock type (SimLockCallback). */
        @JvmStatic
        fun refreshView(activity: SimLockActivity) = activity.refreshByType()
    }

}
