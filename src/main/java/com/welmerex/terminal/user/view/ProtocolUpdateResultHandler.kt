/*
 * Forwards a protocol-update check result to its callback; a true result first sets
 * userProtocolUpdateVersion to 1, so later checks skip the request.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.AppViewModel

class ProtocolUpdateResultHandler(
  private val protocolCallback: UserProtocolCheckAction
) : (Boolean) -> Unit {

  override fun invoke(isActive: Boolean) {
    if (isActive) {
      AppViewModel.get().userProtocolUpdateVersion = 1
      protocolCallback(true)
    } else {
      protocolCallback(false)
    }
  }
}
