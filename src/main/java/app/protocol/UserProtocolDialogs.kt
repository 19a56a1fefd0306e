/*
 * Builds and shows two blocking protocol dialogs on the current activity's fragment manager, each
 * handing the user's choice to the caller's agree callback. showUserProtocolDialog assembles text,
 * span-list and button items, wraps each in a holder that names its layout style, and appends them
 * to a generic centre dialog. showProtocolUpdateDialog instead fills a dedicated update dialog
 * with a title and a clickable-span message. Both methods need BaseApplication.currentActivity to
 * be a FragmentActivity at call time.
 */
package app.protocol

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.third.chinese.R
import com.welmerex.terminal.widget.widget.CenterActionIntItem
import com.welmerex.terminal.widget.widget.CenterActionListItem
import com.welmerex.terminal.widget.widget.ClickableSpanItem
import com.welmerex.terminal.widget.widget.ConfirmActionItem
import com.welmerex.terminal.widget.widget.ConfirmAttributeSet
import com.welmerex.terminal.widget.widget.ItemGroupSpec
import com.welmerex.terminal.widget.widget.MFCommonCenterActionHolder
import com.welmerex.terminal.widget.widget.MFCommonCenterActionStyle
import com.welmerex.terminal.widget.widget.MFCommonCenterActionTextItem
import com.welmerex.terminal.widget.widget.MFCommonCenterActionTxtSpan
import com.welmerex.terminal.widget.widget.MFCommonCenterActionTypeface
import com.welmerex.terminal.widget.widget.MFCommonCenterDialog
import com.welmerex.terminal.widget.widget.ProtocolUpdateDialog

/**
 * 展示协议弹窗
 */
class UserProtocolDialogs {

