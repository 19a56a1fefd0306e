/*
 * Supplies the MLO bean passed in the launching intent under "MloViewBean". It falls back to
 * MloViewBean.newDefault() when the extra is absent or is not an MloViewBean.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Parcelable
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean

class MloViewBeanProvider(private val activity: MloSettingsActivity) : Function0<MloViewBean> {
    override fun invoke(): MloViewBean {
        return (activity.intent.getParcelableExtra<Parcelable>("MloViewBean")
                as? MloViewBean) ?: MloViewBean.newDefault()
    }

}
