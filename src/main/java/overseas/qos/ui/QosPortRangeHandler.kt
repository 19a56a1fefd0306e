/*
 * Confirm callback for the single-port dialog, storing the entered port as both min and max of
 * info, so "8080" yields min = max = "8080". (info, customize) builds mode 0, which appends info
 * to ipPortTypes. (customize, info) builds mode 1, which edits info in place and calls
 * updateSaveButtonColor(true). Both modes redraw the list afterwards.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.lib.business.QosClassificationInfoType
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize

class QosPortRangeHandler(
    val mode: Int,
    val customize: QosCustomize,
    val info: QosClassificationInfoType
) : Function1<String, Unit> {

    constructor(info: QosClassificationInfoType, customize: QosCustomize) : this(0, customize, info)

    constructor(customize: QosCustomize, info: QosClassificationInfoType) : this(1, customize, info)

    override fun invoke(p1: String) {
        // Modes other than 0 and 1 leave info and the screen unchanged.
        when (mode) {
            0 -> {
                info.apply {
                    min = p1
                    max = p1
                }

                customize.ipPortTypes.add(info)

                val list = customize.ipPortTypes
                customize.setupClassificationList(list)
                customize.updateAddTypeVisibility(list)
            }
            1 -> {
                // 更新保存按钮
                customize.updateSaveButtonColor(true)

                info.apply {
                    max = p1
                    min = p1
                }

                val list = customize.ipPortTypes
                customize.setupClassificationList(list)
                customize.updateAddTypeVisibility(list)
            }
        }
    }

}
