/*
 * Binds message-center rows for a multi-type list adapter, with each instance serving one message
 * kind chosen by variant. init fixes the row's view type and layout, and convert binds the
 * matching model: a green-network online or offline notice, a new-SMS notice, or a traffic-limit
 * warning. Every kind repeats the same swipe, edit-mode check view, read marker and time binding,
 * driven by flags on MessageCenterItemBean and by date formatting from MessageCenterViewModel.
 * Each kind's content view gets a RowClickListener built with its own number.
 */
package com.welmerex.terminal.user.view

import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.GreenNetworkMessageCenterModel
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.model.SmsMessageCenterModel
import com.welmerex.terminal.user.model.TrafficMessageCenterModel
import com.welmerex.terminal.user.viewmodel.MessageCenterViewModel
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout

class MessageCenterItemProvider(
    private val viewModel: MessageCenterViewModel,
    val variant: Int
) : BaseItemProvider<MessageCenterItemBean>() {
    /**
     * Both are assigned once in init; the adapter uses them to match items to this provider and to
     * inflate its rows.
     */
    override val itemViewType: Int
    override val layoutId: Int

    init {

        // Variant 1 is SMS, 2 is traffic, and every other value, including 0, is green network;
        // these match convert's branches for variants 0, 1 and 2.
        when (variant) {
            1 -> {
                this.itemViewType = MessageCenterType.RECEIVE_TEXT_MESSAGE.ordinal
                this.layoutId = R.layout.user_message_center_sms_recycler_item
            }
            2 -> {
                this.itemViewType = MessageCenterType.TRAFFIC_WARNING.ordinal
                this.layoutId = R.layout.user_message_center_traffic_recycler_item
            }
            else -> {
                this.itemViewType = MessageCenterType.GREEN_NET_ON_LINE_NOTIFY.ordinal
                this.layoutId = R.layout.user_message_center_green_network_recycler_item
            }
        }
    }

    /**
     * 设置数据
     */
    override fun convert(helper: BaseViewHolder, item: MessageCenterItemBean) {
        // Variant 0 binds green-network rows, 1 binds SMS rows, and all others bind traffic rows.
        when (variant) {
            0 -> {
                val swipeMenuLayout = helper.getView<EasySwipeMenuLayout>(R.id.swipe_menu_layout)
                // Left swipe is allowed only outside edit mode; in edit mode the check view is
                // shown and mirrors isChecked.
                swipeMenuLayout.setCanLeftSwipe(!item.isEditMode)

                val ivCheck = helper.getView<MFCommonCheckView>(R.id.iv_check)
                ivCheck.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
                ivCheck.setChecked(item.isChecked)

                val entity = item.entity
                // When msgRead is true the marker is hidden, so it shows only for unread messages.
                helper.setGone(R.id.v_read_state, entity.msgRead)
                helper.setText(R.id.tv_time, viewModel.formatMessageDate(entity.msgTime))

                // The safe cast gives null for any other model type, which leads to the offline
                // texts with an empty device name.
                val msgModel: GreenNetworkMessageCenterModel? =
                    item.msgModel as? GreenNetworkMessageCenterModel

                val title: String
                val content: String
                // Only an explicit true picks the online texts; false or a null model both give
                // offline.
                if (msgModel?.isOnline() == true) {
                    title = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(), R.string.user_notification_device_online_reminder
                    )
                    content = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(),
                        R.string.user_notification_device_online,
                        msgModel.deviceName ?: ""
                    )
                } else {
                    // 默认为离线
                    title = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(), R.string.user_notification_device_offline_reminder
                    )
                    content = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(),
                        R.string.user_notification_device_offline,
                        msgModel?.deviceName ?: ""
                    )
                }
                helper.setText(R.id.tv_title, title)
                helper.setText(R.id.tv_content, content)
                // 点击内容
                helper.getView<View>(R.id.content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(helper, this, 20))
            }
            1 -> {
                val swipeMenuLayout = helper.getView<EasySwipeMenuLayout>(R.id.swipe_menu_layout)
                swipeMenuLayout.setCanLeftSwipe(!item.isEditMode)

                val ivCheck = helper.getView<MFCommonCheckView>(R.id.iv_check)
                ivCheck.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
                ivCheck.setChecked(item.isChecked)

                val entity = item.entity
                helper.setGone(R.id.v_read_state, entity.msgRead)
                helper.setText(R.id.tv_time, viewModel.formatMessageDate(entity.msgTime))

                val textMsgModel: SmsMessageCenterModel? =
                    item.msgModel as? SmsMessageCenterModel

                // A missing or non-SMS model gives an empty sender in the text; SMS rows set no
                // title.
                val content = CommonUtils.getString(
                    CommonUtils.currentFragmentActivity(),
                    R.string.user_message_center_new_sms_from,
                    textMsgModel?.sender ?: ""
                )
                helper.setText(R.id.tv_content, content)
                // 点击内容
                helper.getView<View>(R.id.content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(helper, this, 21))
            }
            else -> {
                val swipeMenuLayout = helper.getView<EasySwipeMenuLayout>(R.id.swipe_menu_layout)
                swipeMenuLayout.setCanLeftSwipe(!item.isEditMode)

                val ivCheck = helper.getView<MFCommonCheckView>(R.id.iv_check)
                ivCheck.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
                ivCheck.setChecked(item.isChecked)

                val entity = item.entity
                helper.setGone(R.id.v_read_state, entity.msgRead)
                helper.setText(R.id.tv_time, viewModel.formatMessageDate(entity.msgTime))

                val msgModel: TrafficMessageCenterModel? =
                    item.msgModel as? TrafficMessageCenterModel


                // The title starts as the generic limit text; the month check runs last, so when
                // isDayLimit and isMonthLimit are both true, the month text wins.
                var title = CommonUtils.getString(
                    CommonUtils.currentFragmentActivity(), R.string.user_message_center_traffic_limit
                )
                if (msgModel?.isDayLimit == true) {
                    title = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(), R.string.user_message_center_day_traffic_limit
                    )
                }
                if (msgModel?.isMonthLimit == true) {
                    title = CommonUtils.getString(
                        CommonUtils.currentFragmentActivity(), R.string.user_message_center_month_traffic_limit
                    )
                }
                // Traffic rows set only a title and leave tv_content untouched.
                helper.setText(R.id.tv_title, title)
                // 点击内容
                helper.getView<View>(R.id.content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(helper, this, 22))
            }
        }
    }
}
