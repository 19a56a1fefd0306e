/*
 * Launches DMZEdit with a rule, the rules in use and an action, then reads a string back from the
 * result.
 */
package com.welmerex.terminal.product.overseas.view.dmz

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import dmz.DmzEditInput
import java.io.Serializable

class DmzEditContract : ActivityResultContract<DmzEditInput, String>() {
    override fun createIntent(
        context: Context, input: DmzEditInput
    ): Intent {
        val intent = Intent(context, DMZEdit::class.java)
        intent.putExtra("DMZ_CURRENT_ITEM", input.dmzItem)
        // Sent as a typed array, which DMZEdit casts back to an array of DmzItem.
        intent.putExtra("DMZ_USED_ITEMS", input.usedItems.toTypedArray() as Serializable)
        intent.putExtra("DMZ_ACTION", input.action)
        return intent
    }

    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): String {
        val id = intent?.getStringExtra("DMZ_CURRENT_ITEM")
        // Only an OK result with the extra present yields its value. Any other outcome, including
        // a cancel, gives an empty string.
        return if (resultCode == Activity.RESULT_OK && id != null) {
            id
        } else ""
    }
}
