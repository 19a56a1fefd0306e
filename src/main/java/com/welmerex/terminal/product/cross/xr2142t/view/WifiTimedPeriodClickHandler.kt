/*
 * Handles the clicks on the timed-period screen, with type choosing the action. Types 0, 1 and 2
 * first close any open wheel; type 0 then switches to the effective-day page, and type 1 toggles
 * the repeat switch. Types 3 and higher toggle the start or the end time wheel. They always hide
 * the other wheel, so at most one wheel is open at a time, and the open wheel's description is
 * highlighted while a closed one's is reset.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedPeriodClickHandler(val fragment: WifiTimedPeriodFragment, val type: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
       when(type){
           0->{
               fragment.hideWheels()
               fragment.viewModel.switchPage.value = WifiTimedViewPageType.EffectiveDay
           }
           1->{
               fragment.hideWheels()
               // The switch is set to the opposite of its current state, and the bean reads it
               // back afterwards, so the stored flag always matches the new switch value.
               fragment.mItemRepeatTimesView.setChecked(
                   !fragment.mItemRepeatTimesView.switchView.isChecked())
               fragment.mWifiTimedViewBean.setInfinite(fragment.mItemRepeatTimesView.switchView.isChecked())
           }
           2->{
               fragment.hideWheels()
           }
           3->{
               // The end wheel is hidden whatever state the start wheel is in, so opening the
               // start wheel can never leave both visible.
               fragment.mEndWheelView.visibility = View.GONE
               fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
               if (fragment.mStartWheelView.visibility != View.VISIBLE) {
                   fragment.mStartWheelView.visibility = View.VISIBLE
                   fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FF4700))
                   // The wheel is revealed with an animation sized from the len_202 dimension.
                   fragment.viewModel.startTimeWheelViewAnim(fragment.mStartWheelView,
                       com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202))
               }else{
                   fragment.mStartWheelView.visibility = View.GONE
                   fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
               }

           }
           else->{
               // This mirrors type 3: the start wheel is closed first, then the end wheel is
               // toggled.
               fragment.mStartWheelView.visibility = View.GONE
               fragment.mItemStartView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
               if (fragment.mEndWheelView.visibility != View.VISIBLE) {
                   fragment.mEndWheelView.visibility = View.VISIBLE
                   fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FF4700))
                   fragment.viewModel.startTimeWheelViewAnim(fragment.mEndWheelView, com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202))
               }else{
                   fragment.mEndWheelView.visibility = View.GONE
                   fragment.mItemEndView.setDescTextColor(fragment.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
               }
           }
       }
    }
}
