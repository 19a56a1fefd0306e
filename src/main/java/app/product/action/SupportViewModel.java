package app.product.action;

import app.common.SynchronizedLazy;
import app.dialog.ClickConsumer4;
import app.dialog.TerminalUtils;
import com.welmerex.terminal.base.provider.ProviderManager;

public final class SupportViewModel extends ClickConsumer4 {
    /**
     * The hotline is read once, when this view model is built.
     */
    public final String hotline = ProviderManager.getUserProvider().getHotline();
    /**
     * Both tabs are SynchronizedLazy wrappers over PhoneActionLambda that differ only in the int
     * argument, 1 versus 3.
     */
    public final SynchronizedLazy primaryTab = TerminalUtils.synchronizedLazy(new PhoneActionLambda(this, 1));
    public final SynchronizedLazy secondaryTab = TerminalUtils.synchronizedLazy(new PhoneActionLambda(this, 3));

}
