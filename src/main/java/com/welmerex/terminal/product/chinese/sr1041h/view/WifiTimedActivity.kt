package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiTimedViewModel

class WifiTimedActivity : BaseWelmeRexActivity() {

    var timedFragment: WifiTimedFragment? = null
    var periodFragment: WifiTimedPeriodFragment? = null
    var effectiveDayFragment: WifiTimedEffectiveDayFragment? = null

    private val viewModel: WifiTimedViewModel by viewModels()

    val TAG_TIMED = "WifiTimedFragment"
    val TAG_PERIOD = "WifiTimedPeriodFragment"
    val TAG_EFFECTIVE_DAY = "WifiTimedEffectiveDayFragment"

    override fun getLayoutId() = R.layout.sr1041h_wifi_timed_activity

    override fun initData() {
        // Each page switch sets the visibility of every fragment, so only the requested page shows
        // in wifi_timed_content.
        viewModel.switchPage.observe(this) { viewPageType ->
            when (viewPageType) {
                WifiTimedViewPageType.Timed -> {
                    // Leaving the sub-pages for the Timed page clears the view model's temporary
                    // data first.
                    viewModel.removeTemporaryData()
                    timedFragment?.let { nullableBack ->
                        supportFragmentManager.showFragment(nullableBack)
                    }
                    // Period and Day are removed rather than hidden on return to Timed, so their
                    // state is not kept in the fragment manager.
                    periodFragment?.let { nullableBack ->
                        supportFragmentManager.removeFragment(nullableBack)
                    }
                    effectiveDayFragment?.let { nullableBack ->
                        supportFragmentManager.removeFragment(nullableBack)
                    }
                }
                WifiTimedViewPageType.Period -> {
                    timedFragment?.let { nullableBack ->
                        supportFragmentManager.hideFragment(nullableBack)
                    }

                    // Built lazily on first use and added under TAG_PERIOD; later switches show
                    // the existing instance.
                    if (null == periodFragment) {
                        periodFragment = WifiTimedPeriodFragment()
                        supportFragmentManager.addFragment(
                            periodFragment!!,
                            R.id.wifi_timed_content,
                            true,
                            TAG_PERIOD
                        )
                    } else {
                        supportFragmentManager.showFragment(periodFragment!!)
                    }

                    // Moving back from Day to Period removes the Day page.
                    effectiveDayFragment?.let { nullableBack ->
                        supportFragmentManager.removeFragment(nullableBack)
                    }
                }
                WifiTimedViewPageType.Day -> {
                    timedFragment?.let { nullableBack ->
                        supportFragmentManager.hideFragment(nullableBack)
                    }

                    // Built lazily on first use and added under TAG_EFFECTIVE_DAY; later switches
                    // show the existing instance.
                    if (null == effectiveDayFragment) {
                        effectiveDayFragment = WifiTimedEffectiveDayFragment()
                        supportFragmentManager.addFragment(
                            effectiveDayFragment!!,
                            R.id.wifi_timed_content,
                            true,
                            TAG_EFFECTIVE_DAY
                        )
                    } else {
                        supportFragmentManager.showFragment(effectiveDayFragment!!)
                    }
                }
            }
        }
    }

}
