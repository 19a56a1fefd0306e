package com.welmerex.terminal.user.view

import android.content.Intent
import android.net.Uri

import io.reactivex.rxjava3.functions.Consumer

/**
 * Click handler of the help manual page: kind 0 dials the hotline, any other kind opens feedback.
 */
class HelpManualClickHandler(
    private val fragment: ChineseProductHelpManualFragment,
    private val kind: Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                val phone = fragment.hotlineNumber.value
                // If no app can handle the dial intent, startActivity throws; that exception is
                // swallowed here.
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Failures to open the dialer are ignored
                }
            }

            else -> {
                // The feedback screen is launched through the fragment rather than the activity.
                val context = fragment.context
                val intent = Intent(context, FeedbackTopicActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
