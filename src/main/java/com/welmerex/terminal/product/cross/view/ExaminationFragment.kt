/*
 * Runs the device examination screen. After the percent circle has been laid out, it measures the
 * room the number and unit need and starts the view model's examination task, which posts a page
 * switch when it finishes. initData requests the data and wires the progress, item and score
 * observers. Each observer passes the fragment itself to a handler, which reaches the views
 * through the public getters. The view model is scoped to the activity, so the page switch is
 * visible to the host.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExaminationViewModel
import com.welmerex.terminal.product.lib.widget.ExaminingAnimCircleTextView
import com.welmerex.terminal.product.lib.widget.ExaminingAnimTextView
import com.jakewharton.rxbinding4.view.globalLayouts
import io.reactivex.rxjava3.disposables.Disposable
import app.font.TypefaceCache

/**
 * Shows the progress and the results of the device examination.
 */
class ExaminationFragment : BaseWelmeRexFragment() {

    private lateinit var resultScoreView: TextView
    /**
     * Read-only access for the handlers. The view is set in initViews, so reading it earlier
     * throws.
     */
    val mScoreView: TextView get() = resultScoreView
    lateinit var mCircleTextView: ExaminingAnimCircleTextView

    private lateinit var wifiPwdStrengthView: ExaminingAnimTextView
    private lateinit var versionCheckView: ExaminingAnimTextView
    private lateinit var wanStateView: ExaminingAnimTextView
    private lateinit var netStateView: ExaminingAnimTextView
    private lateinit var wifiSignalStrengthView: ExaminingAnimTextView
    private lateinit var wifiFirewallView: ExaminingAnimTextView
    // The names the examination-item handler animates.
    val mWifiPwdStrengthView: ExaminingAnimTextView get() = wifiPwdStrengthView
    val mFirmwareVersionView: ExaminingAnimTextView get() = versionCheckView
    val mWanStateView: ExaminingAnimTextView get() = wanStateView
    val mNetStateView: ExaminingAnimTextView get() = netStateView
    val mWifiSignalStrengthView: ExaminingAnimTextView get() = wifiSignalStrengthView
    val mFirewallView: ExaminingAnimTextView get() = wifiFirewallView

    val viewModel by activityViewModels<ProductExaminationViewModel>()

    override fun getLayoutId(): Int = R.layout.cross_product_examination_fragment

    override fun initViews(root: View) {

        resultScoreView = root.findViewById(R.id.tv_check_result_score)
        mCircleTextView = root.findViewById(R.id.circle_text_view_percent)

        wifiPwdStrengthView = root.findViewById(R.id.tv_wifi_pwd_strength)
        versionCheckView = root.findViewById(R.id.tv_version_check)
        wanStateView = root.findViewById(R.id.tv_wan_state)
        netStateView = root.findViewById(R.id.tv_net_state)
        wifiSignalStrengthView = root.findViewById(R.id.tv_wifi_signal_strength)
        wifiFirewallView = root.findViewById(R.id.tv_wifi_firewall)


        // Set before the layout callback, so the widths measured there use this typeface.
        mCircleTextView.setTypeface(TypefaceCache.typefaces[2])
        // Declared before subscribe so the callback can dispose its own subscription, which makes
        // the task start on the first layout pass only.
        var disposable: Disposable? = null
        disposable = mCircleTextView.globalLayouts()
            .subscribe{
                // The scan runs once the circle has its size; the unit width is measured for
                // the widest value, "100". When the last animation ends the page switches to the
                // result.
                val valueWidth = mCircleTextView.valuePaint.measureText(100.toString()) + mCircleTextView.sidePadding + mCircleTextView.unitSpacing
                val unitWidth = mCircleTextView.unitPaint.measureText(mCircleTextView.unitText) + valueWidth + mCircleTextView.sidePadding
                // Passes the circle's laid-out size and the same 100 that the value width was
                // measured with.
                viewModel.examiningTask(unitWidth, 100, Pair(mCircleTextView.width, mCircleTextView.height)) {
                    // postValue rather than setValue, so the switch can be posted from whatever
                    // thread the task finishes on.
                    viewModel.pageSwitch.postValue(true)
                }
                disposable?.dispose()// release the subscription
            }
    }

    override fun initData() {
        // The loads are requested before the observers attach; LiveData still delivers the latest
        // value once they do.
        viewModel.getExaminationData()
        viewModel.getWifiInfoData()


        // Observed with the fragment as owner, so updates pause while it is stopped and end when
        // it is destroyed.
        viewModel.progressUiState.observe(this, Observer(ProgressStateHandler(this)))
        viewModel.examinationItemUiState.observe(this, Observer(ExaminationItemStateHandler(this)))
        viewModel.scoresUiState.observe(this, Observer(ExaminationScoresHandler(this)))
    }
}
