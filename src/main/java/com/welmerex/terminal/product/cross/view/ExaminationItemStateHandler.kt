/*
 * Moves up to six indicator views of an examination fragment as one item UI state changes, and is
 * used as a function value. Each call with a visible state passes the same progress and display
 * size to every view's animateToPosition, and each view gets its own start offsets and its own
 * last two arguments. A null or hidden state returns at once and leaves the views where the last
 * call put them.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ExaminingUiState

class ExaminationItemStateHandler(
    private val fragment: ExaminationFragment
) : (ExaminingUiState.ExaminationItemUiState?) -> Unit {
    override fun invoke(it: ExaminingUiState.ExaminationItemUiState?) {
        if (it == null || !it.visible) return
        with(fragment) {
            val progress = it.progress
            // In every call the third and fourth arguments are always appMaxWidth and
            // paddingHeight. The first is either appMaxWidth or 0, and the second is a signed
            // dimen offset.
            val (appMaxWidth, paddingHeight) = it.displaySize
            // This second argument is more negative than mNetStateView's by exactly the view's own
            // viewHeight, since both subtract len_100.
            mWifiPwdStrengthView.animateToPosition(
                (appMaxWidth),
                -(mWifiPwdStrengthView.viewHeight + (com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_100))),
                (appMaxWidth),
                paddingHeight,
                progress,
                10,
                50
            )
            mFirmwareVersionView.animateToPosition(
                0,
                (com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_80)),
                appMaxWidth,
                paddingHeight,
                progress,
                40,
                60
            )
            mWanStateView.animateToPosition(
                (appMaxWidth),
                (com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_120)),
                (appMaxWidth),
                paddingHeight,
                progress,
                45,
                75
            )
            mNetStateView.animateToPosition(
                (appMaxWidth),
                -(com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_100)),
                (appMaxWidth),
                paddingHeight,
                progress,
                65,
                80
            )
            mWifiSignalStrengthView.animateToPosition(
                0,
                -(com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_80)),
                appMaxWidth,
                paddingHeight,
                progress,
                76,
                96
            )

            // The firewall view is animated only when the view model reports a firewall; otherwise
            // this handler leaves it untouched.
            if(viewModel.hasFirewall()){
                mFirewallView.animateToPosition(
                    0,
                    (com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_120)),
                    appMaxWidth,
                    paddingHeight,
                    progress,
                    70,
                    90
                )
            }
        }
    }
}
