/*
 * Takes one quick-install response, stores its unpacked "info" data, and returns the Observable of
 * the next service request. switchField picks the step. With 0, the data is cast to
 * HgBaseResponse, stored as the base info, and FiLink state is requested. With any other value,
 * the data is cast to FiLinkResponse, stored as the FiLink info, and security config is requested.
 * Each step writes into the shared ConfigSearchProductModel before issuing its request, so the
 * model fills in base-info, FiLink, security order.
 */
package com.welmerex.terminal.product.config;

import com.welmerex.terminal.product.lib.business.FiLinkResponse;
import com.welmerex.terminal.product.lib.business.HgBaseResponse;
import com.welmerex.terminal.product.lib.business.QuickInstallResponse;

import androidx.profileinstaller.SharedHelpers;

import app.product.action.NetConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class QuickInstallResultMapper implements Function<Object, Observable<Object>> {
    /**
     * Fixed at construction; 0 routes apply to invoke, and any other value routes it to
     * invokeSecurityConfig.
     */
    public final int switchField;
    public final ConfigSearchProductModel responses;
    public final ConfigManagerViewModel viewModel;

    public QuickInstallResultMapper(ConfigSearchProductModel responses, ConfigManagerViewModel viewModel, int switchField) {
        this.switchField = switchField;
        this.responses = responses;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<Object> apply(Object obj) {
        switch (switchField) {
            case 0:
                // obj must be a QuickInstallResponse, or this cast throws ClassCastException
                // before any state is stored.
                return (Observable<Object>) invoke((QuickInstallResponse) obj);
            default:
                return (Observable<Object>) invokeSecurityConfig((QuickInstallResponse) obj);
        }
    }

    // Stores the base info and then requests the FiLink state.
    public final Object invoke(QuickInstallResponse it2) {
        HgBaseResponse hgBase = (HgBaseResponse) SharedHelpers.requireQuickInstallData((QuickInstallResponse) it2, "info");
        this.responses.setHgBase(hgBase);
        return this.viewModel.getProductService().getFiLinkState(new NetConfig(47, false, false, true));
    }

    // Stores the FiLink info and then requests the security config state.
    public final Object invokeSecurityConfig(QuickInstallResponse it2) {
        FiLinkResponse fiLink = (FiLinkResponse) SharedHelpers.requireQuickInstallData((QuickInstallResponse) it2, "info");
        this.responses.setFiLink(fiLink);
        return this.viewModel.getProductService().getSecurityConfigState(new NetConfig(47, false, false, false));
    }
}
