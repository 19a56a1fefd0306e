package app.callbacks2

import com.welmerex.terminal.product.lib.art.model.DeviceUseWanType
import com.welmerex.terminal.product.lib.art.model.toDescription
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Item list of the internet-method dialog (kind 4): one row per [DeviceUseWanType], keyed by its
 * type code and labelled with its description; the row whose code equals [value] (the device's
 * current useWhichWan) is the selected one.
 */
class WanOptionsSupplier(
    @JvmField val value: String?,
    @JvmField val kind: Int
) : () -> Collection<KeyValueSelectedDialogItemBean> {

    override fun invoke(): Collection<KeyValueSelectedDialogItemBean> {
        return DeviceUseWanType.getEntries().map {
            KeyValueSelectedDialogItemBean(it.getType(), it.toDescription(), it.getType() == value)
        }
    }
}
