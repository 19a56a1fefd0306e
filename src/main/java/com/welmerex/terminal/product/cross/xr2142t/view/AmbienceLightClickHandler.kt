/*
 * Turns a click on the ambience light screen into a change of the shared light settings and a
 * request to apply them. The mode number given at construction picks one setting: the work mode, a
 * rhythm, the on/off state or a colour. Each branch reads AmbienceLightViewModel.ambienceLight
 * and, if the chosen value is already active, returns without a request. Otherwise it writes the
 * new value into that same object and passes it to activity.viewModel.setAmbienceLightInfo. A
 * callback that receives the previous value goes with the request, so the outcome can be handled
 * against what was there before.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightColor
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightRhythm
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel
import io.reactivex.rxjava3.functions.Consumer

class AmbienceLightClickHandler(
        private val activity: X2PlusAmbienceLightActivity,
        private val mode: Int
) : Consumer<Any> {
    /**
     * Only the mode fixed at construction chooses the branch, and the clicked value p1 is ignored.
     * Modes 0 and 1 set ledWorkMode. Modes 2, 3, 4 and 6 set ledLight from a rhythm. Mode 5 flips
     * isEnable. Modes 7 to 9 set ledCoLor. Any other value, including a negative one, falls to the
     * blue branch.
     */
    override fun accept(p1: Any) {
        when (mode) {
            0 -> {
                // The object is the shared cache itself, not a copy, so the write below is seen by
                // every other reader of AmbienceLightViewModel.ambienceLight at once.
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isLighting) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledWorkMode
                // The new value has to be written before the call, because setAmbienceLightInfo is
                // handed the whole object rather than a single field. The request carries the new
                // mode only if it is already set.
                ambienceLight.ledWorkMode = "0"
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        AmbienceLightWorkModeCallback(activity, oldValue)
                )
            }
            1 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isRhythm) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledWorkMode
                // This follows the same flow as mode 0 with the other work mode. Both work-mode
                // branches give the old ledWorkMode to AmbienceLightWorkModeCallback.
                ambienceLight.ledWorkMode = "1"
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        AmbienceLightWorkModeCallback(activity, oldValue)
                )
            }
            2 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isPeace) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledLight
                ambienceLight.ledLight = AmbienceLightRhythm.Peace.getRhythm()
                // ledLight is read as nullable but passed with !!. A null ledLight here throws
                // after the new rhythm has already been written into the cache, and no request is
                // sent.
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        LedLightRollbackCallback(activity, oldValue!!)
                )
            }
            3 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isFast) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledLight
                // The rhythm branches differ only in the flag checked and the AmbienceLightRhythm
                // entry written. All of them restore the old ledLight through
                // LedLightRollbackCallback on failure.
                ambienceLight.ledLight = AmbienceLightRhythm.Fast.getRhythm()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        LedLightRollbackCallback(activity, oldValue!!)
                )
            }
            4 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isSwift) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledLight
                ambienceLight.ledLight = AmbienceLightRhythm.Swift.getRhythm()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        LedLightRollbackCallback(activity, oldValue!!)
                )
            }
            // Unlike every other branch, this one has no early return, so each click sends a
            // request. For example, true becomes false in the cache and the callback keeps true.
            5 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight

                // 先变更，再请求
                val oldValue = ambienceLight.isEnable
                ambienceLight.setEnable(!oldValue)
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        AmbienceLightToggleCallback(activity, oldValue)
                )
            }
            6 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isFlash) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledLight
                ambienceLight.ledLight = AmbienceLightRhythm.Flash.getRhythm()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        LedLightRollbackCallback(activity, oldValue!!)
                )
            }
            7 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isGreen) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledCoLor
                // The colour branches pass the previous ledCoLor to DepthPageTransformer as the
                // request callback.
                ambienceLight.ledCoLor = AmbienceLightColor.Green.getColor()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        DepthPageTransformer(activity, oldValue)
                )
            }
            8 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isYellow) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledCoLor
                ambienceLight.ledCoLor = AmbienceLightColor.Yellow.getColor()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        DepthPageTransformer(activity, oldValue)
                )
            }
            9 -> {
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isPurple) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledCoLor
                ambienceLight.ledCoLor = AmbienceLightColor.Purple.getColor()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        DepthPageTransformer(activity, oldValue)
                )
            }
            else -> {
                // This branch is reached for mode 10 and for any other unmatched number, so an
                // unexpected mode selects blue instead of failing.
                val ambienceLight = AmbienceLightViewModel.ambienceLight
                if (ambienceLight.isBlue) {
                    // 灯效模式未变化，无需发起请求
                    return
                }

                // 状态回滚必要，先变更，再请求
                val oldValue = ambienceLight.ledCoLor
                ambienceLight.ledCoLor = AmbienceLightColor.Blue.getColor()
                activity.viewModel.setAmbienceLightInfo(activity.disposables, ambienceLight,
                        DepthPageTransformer(activity, oldValue)
                )
            }
        }
    }
}
