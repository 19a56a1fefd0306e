/*
 * Wraps one SMS entity with two list-row flags: whether edit mode is on and whether the row is
 * checked.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity

data class SmsMessageSessionItemViewBean(var isEditMode: Boolean = false,
                                         var isChecked: Boolean = false,
                                         val bean: SmsMessageEntity)
