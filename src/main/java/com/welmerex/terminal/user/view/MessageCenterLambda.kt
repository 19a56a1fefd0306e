/*
 * Supplies values to MessageCenterActivity by kind. Kind 0 builds its list adapter. Kind 1 and
 * every other kind leave edit mode and hide the content once the adapter's data is empty.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.product.chinese.sr4201sa.view.ItemProvider
import com.welmerex.terminal.user.R
import kotlin.jvm.internal.Lambda

class MessageCenterLambda(val activity: MessageCenterActivity, val kind: Int) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? = when (kind) {
		0 -> {
			val model = activity.viewModel
			val adapter = MessageCenterAdapter(ArrayList())
			// Providers are added in order: ItemProvider, then MessageCenterItemProvider with 2, 1
			// and 0. Child clicks are reported for the check box and the swipe-delete view.
			adapter.addItemProvider(ItemProvider(model) as com.chad.library.adapter.base.provider.BaseItemProvider<com.welmerex.terminal.user.model.MessageCenterItemBean>)
			adapter.addItemProvider(MessageCenterItemProvider(model, 2))
			adapter.addItemProvider(MessageCenterItemProvider(model, 1))
			adapter.addItemProvider(MessageCenterItemProvider(model, 0))
			adapter.addChildClickViewIds(R.id.iv_check, R.id.fl_recycler_item_swipe_menu_delete)
			adapter
		}
		1 -> {
			if (activity.adapter.data.isEmpty()) {
				activity.setEditMode(false)
				activity.updateContentVisibility(false)
			}
			Unit
		}
		else -> {
			if (activity.adapter.data.isEmpty()) {
				activity.setEditMode(false)
				activity.updateContentVisibility(false)
			}
			Unit
		}
	}
}
