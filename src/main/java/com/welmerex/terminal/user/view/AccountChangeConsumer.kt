package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.viewmodel.UserViewModel
import io.reactivex.rxjava3.functions.Consumer

class AccountChangeConsumer(val fragment: AccountChangeAccountFragment) : Consumer<BaseWelmeRexResponse> {
	override fun accept(it: BaseWelmeRexResponse) {
		ProviderManager.getUserProvider().clearUserInfo()
		// The entered login name is stored after the cached user info is cleared. LogoutLambda
		// goes to CommonUtils.postDelayedAction with 500L instead of running here.
		UserViewModel.get().loginName = fragment.viewModel.inputLoginName
		com.bumptech.glide.CommonUtils.postDelayedAction(500L, LogoutLambda(fragment))
	}
}
