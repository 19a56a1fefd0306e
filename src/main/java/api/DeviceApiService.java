package api;

import com.welmerex.terminal.product.lib.repository.net.HomeDevicesRequest;
import com.welmerex.terminal.product.lib.repository.net.HomeDevicesResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The routers bound to the user's account (all families when familyId is null).
 */
public interface DeviceApiService {
    @POST("userDevice/getHomeDevices")
    Observable<HomeDevicesResponse> getHomeDevices(@Body HomeDevicesRequest homeDevicesRequest);
}
