/*
 * Swallows errors from port mapping requests: accept does nothing, so any stream given one of
 * these consumers drops its error.
 */
package overseas.portmapping

import io.reactivex.rxjava3.functions.Consumer

class PortMappingErrorIgnorer(val kind: Int) : Consumer<Any> {

    override fun accept(action: Any) {
        // the error is ignored
    }

    /**
     * Six shared instances numbered 0 to 5 can be reused instead of built again.
     */
    companion object {
        val ignoreError0 = PortMappingErrorIgnorer(0)
        val ignoreError1 = PortMappingErrorIgnorer(1)
        val ignoreError2 = PortMappingErrorIgnorer(2)
        val ignoreError3 = PortMappingErrorIgnorer(3)
        val ignoreError4 = PortMappingErrorIgnorer(4)
        val ignoreError5 = PortMappingErrorIgnorer(5)
    }
}
