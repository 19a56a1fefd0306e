package user.api;

import app.callbacks.PlatformUrls;
import app.callbacks.ServerConfig;
import app.common.util.AppUtils;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserRepository extends ServerConfig {
    /**
     * The single shared instance; the class holds no other state of its own.
     */
    public static final UserRepository INSTANCE = new UserRepository();

    /**
     * The base platform (the one that tells each country's user platform), built on first use.
     */
    public static final Lazy<PlatformApi> lazyApi = LazyKt.lazy(() -> AppUtils.createApiService(
            INSTANCE, PlatformUrls.INSTANCE.getBasePlatformUrl(), new ArrayList<>()).create(PlatformApi.class));
}
