/*
 * Supplies initializers for Kotlin lazy properties: each instance keeps a fixed index, and
 * invoke() maps it to a freshly built language option list or to one of ProviderManager's
 * providers, returned as Any so callers must cast. The companion holds one shared instance per
 * index from 0 to 4.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import app.config.AppSettings

// 侧滑菜单懒加载属性的初始化函数，按下标返回不同的值
class SlideMenuLazyFactory(private val index: Int) :
    Function0<Any> {

    companion object {
        val languageListFactory = SlideMenuLazyFactory(0)

        val appCacheSizeFactory = SlideMenuLazyFactory(1)

        val notificationFactory = SlideMenuLazyFactory(2)

        val thirdProviderFactory = SlideMenuLazyFactory(3)

        val useProviderFactory = SlideMenuLazyFactory(4)
    }

    override fun invoke(): Any {
        // Index 4 and any unmatched value, such as 7 or -1, fall to the else branch and return the
        // user provider.
        return when (index) {
            0 -> {
                // Exactly one item is marked selected when AppSettings.language is "zh", "en" or "es".
                // None is marked for any other value.
                val languageList = arrayListOf<KeyValueSelectedDialogItemBean>()
                languageList.add(
                    KeyValueSelectedDialogItemBean(
                        "zh",
                        "Chinese",
                        "zh" == AppSettings.language
                    )
                )
                languageList.add(
                    KeyValueSelectedDialogItemBean(
                        "en",
                        "English",
                        "en" == AppSettings.language
                    )
                )
                languageList.add(
                    KeyValueSelectedDialogItemBean(
                        "es",
                        "Spanish",
                        "es" == AppSettings.language
                    )
                )
                // The list is built anew on every invoke, so the selected flags reflect
                // AppSettings.language at call time; behind a lazy property that happens only
                // once.
                languageList
            }
            1 -> {
                ProviderManager.getAppCacheSizeProvider()
            }
            2 -> {
                ProviderManager.getAppNotificationProvider()
            }
            3 -> {
                ProviderManager.getThirdProvider()
            }
            else -> {
                ProviderManager.getUserProvider()
            }
        }
    }

}
