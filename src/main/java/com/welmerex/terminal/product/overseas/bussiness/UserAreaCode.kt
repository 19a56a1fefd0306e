/*
 * Lists the supported regions, pairing each phone area code with an English name.
 */
package com.welmerex.terminal.product.overseas.bussiness

enum class UserAreaCode(var areaCode: String, var nameEn: String) {
    Ecuador("593", "Ecuador"), Colombia("57", "Colombia")
}
