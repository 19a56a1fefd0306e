/*
 * Copies the effective day of each `WifiTimed` it receives into a shared `Ref`, so the caller can
 * read the value after the callback runs.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import kotlin.jvm.internal.Ref

class EffectiveDayCaptureLambda(val effectiveDayRef: Ref.ObjectRef<String>) :
    (WifiTimerResponse.WifiTimed) -> Unit {
    override fun invoke(p1: WifiTimerResponse.WifiTimed) {
        effectiveDayRef.element = p1.effectiveDay
    }
}
