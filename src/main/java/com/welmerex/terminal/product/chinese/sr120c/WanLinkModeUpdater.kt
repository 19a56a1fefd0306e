/*
 * Sets the internet-access text on the settings fragment from the main router's WAN link mode and
 * the response's address type; a null router or response passes null for that part.
 */
package com.welmerex.terminal.product.chinese.sr120c

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.WanResponse

class WanLinkModeUpdater(private val fragment: Sr120cProductSettingsFragment)  : (WanResponse?) -> Unit{

    override fun invoke(res: WanResponse?) {
        // 设置上网方式文本信息
        fragment.run {
            val st = CommonUtils.getNetworkWorkModeText(viewModel.getMainRouter()?.wanLinkMode,res?.addressType )
            internetSettingsView.setTitleDetail(st)
        }
    }
}
