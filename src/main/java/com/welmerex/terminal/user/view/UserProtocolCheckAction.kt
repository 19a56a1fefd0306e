/*
 * Gates a protocol checkbox result before passing it to callback. Action 0 forwards it unchanged;
 * other actions pass false through, and pass true straight through for logged-out users. Logged-in
 * users with userProtocolUpdateVersion below 1 first go through checkUserUpdateProtocol, whose
 * result ProtocolUpdateResultHandler forwards.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.viewmodel.AppViewModel

class UserProtocolCheckAction(
  private val callback: (Boolean) -> Unit,
  private val action: Int
) : (Boolean) -> Unit {

  override fun invoke(isChecked: Boolean) {
    when (action) {
      0 -> callback(isChecked)
      else -> {
        if (isChecked) {
          if (ProviderManager.getUserProvider().isLogin()) {
            val protocolCallback = UserProtocolCheckAction(callback, 0)
            val updateVersion = AppViewModel.get().userProtocolUpdateVersion
            if (updateVersion < 1) {
              ProviderManager.getThirdProvider().checkUserUpdateProtocol(
                ProtocolUpdateResultHandler(
                  protocolCallback
                )
              )
            } else {
              protocolCallback(true)
            }
          } else {
            callback(true)
          }
        } else {
          callback(false)
        }
      }
    }
  }
}
