/*
 * A zero-argument callback that finishes the given WifiSettings2Activity; both caseIndex branches
 * run the same code, so the index does not change the result.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import kotlin.jvm.internal.Lambda

class FinishActivityAction(@JvmField val activity: WifiSettings2Activity, @JvmField val caseIndex: Int) : Function0<Unit>,
    Lambda<Unit>(0) {
    override fun invoke() =
        when (caseIndex) {
            0 -> {
                activity.finish()
                Unit
            }
            else -> {
                activity.finish()
                Unit
            }
        }
}
