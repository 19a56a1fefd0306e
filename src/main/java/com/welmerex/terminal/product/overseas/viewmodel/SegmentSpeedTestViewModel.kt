/*
 * Drives the segmented speed test screen. startSpeedTestFlow sends the start request for
 * segmentStart, then polls for the result and moves segmentedSpeedTestShowState to FINISH once a
 * reply carries segments. Both requests sit in flowDisposables, which onCleared disposes, so
 * polling ends with the view model. The other members query and upload stored records and send the
 * stop request for macList. They also answer topology questions from the base class's childRouters
 * and isMainProduct.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.callbacks.SchedulerTransformer
import androidx.lifecycle.MutableLiveData
import app.speedtest.result.SpeedTestServiceProvider
import app.speedtest.result.QuerySegmentSpeedTestRequest
import app.speedtest.result.QuerySegmentSpeedTestResponse
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.ApMac
import com.welmerex.terminal.product.lib.business.SegmentStart
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.net.InsertSegmentSpeedTestRequest
import com.welmerex.terminal.product.lib.repository.net.InsertSegmentSpeedTestResponse
import com.welmerex.terminal.product.overseas.view.model.SegmentedSpeedTestShowState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SegmentSpeedTestViewModel:BaseProductViewModel(){


    val taskId: String = ""
    /**
     * Passed unchanged with the start request; the setter is private, so only this class can
     * assign it.
     */
    var segmentStart: List<SegmentStart>? = null
        private set
    /**
     * Starts at START. getSegmentSpeedResult sets it with postValue because that stream is never
     * moved to the main thread.
     */
    val segmentedSpeedTestShowState = MutableLiveData(SegmentedSpeedTestShowState.START)

    /**
     * Pointer scale of the running test, read by SegmentedSpeedTest's pointer timer; 10 means no
     * reading yet, so the pointer holds still.
     */
    var speedFractionV = 10.0f

    private val flowDisposables = CompositeDisposable()

    /**
     * The start button's flow: starts the segmented test, then polls its result until the view
     * model is cleared.
     */
    fun startSpeedTestFlow() {
        // Both calls only subscribe and return, so the first result request goes out without
        // waiting for the start reply.
        setSegmentSpeedStart(flowDisposables)
        getSegmentSpeedResult(flowDisposables)
    }

    override fun onCleared() {
        super.onCleared()
        flowDisposables.dispose()
    }

    //开启测速
    fun setSegmentSpeedStart(c: CompositeDisposable){

        // Subscribed only to send the start; its reply is not read (the result poll reads the test).
        c.add(ProductServiceHolder.getCurrentService().setSegmentSpeedStart(segmentStart, taskId).subscribe({}, {}))//请勿监听返回值
    }

    //停止测速
    val macList: MutableList<ApMac> = ArrayList()
    /**
     * Sends whatever macList holds at call time. Success and error are both ignored, and the
     * caller's CompositeDisposable owns the subscription.
     */
    fun setSegmentSpeedSwitch(c: CompositeDisposable){
        var disposable =  ProductServiceHolder.getCurrentService().setSegmentSpeedSwitch(macList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
        c.add(disposable)

    }

    fun  getSegmentSpeedResult(c: CompositeDisposable){

        // retryWhen resubscribes 20 seconds after an error, and repeatWhen resubscribes 20 seconds
        // after each completion. The request therefore repeats until c is disposed: a failure at 0
        // s brings a new request at 20 s, and that one completing at 21 s brings the next at 41 s.
        var disposable = ProductServiceHolder.getCurrentService().getSegmentSpeedResult(taskId)
            .retryWhen { it ->
                it.flatMap {
                    Observable.timer(20, TimeUnit.SECONDS)
                }
            }.repeatWhen {
                it.delay(20, TimeUnit.SECONDS)
            }.subscribe({
                value->
                // A result with its segments ends the test: the screen shows the finish page.
                if (!value.data?.segments.isNullOrEmpty()) segmentedSpeedTestShowState.postValue(SegmentedSpeedTestShowState.FINISH)

            },{ o_o ->
                o_o

            })
        c.add(disposable)

    }

    // 获取本地结果
    fun querySpeedTestRecordList(mac:String,pageNo:Int,pageSize:Int): Observable<QuerySegmentSpeedTestResponse> {
        val request = QuerySegmentSpeedTestRequest(mac, pageNo, pageSize)
        return SpeedTestServiceProvider.getSpeedTestService()
            .querySegmentSpeedTest(request)
            .compose(SchedulerTransformer(0))

    }

    // 同步结果
    fun  insertSegmentSpeedTest(list:List<Any>?) : Observable<InsertSegmentSpeedTestResponse>{
        // The list goes into the request as given, null included.
        val request = InsertSegmentSpeedTestRequest(list)
        return SpeedTestServiceProvider.getSpeedTestService()
            .insertSegmentSpeedTest(request)
            .compose(SchedulerTransformer(0))

    }

    //查询组网设备信息
    fun isMainRouterHasChildRouter(): Boolean {
        // childRouters comes from BaseProductViewModel; any entry counts as having a child router.
        return childRouters.isNotEmpty()
    }

    fun isPhoneConnectToMainRouter(): Boolean {
        return isMainProduct()
    }

    //ap设备单设备测速只能测一级子设备
     fun chooseChildRouterMac(): ProductTopologyEntity.ChildRouter? {
        // Any non-empty list yields its first entry, so with three child routers the first is
        // chosen; an empty list gives null.
        if (childRouters.size==1){
            return childRouters[0]
        } else if (childRouters.size>1){
            return childRouters[0]
        } else { return null}
    }
    /**
     * 是否初次建立跨网连接，是返回true，不是返回false
     */
    fun isLocalSender():Boolean{
        return ProductServiceHolder.getCurrentService().isLocalSender
    }
}
