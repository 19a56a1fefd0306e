/*
 * Mutable holder for a diagnosis server's host name, location, id and URL.
 */
package com.welmerex.terminal.product.overseas.view.model

data class DiagnosisAreaBean(
    var hostName: String = "",
    var location: String = "",
    var serverId: String = "",
    var serverUrl: String = ""
)
