/*
 * Supplies the activity intent's "Title" extra for index 0 and its "Url" extra for any other
 * index, or an empty string when the extra is absent.
 */
package com.welmerex.terminal.user.view

internal class IntentExtraStringProvider(val activity: ProductHelpManualDetailActivity, val index: Int) : Function0<String> {

    override fun invoke(): String = when (index) {
        0 -> activity.intent.getStringExtra("Title") ?: ""
        else ->
            activity.intent.getStringExtra("Url") ?: ""
    }
}
