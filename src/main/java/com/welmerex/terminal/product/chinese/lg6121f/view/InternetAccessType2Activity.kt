/*
 * Lets the user pick one of four internet access rows: cellular, Wried, auto switch and double
 * WAN. The last three show a sub-row while checked. initView binds the views, clears every check
 * and sends throttled clicks on rows, sub-rows and the button to InternetAccessTypeListener
 * instances that differ only by an index. Edits in the double-WAN field go to an InputTextWatcher.
 * initData then requests the topology through the view model with a TopologyUpdateHandler and sets
 * the button label. Mode selections live in public mutable fields, and updateNextStepText reads
 * accessMode.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.InputTextWatcher
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.InternetAccessMode
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidgetV2
import app.firmware.RangeInputFilter
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class InternetAccessType2Activity : BaseWelmeRexActivity() {

    companion object {
        /**
         * Index given to the auto-switch sub-row's listener; the other subscriptions use the
         * literal indices 1 to 6.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var itemCellularView: ProductInternetAccessItemWidgetV2
    lateinit var itemWriedView: ProductInternetAccessItemWidgetV2
    lateinit var itemAutoSwitchView: ProductInternetAccessItemWidgetV2
    lateinit var itemDoubleWanView: ProductInternetAccessItemWidgetV2
    lateinit var subItemWriedView: LinearLayout
    lateinit var subItemAutoSwitchView: LinearLayout
    lateinit var subItemDoubleWanView: LinearLayout
    lateinit var autoWriedTextView: TextView
    lateinit var autoSwitchTextView: TextView
    lateinit var doubleWanWriedEditText: EditText
    lateinit var doubleWanCellularTextView: TextView
    lateinit var nextStepView: Button

    /**
     * Passed as the upper argument, with 0 as the lower, to the RangeInputFilter on the double-WAN
     * wired field.
     */
    val maxInputLength: Int = 100
    /**
     * With this default the button reads done, since only PPPOE or STATIC yields next step.
     */
    var accessMode: String = InternetAccessMode.Cellular.mode
    var dhcpMode: String = InternetAccessMode.DHCP.mode
    var autoCellularMode: String = InternetAccessMode.AutoCellular.mode
    var selectedType: String = "1" // 初始为固定值

    val viewModelLazy: ViewModelLazy<InternetAccessTypeViewModel> = ViewModelLazy(
        InternetAccessTypeViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )
    var ready: Boolean = true

    /**
     * Every call returns the same lazily created instance, which the viewModel property also
     * reads.
     */
    fun getViewModel(): InternetAccessTypeViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_internet_access_type2_activity
    }

    /**
     * The label set here reflects accessMode at this moment and is recomputed only when
     * updateNextStepText is called again.
     */
    override fun initData() {
        getViewModel().getTopology(disposables, TopologyUpdateHandler(this))
        updateNextStepText()
    }

    override fun initView() {
        super.initView()
        itemCellularView = findViewById(R.id.ll_auto_cellular)
        itemWriedView = findViewById(R.id.ll_auto_wried)
        itemAutoSwitchView = findViewById(R.id.ll_auto_switch)
        itemDoubleWanView = findViewById(R.id.ll_double_wan)
        subItemWriedView = findViewById(R.id.ll_wried_type_item)
        subItemAutoSwitchView = findViewById(R.id.ll_auto_switch_item)
        subItemDoubleWanView = findViewById(R.id.ll_double_wan_item)
        autoWriedTextView = findViewById(R.id.tv_auto_wried)
        autoSwitchTextView = findViewById(R.id.tv_auto_switch)
        doubleWanWriedEditText = findViewById(R.id.et_double_wan_wried_value)
        doubleWanCellularTextView = findViewById(R.id.tv_double_wan_cellular_value)
        // Assigning the array replaces any filters from the layout, so only the range filter
        // applies.
        doubleWanWriedEditText.filters = arrayOf<InputFilter>(
            RangeInputFilter(0, maxInputLength)
        )
        nextStepView = findViewById(R.id.btn_next_step)

        // Runs before any click subscription exists, so the screen starts with all rows unchecked
        // and every sub-row GONE, whatever the layout XML says.
        resetCheckedItems()

        // Each row has its own 500 ms window, so rapid taps on one row collapse while a tap on
        // another row still passes.
        disposables.add(itemCellularView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 2),
            RxErrorLogger.LOG_ERROR_27))
        disposables.add(itemWriedView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 3),
            RxErrorLogger.LOG_ERROR_28))
        disposables.add(itemAutoSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 4),
            RxErrorLogger.LOG_ERROR_29))
        disposables.add(itemDoubleWanView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 5),
            ErrorConsumer.errorConsumer0))
        disposables.add(subItemWriedView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 6),
            RxErrorLogger.LOG_ERROR_24))
        disposables.add(subItemAutoSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, DEFAULT_INDEX),
            RxErrorLogger.LOG_ERROR_25))
        // Registered on the view directly, not through disposables, so clearing disposables does
        // not detach it.
        doubleWanWriedEditText.addTextChangedListener(
            InputTextWatcher(this, 1)
        )
        disposables.add(nextStepView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeListener(this, 1),
            RxErrorLogger.LOG_ERROR_26))
    }

    /**
     * Keeps the row's check and its sub-row visibility in step. GONE, unlike INVISIBLE, frees the
     * sub-row's layout space.
     */
    fun setAutoSwitchChecked(checked : Boolean) {
        itemAutoSwitchView.setChecked(checked)
        subItemAutoSwitchView.visibility = if (checked) View.VISIBLE else View.GONE
    }

    /**
     * Same pairing as setAutoSwitchChecked, for the double-WAN row.
     */
    fun setDoubleWanChecked(checked : Boolean) {
        itemDoubleWanView.setChecked(checked)
        subItemDoubleWanView.visibility = if (checked) View.VISIBLE else View.GONE
    }

    /**
     * Only changes checks and visibility, so accessMode and the other mode fields keep their
     * values after a reset.
     */
    fun resetCheckedItems() {
        itemCellularView.setChecked(false)
        setWriedChecked(false)
        setAutoSwitchChecked(false)
        setDoubleWanChecked(false)
    }

    /**
     * Same pairing as setAutoSwitchChecked, for the Wried row.
     */
    fun setWriedChecked(checked : Boolean) {
        itemWriedView.setChecked(checked)
        subItemWriedView.visibility = if (checked) View.VISIBLE else View.GONE
    }

    /**
     * Example: accessMode PPPOE or STATIC gives the next step label; Cellular, DHCP or any other
     * string gives done.
     */
    fun updateNextStepText() {
        if (accessMode == InternetAccessMode.PPPOE.mode || accessMode == InternetAccessMode.STATIC.mode) {
            nextStepView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_next_step)
        } else {
            nextStepView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_done)
        }
    }

    // The wired rows under the names TopologyUpdateHandler and InternetAccessSelectHandler write to.
    val mWriedTextView: TextView get() = autoWriedTextView
    /**
     * Typed as TextView, so callers reach the EditText only through the TextView API.
     */
    val mDoubleWanWriedEditTextView: TextView get() = doubleWanWriedEditText
    /**
     * The JvmName renames the getter to accessTypeViewModel; otherwise it would be getViewModel(),
     * clashing on the JVM with the function above.
     */
    @get:JvmName("accessTypeViewModel")
    val viewModel: InternetAccessTypeViewModel get() = viewModelLazy.value
}
