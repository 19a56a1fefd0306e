/*
 * Binds one row of the SMS message session list, with branch fixing the layout, view type and
 * binding path for the provider's whole life. The view type and layout are chosen once in init and
 * returned by the overridden getters. convert fills the check box, time and content and, outside
 * branch 0, the post-state views.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionItemViewBean
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.SmsMessageViewModel
import com.welmerex.terminal.widget.widget.MFCommonCheckView

/**
 * Item provider of the sms message session list.
 * @param viewModel the SmsMessageViewModel instance.
 * @param branch 1 for the s_recycler_item layout, any other value for the r_recycler_item layout.
 */
class SmsMessageItemProvider(val viewModel: SmsMessageViewModel, val branch:Int) :BaseItemProvider<SmsMessageSessionItemViewBean>() {

    /**
     * itemViewType = 1 and layoutId = R.layout.lg6121f_sms_message_session_s_recycler_item when branch is 1.
     * itemViewType = 2 and layoutId = R.layout.lg6121f_sms_message_session_r_recycler_item otherwise.
     */
    val viewType:Int
    val layoutResId:Int
    init{
        // Branch 1 picks view type 1 and the s layout; 0 and every other value pick view type 2
        // and the r layout.
        when(branch){
            1->{
                viewType = 1
                layoutResId = R.layout.lg6121f_sms_message_session_s_recycler_item
            }
            else->{
                viewType = 2
                layoutResId = R.layout.lg6121f_sms_message_session_r_recycler_item
            }
        }
    }


    /**
     * @see [com.chad.library.adapter.base.provider.BaseItemProvider.convert]
     */
    override fun convert(helper: BaseViewHolder, item: SmsMessageSessionItemViewBean) {
        // convert splits on 0 rather than 1, so branch 1 gets the s layout with the else path, and
        // branch 0 gets the r layout with the short path.
        when(branch){
            0->
            {
                val bean = item as SmsMessageSessionItemViewBean
                helper.getView<MFCommonCheckView>(R.id.iv_check).apply {
                    // The check box shows only in edit mode, but its checked state is set either
                    // way.
                    visibility = if (bean.isEditMode) View.VISIBLE else View.GONE
                    setChecked(bean.isChecked)
                }
                helper
                    .setText(R.id.tv_time, viewModel.formatSmsMessageSessionDate(bean.bean.time))
                    .setText(R.id.tv_content, bean.bean.content)
            }
            else->{
                val bean = item as SmsMessageSessionItemViewBean
                helper.getView<MFCommonCheckView>(R.id.iv_check).apply {
                    visibility = if (bean.isEditMode) View.VISIBLE else View.GONE
                    setChecked(bean.isChecked)
                }
                helper
                    .setText(R.id.tv_time, viewModel.formatSmsMessageSessionDate(bean.bean.time))
                    .setText(R.id.tv_content, bean.bean.content)
                // setGone hides both post-state views when msgPostState is true and shows them
                // when it is false.
                helper
                    .setGone(R.id.iv_post_state, bean.bean.msgPostState)
                    .setGone(R.id.tv_post_fail, bean.bean.msgPostState)
            }
        }
    }

    /**
     * Both arms return the value fixed in init, so the getter yields viewType whatever the branch.
     */
    override val itemViewType: Int
        get() {
            when(branch){
                0 -> {
                    return viewType
                }
                else->{
                    return viewType
                }
            }
        }

    /**
     * Like itemViewType, this returns the layoutResId chosen in init for every branch.
     */
    override val layoutId: Int
        get() {
            when(branch){
                0 -> {
                    return layoutResId
                }
                else->{
                    return layoutResId
                }
            }
        }

}
