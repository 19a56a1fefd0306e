/*
 * Opens the user-protocol page for types 0 and 2 and the privacy-policy page for any other type,
 * each started from the current fragment activity.
 */
package app.protocol

import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.view.UserProtocolActivity

class UserProtocolAction(val type: Int): () -> Unit {

    override fun invoke() {
        when(this.type){
            0->UserProtocolActivity.startActivityOfUserProtocol(CommonUtils.currentFragmentActivity())
            1->UserProtocolActivity.startActivityOfPrivacyPolicy(CommonUtils.currentFragmentActivity())
            2->UserProtocolActivity.startActivityOfUserProtocol(CommonUtils.currentFragmentActivity())
            else->UserProtocolActivity.startActivityOfPrivacyPolicy(CommonUtils.currentFragmentActivity())
        }
    }

    /**
     * Shared instances for types 0 to 3. SETTINGS_PAGE uses type 3 and falls to the else branch,
     * so it opens the privacy policy, and AGREEMENT_PAGE opens the user protocol.
     */
    companion object{
        @JvmField
        val PROTOCOL_PAGE = UserProtocolAction(0)
        @JvmField
        val PRIVACY_PAGE = UserProtocolAction(1)
        @JvmField
        val AGREEMENT_PAGE = UserProtocolAction(2)
        @JvmField
        val SETTINGS_PAGE = UserProtocolAction(3)
    }

}
