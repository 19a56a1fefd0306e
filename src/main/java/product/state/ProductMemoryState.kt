package product.state

/**
 * In-memory copy of the current product's fields. Readers prefer these values and fall back to
 * ProductRuntimeState when one is empty, as it is after a process restart.
 */
object ProductMemoryState {
    var productMac = ""

    var productType = ""

    var productArea = ""

    var productOnline = ""

    var productLocalName = ""

    var productPlatformName = ""

    var productWanIp = ""

    var productWanLinkMode = ""

    var productVisitorMode = ""
}
