package app.speedtest.result;

import com.welmerex.terminal.product.lib.repository.net.ProductInvokeRequest;
import com.welmerex.terminal.product.lib.repository.net.ProductInvokeResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The platform's pass-through to a bound router: reqParam goes to the router with the given MAC
 * and its reply comes back as rspParam. Returns a Call, which RemoteInvoker executes on its own
 * thread.
 */
public interface ProductSpeedTestService {
    @POST("device/invokeProduct")
    Call<ProductInvokeResponse> invokeProduct(@Body ProductInvokeRequest productInvokeRequest);
}
