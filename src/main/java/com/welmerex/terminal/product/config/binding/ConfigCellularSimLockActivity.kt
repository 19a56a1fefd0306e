/*
 * Runs a SIM unlock screen with three panels: PIN entry, PUK entry and PIN reset. SIM state events
 * from the shared task executor bus set the lock type and remaining attempt count in simLockState.
 * refreshSimLockViews then picks the visible panel and its tip text from that state. Text changes
 * and throttled button clicks on each panel go to CellularSimLockActionHandler instances, each
 * built with its own integer code. All subscriptions join the inherited disposables, and the
 * refresh reads the lateinit views, so initView must have assigned them before an event is
 * handled.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigSimStateEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.SimLockBean
import com.welmerex.terminal.product.config.SimLockType
import com.welmerex.terminal.widget.widget.ClearEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ConfigCellularSimLockActivity: BaseConfigActivity() {

    /**
     * Created lazily on first access through viewModels(), scoped to this activity.
     */
    val viewModel : ConfigManagerViewModel by viewModels()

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
    lateinit var resetPinErrorTipsView: TextView
    lateinit var mResetPinView: Button

    /**
     * Single mutable state shared by the bus subscriber and the companion refresh functions. The
     * attempt count is kept as a string and parsed only in the PIN branch. With the initial values
     * (PIN, "0"), a refresh before any event flips the type to PUK and shows the PUK panel.
     */
    val simLockState = SimLockBean(
        type = SimLockType.PIN,
        codeTimes = "0",
        pinInputted = false,
        pukInputted = false
    )

    override fun getLayoutId(): Int {
        return R.layout.config_cellular_sim_lock_activity
    }

    override fun initData() {
        super.initData()

        // The SIM state is posted sticky (ConfigCellularGuideCallback 2): the kept event comes
        // first, then later ones. Events are moved to the main thread before the dispatcher runs.
        // The subscription joins disposables so it ends with them.
        val bus = TaskExecutorHolder.executor
        // If no sticky event is stored, listOfNotNull yields an empty list and only live events
        // come through.
        var disposable = bus.relay.ofType(ConfigSimStateEvent::class.java)
            .startWithIterable(listOfNotNull(bus.stickyEvents[ConfigSimStateEvent::class.java] as ConfigSimStateEvent?))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    // State "2" selects PIN and "3" selects PUK (a missing retry count shows as
                    // "0"); the views are refreshed either way. Dropped once the screen finishes.
                    if (!isFinishing) {
                        if (event.sim.simState == "2") {
                            simLockState.type = SimLockType.PIN
                            // For example, a state "2" event with codeTimes "3" gives PIN with
                            // three attempts, so the PIN panel shows a count of 3. A state "2"
                            // event with no count stores "0", and the refresh then moves to PUK.
                            simLockState.codeTimes = event.sim.codeTimes ?: "0"
                        } else if (event.sim.simState == "3") {
                            // The count is stored for the tip texts only, because the PUK branch
                            // of the refresh never parses it.
                            simLockState.type = SimLockType.PUK
                            simLockState.codeTimes = event.sim.codeTimes ?: "0"
                        }
                        refreshSimLockViews(this)
                    }
                },
                ErrorHandler.ignoreErrorFive
            )
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()

        // Views must be found before the subscriptions below, which bind to them and are later
        // read by refreshSimLockViews.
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
        resetPinErrorTipsView = findViewById(R.id.tv_reset_pin_input_error_tips)
        mResetPinView = findViewById(R.id.btn_reset_pin)


        //pin check
        var disposable = mPinEditView.textChanges()
            .subscribe(
                CellularSimLockActionHandler(this, 3),
            )
        disposable.addTo(disposables)

        // throttleFirst passes the first click and drops any others within 500 ms. Clicks at 0,
        // 200 and 600 ms deliver those at 0 and 600.
        disposable = mVerifyPinView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                CellularSimLockActionHandler(this, 0),
                ErrorHandler.ignoreErrorSix
            )
        disposable.addTo(disposables)


        //puk check
        disposable = mPukEditView.textChanges()
            .subscribe(
                CellularSimLockActionHandler(this, 4),
            )
        disposable.addTo(disposables)

        disposable = mVerifyPukView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                CellularSimLockActionHandler(this, 1),
                ErrorHandler.ignoreErrorSeven
            )
        disposable.addTo(disposables)


        //reset pin check
        disposable = Observable.combineLatest(
            mPinResetEditView.textChanges(),
            mPinResetSureEditView.textChanges(),
            CellularSimLockActionHandler(this, 5)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CellularSimLockActionHandler(this, 6))
        disposable.addTo(disposables)

        disposable = mResetPinView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                CellularSimLockActionHandler(this, 2),
                ErrorHandler.ignoreErrorEight
            )
        disposable.addTo(disposables)
    }

    companion object {
        // Shows the container for the current lock type; switches to PUK once no PIN attempts remain.
        @JvmStatic
        fun refreshSimLockViews(activity: ConfigCellularSimLockActivity) {
            // Any lock type not listed leaves every panel as it is.
            when(activity.simLockState.type) {
                SimLockType.PIN  -> {
                    // A count that is not a number, such as "abc", is treated as 0 and sends the
                    // screen to PUK.
                    val times = try {
                        activity.simLockState.codeTimes.toInt()
                    } catch (e : Exception) {
                        0
                    }
                    if (times <= 0) {
                        // The type is written back so later refreshes stay on PUK until a new
                        // state "2" event sets PIN again.
                        activity.simLockState.type = SimLockType.PUK
                        showPukViews(activity)
                        return
                    }

                    activity.mPinContainer.visibility = View.VISIBLE
                    activity.mPukContainer.visibility = View.GONE

                    // pinInputted chooses between the error tip and the normal tip. Both are
                    // formatted with the raw codeTimes string.
                    if (activity.simLockState.pinInputted) {
                        activity.mPinNormalTipsView.visibility = View.GONE
                        activity.mPinErrorTipsView.visibility = View.VISIBLE
                        activity.mPinErrorTipsView.text = com.bumptech.glide.CommonUtils.getString(activity,
                            R.string.product_router_sim_input_sim_code_remain_count,
                            activity.simLockState.codeTimes)
                    } else {
                        activity.mPinNormalTipsView.visibility = View.VISIBLE
                        activity.mPinErrorTipsView.visibility = View.GONE
                        activity.mPinNormalTipsView.text = com.bumptech.glide.CommonUtils.getString(activity,
                            R.string.product_router_sim_input_sim_code_remain_count_and_unlock,
                            activity.simLockState.codeTimes)
                    }
                }
                SimLockType.PUK  -> {
                    showPukViews(activity)
                }
                // Only the PUK and reset containers change here; the PIN container keeps its
                // current visibility.
                SimLockType.PIN_RESET -> {
                    activity.mPukContainer.visibility = View.GONE
                    activity.mPinResetContainer.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        @JvmStatic
        fun showPukViews(activity: ConfigCellularSimLockActivity) {
            activity.mPinContainer.visibility = View.GONE
            activity.mPukContainer.visibility = View.VISIBLE
            // When pukInputted is set, both the normal and the error PUK tips receive
            // remaining-count text. Otherwise only the error tip is hidden.
            if (activity.simLockState.pukInputted) {
                activity.mPukNormalTipsView.text = com.bumptech.glide.CommonUtils.getString(activity,
                    R.string.product_router_sim_input_sim_puk_code_remain_count,
                    activity.simLockState.codeTimes)
                activity.mPukErrorTipsView.visibility = View.VISIBLE
                activity.mPukErrorTipsView.text = com.bumptech.glide.CommonUtils.getString(activity,
                    R.string.product_router_sim_input_sim_code_remain_count,
                    activity.simLockState.codeTimes)
            } else {
                activity.mPukErrorTipsView.visibility = View.GONE
            }
        }
    }
}
