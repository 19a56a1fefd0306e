/*
 * Callbacks for a quick-install run: start, success carrying the resulting data, or failure with
 * its error.
 */
package app.product.action;

import com.welmerex.terminal.product.lib.business.QuickInstallData;

public interface QuickInstallCallback {
    void onStart();
    void onSuccess(QuickInstallData result);
    void onError(Throwable error);
}
