/*
 * Reacts to a Boolean emitted for the mesh screen, with the kind fixed at construction choosing
 * the branch. Kind 0 unchecks meshSwitchView and sets view state 0 on true, and does nothing on
 * false. Any other kind resets view state 0 on false. On true it waits for enablingState's counter
 * to reach maxSteps, checking once per second on the main thread, then shows completion and runs
 * MeshTopologyAction tag 1 after 500 ms.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class MeshToggleLambda(val activity: MeshTopologyActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // value must be a non-null Boolean, because the unchecked cast throws on anything
            // else.
            0 -> if (value as Boolean) {
                activity.meshSwitchView.setChecked(false)
                activity.setViewState(0)
            }
            else -> {
                if (value as Boolean) {
                    val enablingState = activity.enablingState
                    val action = MeshTopologyAction(activity, 1)
                    // 计数已到上限：结束并延迟500ms执行；否则每秒计时一次
                    if (enablingState.counter.get() >= enablingState.maxSteps) {
                        enablingState.showComplete()
                        com.bumptech.glide.CommonUtils.postDelayedAction(500L, action)
                    } else {
                        // The Ref lets the tick lambda dispose its own subscription, which exists
                        // only after subscribe returns.
                        val disposableRef = Ref.ObjectRef<Disposable>()
                        // Completion is seen only on a tick. If the counter fills 0.2 s after a
                        // tick, the next tick finds it about 0.8 s later, and the action follows
                        // 500 ms after that.
                        val disposable = Observable.interval(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<Long> {
                                // The enabling progress is full: show 100%, stop ticking, then finish.
                                if (enablingState.counter.get() >= enablingState.maxSteps) {
                                    enablingState.showComplete()
                                    disposableRef.element?.dispose()
                                    com.bumptech.glide.CommonUtils.postDelayedAction(500L, action)
                                }
                            })
                        // The ticker is added to the disposables of enablingState's activity, so
                        // it can be cleared with them if it never completes.
                        disposableRef.element = disposable
                        if (disposable != null) {
                            (enablingState.activity as MeshTopologyActivity).disposables.add(disposable)
                        }
                    }
                } else {
                    activity.setViewState(0)
                }
            }
        }
    }
}
