/*
 * Launches PortMappingEdit with the current item, the in-use items and an action, and turns its
 * reply into that action string.
 */
package com.welmerex.terminal.product.overseas.view.portmapping

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import overseas.portmapping.PortMappingContractBean
import java.io.Serializable

internal class PortMappingContract : ActivityResultContract<PortMappingContractBean, String>() {
    override fun createIntent(context: Context, input: PortMappingContractBean): Intent {
        val intent = Intent(context, PortMappingEdit::class.java)
        intent.putExtra("PORT_MAPPING_CURRENT_ITEM", input.portMappingItem)
        // The list goes in as an array so it can travel through a Serializable extra.
        intent.putExtra("PORT_MAPPING_USED_ITEM", input.portMappingUsedItems.toTypedArray() as Serializable)
        intent.putExtra("PORT_MAPPING_ACTION", input.action)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        val resultData = intent?.getStringExtra("PORT_MAPPING_ACTION")
        // Cancelled results and results without the extra both become an empty string; for
        // example, RESULT_CANCELED returns "".
        return if (resultCode == Activity.RESULT_OK && resultData != null) {
            resultData
        } else ""
    }
}
