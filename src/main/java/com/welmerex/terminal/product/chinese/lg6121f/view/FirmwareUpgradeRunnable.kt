/*
 * Wraps several firmware-upgrade callbacks in one RxJava Action and picks at run time, by kind,
 * which activity type to cast to and which method to call. Each kind expects payload and target of
 * specific types, so mismatched arguments throw ClassCastException only when run is called.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Firmware upgrade actions shared by several product activities; [kind] selects the action.
 */
class FirmwareUpgradeRunnable(
    private val payload: Any,
    private val target: Any,
    private val kind: Int
) : Action {
    /**
     * Builds kind 1 with the arguments swapped, so the counter becomes payload and the activity
     * becomes target, matching the casts in branch 1.
     */
    constructor(activity: FirmwareUpgradeActivity, counter: AtomicInteger) :
            this(counter, activity, 1)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as FirmwareUpgradeActivity
                val disposableRef = payload as Ref.ObjectRef<Disposable?>
                // A null element skips dispose, but onUpdateFinished still runs.
                disposableRef.element?.dispose()
                activity.onUpdateFinished()
            }
            1 -> {
                val activity = target as FirmwareUpgradeActivity
                val counter = payload as AtomicInteger
                FirmwareUpgradeActivity.scheduleRetry(activity, counter, 30)
            }
            2 -> {
                // Kinds 2 and above read the activity from payload and the counter from target,
                // the reverse of kinds 0 and 1.
                val activity = payload as com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity
                val counter = target as AtomicInteger
                activity.observeProgress(
                    counter
                )
            }
            else -> {
                val activity = payload as com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity
                val counter = target as AtomicInteger
                com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity.updateProgress(
                    activity,
                    counter
                )
            }
        }
    }
}
