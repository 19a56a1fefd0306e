package user.api;

import observable.Observable2;

import http.Get;
import http.Query;

import com.welmerex.terminal.user.repository.net.AppPlatformResponse;

public interface PlatformApi {
    /**
     * The area code is sent as a query parameter, not in a body.
     */
    @Get("userInfo/getPlatform")
    Observable2<AppPlatformResponse> getPlatform(@Query("areaCode") String areaCode);
}
