package com.welmerex.terminal.product.cross.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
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
    val mScoreView: TextView get() = resultScoreView
    lateinit var mCircleTextView: ExaminingAnimCircleTextView

    private lateinit var wifiPwdStrengthView: ExaminingAnimTextView
    private lateinit var versionCheckView: ExaminingAnimTextView
    private lateinit var wanStateView: ExaminingAnimTextView
    private lateinit var netStateView: ExaminingAnimTextView
    private lateinit var wifiSignalStrengthView: ExaminingAnimTextView
    private lateinit var wifiFirewallView: ExaminingAnimTextView

    /**
     * Scoped to the host activity, so the state outlives this fragment's recreation and is shared
     * with sibling fragments.
     */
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


        mCircleTextView.typeface = TypefaceCache.typefaces[2]
        // The animation starts on the first global layout, once the view has been laid out. The
        // lambda captures this nullable var, which is assigned after subscribe returns. It then
        // disposes its own subscription so later layouts don't restart the animation.
        var disposable: Disposable? = null
        disposable = mCircleTextView.globalLayouts()
            .subscribe{
                ExaminingAnimCircleTextView.start(mCircleTextView)
                disposable?.dispose()// release the subscription
            }
    }

    override fun initData() {
        // Both loads start here, and the observers below attach to their results.
        viewModel.getExaminationData()
        viewModel.getWifiInfoData()


        // Only a successful progress state finishes the circle. The code value is not used here.
        viewModel.progressUiState.observe(this) { (isSuccess, code) ->
            if (isSuccess) ProductExaminationViewModel.setWanStateFinished(mCircleTextView)
        }

        // Status 1 shows green, -1 orange and 0 red. Any other status leaves the password-strength
        // view untouched.
        viewModel.examinationItemUiState.observe(this){ (status,desc) ->

            when(status){
                1 -> {
                    wifiPwdStrengthView.start(desc, R.color.common_status_green)
                }
                -1 ->{
                    wifiPwdStrengthView.start(desc, R.color.common_orange_500)
                }
                0 ->{
                    wifiPwdStrengthView.start(desc, R.color.common_red_500)
                }
            }
        }

        // desc picks the target view, and unrecognised names are ignored.
        viewModel.scoresUiState.observe(this){ (status,desc,color) ->
            when(desc) {
                "wan_net_type" -> {
                    wanStateView.start(status,color)
                }
                "hostname" -> {
                    netStateView.start(status,color)
                }
                "version" -> {
                    versionCheckView.start(status,color)
                }
                "rssi_sta" -> {
                    wifiSignalStrengthView.start(status,color)
                }
                "firewall_enable" -> {
                    // The firewall_enable status also becomes the displayed score, in both the
                    // circle and the result text.
                    wifiFirewallView.start(status,color)
                    mCircleTextView.setScore(status)
                    resultScoreView.text = "$status"
                }
            }

        }

    }
}
