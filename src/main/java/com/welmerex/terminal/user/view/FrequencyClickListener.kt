/*
 * Maps a tapped frequency option, by its fixed index, onto the activity's topicFrequency, then
 * asks the activity to refresh its selection display.
 */
package com.welmerex.terminal.user.view

import android.view.View
import com.welmerex.terminal.user.model.TopicFrequency

class FrequencyClickListener(
    val activity: FeedbackTopicActivity,
    val frequencyIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Indexes 0 to 2 pick LITTLE, ONCE and MULTIPLE; any other value, including a negative
        // index or 7, falls through to ALWAYS.
        when (frequencyIndex) {
            0 -> {
                activity.topicFrequency = TopicFrequency.LITTLE
            }
            1 -> {
                activity.topicFrequency = TopicFrequency.ONCE
            }
            2 -> {
                activity.topicFrequency = TopicFrequency.MULTIPLE
            }
            else -> {
                activity.topicFrequency = TopicFrequency.ALWAYS
            }
        }
        activity.refreshSelectionState()
    }
}
