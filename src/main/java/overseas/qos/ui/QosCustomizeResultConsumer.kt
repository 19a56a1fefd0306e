/*
 * Acts on results and events for the QoS customize screen, picking its behaviour from the integer
 * action fixed at construction. Codes 0 to 3 take a delete or save response, or a Throwable. They
 * show success and close the screen, or show failure and leave it open. Codes 4 to 6 take Unit and
 * open the type picker, the priority picker or a delete confirmation sheet. Any other code treats
 * the value as the typed name. Each branch casts t to the type it expects, so pairing a code with
 * the wrong stream throws ClassCastException.
 */
package overseas.qos.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosClassificationType
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosPriority
import com.welmerex.terminal.product.overseas.view.qos.QosBottomParamDialog
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import com.welmerex.terminal.user.view.DispatchLambda
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.parentalcontrol.ParentalRuleViewAction
import io.reactivex.rxjava3.functions.Consumer

class QosCustomizeResultConsumer(val customize: QosCustomize, val action: Int) :
    Consumer<Any> {

    override fun accept(t: Any) {
        when (action) {
            // The success text goes on the loading dialog, if there is one, and the screen
            // finishes straight after.
            0 -> {
                // 提交删除
                val res = t as QuickInstallResponse<*>
                customize.loadingDialog?.showSuccess(
                    CommonUtils.getString(
                        customize,
                        R.string.product_router_loading_delete_success
                    )
                )
                customize.finish()
            }
            // On failure the screen stays open, and only the loading dialog switches to the
            // failure text.
            1 -> {
                // 提交删除失败
                val error = t as Throwable
                // 显示失败的dialog
                customize.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        customize,
                        R.string.product_router_loading_delete_fail
                    )
                )
            }
            // Works like code 0, but with the save success text.
            2 -> {
                // 提交保存成功
                val res = t as QuickInstallResponse<*>

                // 提交成功退出界面
                customize.loadingDialog?.showSuccess(
                    CommonUtils.getString(customize, R.string.product_router_loading_save_success)
                )
                customize.finish()
            }
            3 -> {
                // 提交保存失败
                val error = t as Throwable
                // 显示失败的dialog
                customize.loadingDialog?.showFailure(
                    CommonUtils.getString(customize, R.string.product_router_loading_save_fail)
                )
            }
            4 -> {
                // 显示分类选择
                t as Unit
                // Collects the position in QosClassificationType.values() of each type already
                // present in ipPortTypes, once per type even if several entries share it. For
                // example, if values() is [A, B, C] and the list holds two B entries and one C,
                // current becomes [1, 2].
                val copyList = customize.ipPortTypes
                val current = arrayListOf<Int>()
                val types = QosClassificationType.values()
                types.forEachIndexed { index, type ->
                    for (it in copyList) {
                        if (it.type == type.value) {
                            current.add(index)
                            break
                        }
                    }
                }

                // Labels are placed by each type's own index property, not by its position in
                // values(). Slots that no type fills stay null, and an index outside 0 until size
                // throws.
                val max = QosClassificationType.values().size
                val list = arrayOfNulls<String>(max)
                QosClassificationType.values().map {
                    list[it.index] = it.desc
                }
                // The dialog receives the positions of types already in use together with the
                // labels.
                val dialog = QosBottomParamDialog(current, list)
                val bundle = Bundle()
                bundle.putString(
                    "KEY_Title",
                    customize.getString(R.string.overseas_qos_customize_type_title)
                )
                bundle.putString(
                    "CancelButton",
                    customize.getString(R.string.overseas_words_cancel)
                )
                dialog.arguments = bundle
                dialog.firstCallback = {
                    // do nothing
                }
                // Choosing an entry hands the dialog's value to ViewActionLambda with code 18,
                // while the first callback does nothing.
                dialog.secondCallback = { ViewActionLambda(customize, 18).invoke(it) }
                dialog.show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                    "QosBottomParamDialog"
                )
            }
            5 -> {
                // 显示优先级选择
                t as Unit
                // classificationInfo is read once here and later passed to DispatchLambda with
                // code 7, together with the chosen value.
                val list = customize.classificationInfo
                val priorities = arrayOfNulls<String>(QosPriority.values().size)
                QosPriority.values().forEach { item ->
                    priorities[item.index] = item.desc
                }

                // Unlike the type picker, no already-used positions are passed.
                val dialog = QosBottomParamDialog(null, priorities)
                val bundle = Bundle()
                bundle.putString(
                    "KEY_Title",
                    customize.getString(R.string.overseas_qos_customize_type_title)
                )
                bundle.putString(
                    "CancelButton",
                    customize.getString(R.string.overseas_words_cancel)
                )
                dialog.arguments = bundle
                dialog.firstCallback = {
                    // do nothing
                }
                dialog.secondCallback = { DispatchLambda(list, customize, 7).invoke(it) }
                dialog.show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                    "QosBottomParamDialog"
                )
            }
            6 -> {
                // 显示删除
                t as Unit
                // Builds a three-row bottom sheet: a title row with the delete tip, a delete
                // action that runs ParentalRuleViewAction with code 14, and a cancel row with no
                // click handler.
                val delete = MFCommonBottomDialog()
                val list = delete.items
                list.add(
                    BottomActionItem(
                        CommonUtils.getString(customize, R.string.overseas_qos_customize_delete_tip),
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                list.add(
                    BottomActionItem(
                        CommonUtils.getString(customize, R.string.overseas_qos_customize_delete),
                        onClick = ParentalRuleViewAction(customize, 14),
                        actionStyle = MFCommonBottomActionStyle.Square
                    )
                )
                list.add(
                    BottomActionItem(
                        CommonUtils.getString(customize, R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                delete.showDialog()
            }
            else -> {
                // Any code outside 0 to 6 expects the current name text, and t is converted to a
                // String for the hint and both checks.
                t as CharSequence
                val succeed = t.toString()

                customize.updateNameTip(succeed)

                val valid = t.toString().isNotEmpty()

                val duplicate = customize.isNameDuplicate(t.toString())

                // Any non-empty name enables the button, but the text is bright only when the name
                // is also not a duplicate. An empty name gives a disabled, dim button, and a
                // duplicate name gives an enabled but dim one.
                customize.saveButton.isEnabled = valid
                if (valid && !duplicate) {
                    customize.saveButton.setTextColor(
                        (BaseApplication.currentActivity as FragmentActivity).resources
                            .getColor(R.color.app_txt_color_FF_FFFFFF)
                    )
                } else {
                    customize.saveButton.setTextColor(
                        (BaseApplication.currentActivity as FragmentActivity).resources
                            .getColor(R.color.app_txt_color_30_FFFFFF)
                    )
                }
            }
        }
    }
}
