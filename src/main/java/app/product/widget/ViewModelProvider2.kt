/*
 * A zero-argument factory whose result depends on kind, exposed through twelve shared presets.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel

// 0 (alias: factory0)
// 1 (alias: factory1)
// 2 (alias: factory2)
// 3 (alias: factory3)
// 4 (alias: factory4)
// 5 (alias: factory5)
// 6 (alias: factory6)
// 7 (alias: factory7)
// 8 (alias: factory8)
// 9 (alias: factory9)
// 10 (alias: factory10)
// 11 (alias: factory11)

class ViewModelProvider2(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0, 1 and 10 build a fresh BaseProductPropertyViewModel on every call, so
            // callers never share an instance. Every other kind returns Unit, so callers must not
            // cast that result to a view model.
            0, 1, 10 -> BaseProductPropertyViewModel()
            else -> Unit
        }
    }

    /**
     * Presets factory0 to factory11 each carry the kind that matches their number.
     */
    companion object {
        @JvmField
        val factory0 = ViewModelProvider2(0)
        @JvmField
        val factory1 = ViewModelProvider2(1)
        @JvmField
        val factory2 = ViewModelProvider2(2)
        @JvmField
        val factory3 = ViewModelProvider2(3)
        @JvmField
        val factory4 = ViewModelProvider2(4)
        @JvmField
        val factory5 = ViewModelProvider2(5)
        @JvmField
        val factory6 = ViewModelProvider2(6)
        @JvmField
        val factory7 = ViewModelProvider2(7)
        @JvmField
        val factory8 = ViewModelProvider2(8)
        @JvmField
        val factory9 = ViewModelProvider2(9)
        @JvmField
        val factory10 = ViewModelProvider2(10)
        @JvmField
        val factory11 = ViewModelProvider2(11)
    }
}
