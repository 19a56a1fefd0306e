/*
 * Supplies the ChildProtectionViewModel as a no-argument function: each invoke returns
 * ChildProtectionViewModel.get(), and the shared instance field lets callers reuse one provider
 * object.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel

/**
 * 儿童保护的ViewModel提供者，用于获取 [ChildProtectionViewModel] 的实例。
 */
internal class ChildProtectionViewModelProvider3 :
    Function0<ChildProtectionViewModel> {

    override fun invoke(): ChildProtectionViewModel {
        return ChildProtectionViewModel.get()
    }

    companion object {

        @JvmField
        val instance = ChildProtectionViewModelProvider3()
    }
}
