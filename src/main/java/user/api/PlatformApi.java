/*
 * Retrofit interface with a single GET call that sends the area code as a query parameter and
 * emits the platform response as an Observable.
 */
package user.api;

import com.welmerex.terminal.user.repository.net.AppPlatformResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlatformApi {
    @GET("userInfo/getPlatform")
    Observable<AppPlatformResponse> getPlatform(@Query("areaCode") String areaCode);
}
