/*
 * Casts its argument to ParentalControlsRuleDurationPeriodViewBean and stores that bean's duration
 * as the activity's mDuration. It then calls bindDurationToViews for the activity. Any other
 * argument type fails the cast.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean

class ParentalControlsPeriodDurationLambda(val mActivity: ParentalControlsRuleDurationPeriodActivity) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val model = it as ParentalControlsRuleDurationPeriodViewBean
        mActivity.mDuration = model.duration
        ParentalControlsRuleDurationPeriodActivity.bindDurationToViews(mActivity)
    }
}
