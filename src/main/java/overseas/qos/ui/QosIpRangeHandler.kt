/*
 * Confirm callback for the IP range dialog, writing the two entered strings into info as min and
 * max. The secondary constructors choose the mode by argument order. (info, customize) gives mode
 * 0, which appends info to ipPortTypes. (customize, info) gives mode 1, which edits an info
 * already in the list and calls updateSaveButtonColor(true). Both modes then redraw the list and
 * the add-type control.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.lib.business.QosClassificationInfoType
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize

class QosIpRangeHandler(
    val mode: Int,
    val customize: QosCustomize,
    val info: QosClassificationInfoType
) : Function2<Any?, Any?, Unit> {

    constructor(info: QosClassificationInfoType, customize: QosCustomize) : this(0, customize, info)

    constructor(customize: QosCustomize, info: QosClassificationInfoType) : this(1, customize, info)

    override fun invoke(p1: Any?, p2: Any?) {
        // Any other mode can only come from the primary constructor and does nothing.
        when (mode) {
            0 -> {
                // 新增
                p1 as String
                // Both values must be non-null Strings, or the casts throw before info is changed.
                p2 as String

                info.apply {
                    min = p1
                    max = p2
                }

                customize.ipPortTypes.add(info)

                val list = customize.ipPortTypes
                customize.setupClassificationList(list)
                customize.updateAddTypeVisibility(list)
            }
            1 -> {
                // 编辑
                p1 as String
                p2 as String
                // 更新保存按钮
                customize.updateSaveButtonColor(true)

                info.apply {
                    min = p1
                    max = p2
                }

                val list = customize.ipPortTypes
                customize.setupClassificationList(list)
                customize.updateAddTypeVisibility(list)
            }
        }
    }

}
