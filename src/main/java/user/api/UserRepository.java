package user.api;

import app.callbacks.ServerConfig;
import app.common.SynchronizedLazy;
import app.dialog.TerminalUtils;

public final class UserRepository extends ServerConfig {
    /**
     * The single shared instance; the class holds no other state of its own.
     */
    public static final UserRepository INSTANCE = new UserRepository();
    public static final SynchronizedLazy lazyApi = TerminalUtils.synchronizedLazy(DialogClickListener.INSTANCE);
}
