package com.welmerex.terminal.base.business

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.event.TaskExecutorHolder
import app.ui.misc.MultiTaskHandler
import com.welmerex.terminal.base.model.WelmeRexFeedbackEvent
import com.welmerex.terminal.widget.widget.MFConfirmDialog

class FeedbackObserver : DefaultLifecycleObserver {
    /**
     * True only between the owner's onResume and onPause.
     */
    var resumed = false

    var confirmDialog: MFConfirmDialog? = null

    final override fun onCreate(owner: LifecycleOwner) {
        // The subscription starts on create. Each WelmeRexFeedbackEvent is delivered on the main
        // thread to a MultiTaskHandler built with this observer. No composite holds the
        // disposable, so the subscription lasts as long as the process.
        TaskExecutorHolder.executor
            .toObservable(WelmeRexFeedbackEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiTaskHandler(this@FeedbackObserver, 20))
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    final override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