    /**
     * 用户协议保护弹窗
     */
    fun showUserProtocolDialog(agree: (Boolean) -> Unit) {
        // Title row; as with every item here, text sizes and margins are dimension resource IDs
        // rather than pixel values, and the margins are set in apply after construction.
        val mMFCommonCenterActionItem =
            MFCommonCenterActionTextItem(title = CommonUtils.getString(R.string.user_protocol_dlg_title),
                textSize = R.dimen.font_16,
                typeface = MFCommonCenterActionTypeface.default_
            ).apply {
                leftMargin = R.dimen.len_16
                rightMargin = R.dimen.len_16
                topMargin = R.dimen.len_24
            }

        // The three rule paragraphs use 12-size text; the first sits len_24 below the title and
        // the next two only len_8 apart, so the rules sit closer to each other than to the title.
        val mMFCommonCenterActionItem1 =
            MFCommonCenterActionTextItem(title = CommonUtils.getString(R.string.user_protocol_dlg_rule_1),
                textSize = R.dimen.font_12,
                typeface = MFCommonCenterActionTypeface.default_).apply {
                leftMargin = R.dimen.len_16
                rightMargin = R.dimen.len_16
                topMargin = R.dimen.len_24
            }

        val mMFCommonCenterActionItem2 =
            MFCommonCenterActionTextItem(title = CommonUtils.getString(R.string.user_protocol_dlg_rule_2),
                textSize = R.dimen.font_12,
                typeface = MFCommonCenterActionTypeface.default_).apply {
                leftMargin = R.dimen.len_16
                rightMargin = R.dimen.len_16
                topMargin = R.dimen.len_8
            }

        val mMFCommonCenterActionItem3 =
            MFCommonCenterActionTextItem(title = CommonUtils.getString(R.string.user_protocol_dlg_rule_3),
                textSize = R.dimen.font_12,
                typeface = MFCommonCenterActionTypeface.default_).apply {
                leftMargin = R.dimen.len_16
                rightMargin = R.dimen.len_16
                topMargin = R.dimen.len_8
            }

        // Link spans for the fourth rule line, user agreement first and privacy policy second;
        // each pairs its visible text with a UserProtocolAction constant passed as spanClick.
        val mMFCommonCenterActionItem4 = ArrayList<MFCommonCenterActionTxtSpan>()
        mMFCommonCenterActionItem4.add(
            MFCommonCenterActionTxtSpan(
                span = CommonUtils.getString(R.string.user_protocol_user_agreement),
                spanClick = UserProtocolAction.PROTOCOL_PAGE
            )
        )
        mMFCommonCenterActionItem4.add(
            MFCommonCenterActionTxtSpan(
                span = CommonUtils.getString(R.string.user_protocol_privacy_policy),
                spanClick = UserProtocolAction.PRIVACY_PAGE
            )
        )
        // Unlike the plain text items, this list item carries the spans in extraList next to its
        // own title, so the fourth rule and its links form a single item.
        val mMFCommonCenterActionItem5 = CenterActionListItem()
        mMFCommonCenterActionItem5.apply {
            extraList = mMFCommonCenterActionItem4
            title = CommonUtils.getString(R.string.user_protocol_dlg_rule_4)
            textSize = R.dimen.font_12
            typeface = MFCommonCenterActionTypeface.default_
            leftMargin = R.dimen.len_16
            rightMargin = R.dimen.len_16
            topMargin = R.dimen.len_8
        }

        // Confirm button: extra holds the rounded background drawable ID, and the height is fixed
        // to the len_44 dimension.
        val mMFCommonCenterActionItem6 = CenterActionIntItem()
        mMFCommonCenterActionItem6.apply {
            extra = R.drawable.shape_round_32_rectangle_ff4700
            title = CommonUtils.getString(R.string.user_protocol_dlg_sure_button)
            textSize = R.dimen.font_14
            typeface = MFCommonCenterActionTypeface.default_
            width = -1
            height = R.dimen.len_44
            leftMargin = R.dimen.len_16
            rightMargin = R.dimen.len_16
            topMargin = R.dimen.len_24
        }

        // Cancel row; it is the only item given a bottomMargin, and it is also the last holder
        // appended.
        val mMFCommonCenterActionItem7 = MFCommonCenterActionTextItem(
            title = CommonUtils.getString(R.string.user_protocol_dlg_cancel_button),
            textSize = R.dimen.font_12,
            typeface = MFCommonCenterActionTypeface.default_
        )
        mMFCommonCenterActionItem7.apply {
            leftMargin = R.dimen.len_16
            rightMargin = R.dimen.len_16
            topMargin = R.dimen.len_16
            bottomMargin = R.dimen.len_24
        }
        val dialog = MFCommonCenterDialog()
        // With isCancelable false, back presses and outside taps do not dismiss the
        // DialogFragment, so the user has to answer through the two clickable rows.
        dialog.isCancelable = false
        dialog.backgroundRes = R.drawable.shape_round_12_rectangle_alpha_60_47474d
        // Holders are appended in this sequence, so reordering these add calls changes the item
        // order the dialog receives; the plain rows use V_TXT and get no click.
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem,
                style = MFCommonCenterActionStyle.V_TXT
            )
        )
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem1,
                style = MFCommonCenterActionStyle.V_TXT
            )
        )
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem2,
                style = MFCommonCenterActionStyle.V_TXT
            )
        )
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem3,
                style = MFCommonCenterActionStyle.V_TXT
            )
        )
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem5,
                style = MFCommonCenterActionStyle.V_TXT
            )
        )
        // Only the last two holders get a click: the confirm row wraps the agree callback with
        // code 0 and the cancel row below it with code 1, while the update dialog uses 2 and 3.
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem6,
                style = MFCommonCenterActionStyle.V_ROUND,
                click = BooleanCallbackAction(agree, 0)
            )
        )
        dialog.actionItems.add(
            MFCommonCenterActionHolder(
                mMFCommonCenterActionItem7,
                style = MFCommonCenterActionStyle.V_TXT,
                click = BooleanCallbackAction(agree, 1)
            )
        )
        // The cast throws ClassCastException if the current activity is not a FragmentActivity;
        // the second argument is the fragment tag.
        dialog.show(
            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
            "MFCommonCenterDialog"
        )

    }

    /**
     * 协议更新弹窗
     */
    fun showProtocolUpdateDialog(agree: (Boolean) -> Unit) {
        // Title attributes: left-aligned, len_24 space above, no space below, and 16-size text in
        // a colour resource.
        val mActionTitle = ConfirmAttributeSet(
            topSpaceSize = R.dimen.len_24,
            bottomSpaceSize = R.dimen.len_0,
            textSize = R.dimen.font_16,
            textColor = R.color.app_txt_color_FF_FFFFFF,
            shouldGravityLeft = true,
        )
        val mActionTitleContent =
            ArrayList<ClickableSpanItem>()
        // Both clickable spans share one colour resource, and each maps its text to a
        // UserProtocolAction constant.
        mActionTitleContent.add(
            ClickableSpanItem(
                span = CommonUtils.getString(R.string.user_protocol_user_agreement),
                spanId = R.color.app_txt_color_FF_FF4700,
                spanClick = UserProtocolAction.AGREEMENT_PAGE
            )
        )
        mActionTitleContent.add(
            ClickableSpanItem(
                span = CommonUtils.getString(R.string.user_protocol_privacy_policy),
                spanId = R.color.app_txt_color_FF_FF4700,
                spanClick = UserProtocolAction.SETTINGS_PAGE
            )
        )
        // Message style: the span list plus text size, side spacing, line spacing and a text
        // colour resource, all given as resource IDs.
        val mActionTitleContent2 = ItemGroupSpec().apply {
            items = mActionTitleContent
            textSize = R.dimen.font_14
            leftSpaceSize = R.dimen.len_16
            rightSpaceSize = R.dimen.len_16
            lSpaceSize = R.dimen.len_10
            lineSpaceSize = R.dimen.len_18
            textColor = R.color.app_color_50_FFFFFF
        }

        val title = CommonUtils.getString(R.string.user_protocol_update_dlg_title)
        val msg = CommonUtils.getString(R.string.user_protocol_update_dlg_msg)
        val mSure = CommonUtils.getString(R.string.user_protocol_dlg_sure_button)
        val mCancel = CommonUtils.getString(R.string.user_protocol_dlg_cancel_button)


        ProtocolUpdateDialog().apply {
            // The button labels travel in the arguments Bundle under the keys SureButton and
            // CancelButton, while the content items and actions are set as properties in the next
            // apply block.
            arguments = Bundle().apply {
                putString("SureButton", mSure)
                putString("CancelButton", mCancel)
            }
        }.apply {
            // The title item goes first and the span-styled message second; each ConfirmActionItem
            // pairs an attribute set with its text.
            confirmItems.add(ConfirmActionItem(mActionTitle, title))
            confirmItems.add(ConfirmActionItem(mActionTitleContent2, msg))
            // Both actions wrap the same agree callback and differ only in the codes 2 and 3.
            sureAction = BooleanCallbackAction(agree, 2)
            cancelAction = BooleanCallbackAction(agree, 3)
        }.show(
            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
            "ProtocolUpdateDialog"
        )


    }
}
