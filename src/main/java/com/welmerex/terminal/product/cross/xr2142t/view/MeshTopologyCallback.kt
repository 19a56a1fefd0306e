/*
 * A Boolean callback whose reaction depends on the branch number fixed at construction. Branch 0
 * opens MeshTipsActivity. Branch 1 turns the mesh switch off and sets state 0. Any other branch
 * sets state 0 on false. On true, it waits for the activity's enabling state and then runs a
 * MeshActionLambda built with branch 2. Every case acts only on the activity passed in.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.content.Intent
import com.bumptech.glide.CommonUtils
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MeshTopologyCallback(val activity: MeshTopologyActivity, val branch: Int): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Only 0 and 1 have their own cases, so every other value, negatives included, takes the
        // else case.
        when (this.branch) {
            0 -> {
                if (p1) {
                    val intent = Intent(this.activity, MeshTipsActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                if (p1) {
                    activity.mMeshSwitchView.setChecked(false)
                    activity.setState(0)
                }
            }
            else -> {
                if (p1) {
                    val enablingState = activity.mMeshViewEnablingState
                    val action = MeshActionLambda(activity, 2)
                    // If the counter has already reached maxCount, stop and pass action branch 0
                    // to CommonUtils.postDelayedAction with 500 ms instead of polling.
                    if (enablingState.counter.get() >= enablingState.maxSteps) {
                        enablingState.stop()
                        CommonUtils.postDelayedAction(500L, MeshActionRunner(action, 0))
                    } else {
                        // Poll once a second until the enabling state is done
                        val ref = Ref.ObjectRef<Disposable>()
                        // Interval ticks come from a background scheduler, so observeOn moves each
                        // tick to the main thread before DispatchingCallback, which gets 20 as an
                        // extra argument, handles it.
                        val disposable = Observable.interval(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DispatchingCallback(enablingState, ref, 20, action))
                        ref.element = disposable
                        // Adding the subscription to the activity's disposables keeps the polling
                        // tracked alongside the activity's other subscriptions.
                        if (disposable != null) {
                            (enablingState.activity as MeshTopologyActivity).disposables.add(disposable)
                        }
                    }
                } else {
                    activity.setState(0)
                }
            }
        }
    }
}
