package dialog

/**
 * Binding-failure handler of the target products: the failure is ignored, so no result dialog is
 * shown and the binding callback is told the binding went through (true), and the wizard goes on.
 */
class DlgIgnorgedError(private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback.invoke(true)
    }
}
