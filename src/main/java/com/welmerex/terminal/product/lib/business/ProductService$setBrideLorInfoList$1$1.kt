/*
 * Captures QuickInstallResponse<QuickInstallData> as a full generic type so Gson can parse the
 * reply.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.reflect.TypeToken

class SetBrideLorInfoListType : TypeToken<QuickInstallResponse<QuickInstallData>>()
