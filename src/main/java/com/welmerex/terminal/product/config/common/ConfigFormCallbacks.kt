/*
 * Shared RxJava callbacks for the network configuration screens: throwable consumers that discard
 * whatever they receive, two Unit consumers that open the WiFi settings screen, and validators
 * that decide from form text whether a form may proceed.
 */
package com.welmerex.terminal.product.config.common

import app.about.Helpers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5

/**
 * Discards the throwable, so any error routed here leaves no trace; the other Throwable sinks
 * behave the same way.
 */
val ERROR_SINK_0: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
val ERROR_SINK_1: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
val ERROR_SINK_2: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
/**
 * Despite the error-sink name, this takes Unit and opens ConfigWifiSettingsActivity from the
 * current fragment activity, exactly as ERROR_SINK_6 does.
 */
val ERROR_SINK_3: Consumer<Unit> = Consumer<Unit> { _ ->
    Helpers.startActivityOf(
        com.bumptech.glide.CommonUtils.currentFragmentActivity(),
        ConfigWifiSettingsActivity::class.java
    )
}
val ERROR_SINK_4: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
val ERROR_SINK_5: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
val ERROR_SINK_6: Consumer<Unit> = Consumer<Unit> { _ ->
    Helpers.startActivityOf(
        com.bumptech.glide.CommonUtils.currentFragmentActivity(),
        ConfigWifiSettingsActivity::class.java
    )
}
val ERROR_SINK_7: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }
val ERROR_SINK_8: Consumer<Throwable> = Consumer<Throwable> { _ -> /* no-op */ }

// The alternative DNS (dns2) is optional and not required to be filled in.
val IP_FORM_VALIDATOR: Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> =
    Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { ip, subnet, gateway, dns1, _ ->
        ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && dns1.isNotEmpty()
    }

/**
 * True only when both fields have text; for example, account "admin" with an empty password gives
 * false.
 */
val LOGIN_VALIDATOR: BiFunction<CharSequence, CharSequence, Boolean> =
    BiFunction<CharSequence, CharSequence, Boolean> { account, pwd ->
        account.isNotEmpty() && pwd.isNotEmpty()
    }
