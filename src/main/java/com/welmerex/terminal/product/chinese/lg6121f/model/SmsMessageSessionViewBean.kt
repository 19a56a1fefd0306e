/*
 * Pairs an SMS action with a session, which defaults to a newly constructed SmsMessageSession when
 * none is given.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

data class SmsMessageSessionViewBean(var action: SmsMessageAction,
                                     val session: SmsMessageSession = SmsMessageSession())
