/*
 * Gson TypeToken that keeps the full generic type QuickInstallResponse<SnResponse> available for
 * parsing.
 */
package com.welmerex.terminal.product.lib.business;

import com.google.gson.reflect.TypeToken;

public final class ProductSenderHelper$probeLocalSender$result$1$1 extends TypeToken<QuickInstallResponse<SnResponse>> {
}
