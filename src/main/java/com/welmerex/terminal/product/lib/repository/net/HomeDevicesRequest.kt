/*
 * Requests a user's home devices; familyId is null unless supplied.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class HomeDevicesRequest(val username:String, val familyId:Int?=null): BaseWelmeRexRequest()
