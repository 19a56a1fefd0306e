package app.speedtest.result;

import com.welmerex.terminal.base.model.BaseWelmeRexResponse;
import com.welmerex.terminal.product.lib.repository.net.BindingDeviceRequest;
import com.welmerex.terminal.product.lib.repository.net.EditDeviceNameRequest;
import com.welmerex.terminal.product.lib.repository.net.InsertSegmentSpeedTestRequest;
import com.welmerex.terminal.product.lib.repository.net.InsertSegmentSpeedTestResponse;
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest;
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse;
import com.welmerex.terminal.product.lib.repository.net.QueryUserWithDeviceMacRequest;
import com.welmerex.terminal.product.lib.repository.net.QueryUserWithDeviceMacResponse;
import com.welmerex.terminal.product.lib.repository.net.UnbindingDeviceRequest;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user platform's device calls: binding a router to the account, its name, firmware update
 * info and the segment speed-test results. Built by SpeedTestServiceProvider on the user platform
 * URL; every call is a POST with its request object as the body.
 */
public interface SpeedTestService {
    @POST("userDevice/bindDevice")
    Observable<BaseWelmeRexResponse> bindDevice(@Body BindingDeviceRequest bindingDeviceRequest);

    @POST("userDevice/bindingDevice")
    Observable<BaseWelmeRexResponse> bindingDevice(@Body BindingDeviceRequest bindingDeviceRequest);

    @POST("userDevice/unbindingDevice")
    Observable<BaseWelmeRexResponse> unbindingDevice(@Body UnbindingDeviceRequest unbindingDeviceRequest);

    /**
     * Answers the phone (or e-mail) of the account the router is bound to.
     */
    @POST("userDevice/queryUserWithDeviceMac")
    Observable<QueryUserWithDeviceMacResponse> queryUserWithDeviceMac(@Body QueryUserWithDeviceMacRequest queryUserWithDeviceMacRequest);

    @POST("userDevice/editDeviceName")
    Observable<BaseWelmeRexResponse> editDeviceName(@Body EditDeviceNameRequest editDeviceNameRequest);

    @POST("device/queryDeviceUpdateInfo")
    Observable<QueryDeviceUpdateInfoResponse> queryDeviceUpdateInfo(@Body QueryDeviceUpdateInfoRequest queryDeviceUpdateInfoRequest);

    @POST("device/queryUpdateInfo")
    Observable<QueryDeviceUpdateInfoResponse> queryUpdateInfo(@Body QueryDeviceUpdateInfoRequest queryDeviceUpdateInfoRequest);

    @POST("device/insertSegmentSpeedTest")
    Observable<InsertSegmentSpeedTestResponse> insertSegmentSpeedTest(@Body InsertSegmentSpeedTestRequest insertSegmentSpeedTestRequest);

    @POST("device/querySegmentSpeedTest")
    Observable<QuerySegmentSpeedTestResponse> querySegmentSpeedTest(@Body QuerySegmentSpeedTestRequest querySegmentSpeedTestRequest);
}
