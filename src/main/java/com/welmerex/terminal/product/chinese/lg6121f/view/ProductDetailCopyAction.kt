/*
 * Copies one IPv6 value from ProductDetailActivity to the clipboard as plain text, then shows a
 * success toast. Index 0 copies mIpv6View, 1 copies mFirstIpv6DnsView, and any other index copies
 * mSecondIpv6DnsView. Each value is read from the view's subTitle at the moment of invocation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.core.content.ContextCompat
import android.content.ClipboardManager
import android.content.ClipData
import com.welmerex.terminal.product.chinese.R

/**
 * 复制详情到剪贴板
 */
class ProductDetailCopyAction(private val activity: ProductDetailActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {

            0 -> {
                // "Detail0" is only the clip's label; the copied content is the subtitle.
                val cipData = ClipData.newPlainText("Detail0", activity.mIpv6View.subTitle)
                // The !! throws NullPointerException if no ClipboardManager is returned, so the
                // toast would not be shown.
                ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!.setPrimaryClip(cipData)
                com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_copy_success))
            }

            1 -> {
                val cipData = ClipData.newPlainText("Detail1", activity.mFirstIpv6DnsView.subTitle)
                ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!.setPrimaryClip(cipData)
                com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_copy_success))
            }
            else -> {
                val cipData = ClipData.newPlainText("Detail2", activity.mSecondIpv6DnsView.subTitle)
                ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!.setPrimaryClip(cipData)
                com.bumptech.glide.CommonUtils.showSuccessToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_copy_success))
            }
        }
    }
}
