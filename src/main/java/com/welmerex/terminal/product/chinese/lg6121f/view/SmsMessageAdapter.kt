/*
 * Binds SMS inbox sessions to list rows in a BaseQuickAdapter. Each row is drawn from the
 * session's edit and check flags and from its newest message, with the time formatted by
 * SmsMessageViewModel. Clicks on the check box and the swipe-menu delete button are registered as
 * child clicks. Clicks on the content area are passed on as item clicks.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.SmsMessageViewModel
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout

internal class SmsMessageAdapter(private val vm: SmsMessageViewModel) :
    BaseQuickAdapter<SmsMessageSession,BaseViewHolder>(R.layout.lg6121f_sms_message_list_recycler_item, null) {

    init {
        // The registration happens once, at construction, so clicks on these two views reach the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.iv_check,R.id.fl_recycler_item_swipe_menu_delete)
    }

    /**
     * 为收件箱会话列表Item上的控件设置数据
     */
    override fun convert(holder: BaseViewHolder, item: SmsMessageSession) {
        // While edit mode is on, left swipe is turned off and the check box is shown, so the row
        // cannot be swiped and checked at the same time.
        holder.getView<EasySwipeMenuLayout>(R.id.swipe_menu_layout).isCanLeftSwipe = !item.isEditMode
        holder.getView<MFCommonCheckView>(R.id.iv_check).let {
            it.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
            it.setChecked(item.isChecked)
        }

        // When newestMsg is null, none of the read, account, time, state or content views are set
        // in this call.
        item.newestMsg?.let {
            // setGone hides the view when its flag is true: the unread mark disappears once
            // msgRead is true, and the post-state icon disappears when msgPostState is true.
            holder.setGone(R.id.v_read_state,item.msgRead)
            holder.setText(R.id.tv_account,it.account)
            holder.setText(R.id.tv_time,vm.formatSmsMessageListDate(it.time))
            holder.setGone(R.id.iv_post_state,it.msgPostState)
            if (it.msgPostState) {
                holder.setText(R.id.tv_content,it.content)
            } else {
                holder.setText(R.id.tv_content,CommonUtils.getString(R.string.product_router_sms_send_msg_failed))
            }
        }

        // 侧滑菜单会拦截条目点击，将内容区域的点击转发给条目点击处理
        holder.getView<View>(R.id.content).setOnClickListener {
            // NO_POSITION is returned when the holder is not bound to an item at this moment, so
            // the click is dropped.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // Header rows are subtracted to turn the adapter position into a data index; with one
            // header, position 3 becomes item 2.
            setOnItemClick(it, position - headerLayoutCount)
        }
    }

    /**
     * 取出收件箱会话列表中所有数据体
     */
    fun collectBodies(): MutableList<SmsMessageEntity> {
        // A new list is built on each call, holding the bodies in session order and then in body
        // order. An empty data set gives an empty list.
        val bodies = mutableListOf<SmsMessageEntity>()
        data.forEach {
            bodies.addAll(it.body)
        }
        return bodies
    }
}
