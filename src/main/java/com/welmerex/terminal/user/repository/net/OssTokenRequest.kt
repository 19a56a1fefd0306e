/*
 * Request body that sends only a username, under that same key.
 */
package com.welmerex.terminal.user.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class OssTokenRequest(val username: String) : BaseWelmeRexRequest()
