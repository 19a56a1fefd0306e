/*
 * Rx consumer that opens a lock-frequency screen on each event: kind 0 starts the community
 * activity, and any other kind starts the band activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class LockFrequencyNavigator(private val activity: LockFrequencyActivity, private val kind: Int) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, LockFrequencyCommunityActivity::class.java))
            else -> activity.startActivity(Intent(activity, LockFrequencyBandActivity::class.java))
        }
    }

}
