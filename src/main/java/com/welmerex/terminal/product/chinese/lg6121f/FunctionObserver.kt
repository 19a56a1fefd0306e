/*
 * Adapts a stored lambda to an androidx Observer: when the observed value changes, onChanged casts
 * the lambda to the type chosen by kind and calls it with the value. The same kind switch drives
 * getFunctionDelegate, equals and hashCode, so an instance reports the lambda as its delegate and
 * compares and hashes as that lambda does. Both fields are set only at construction, so an
 * instance takes the same branch on every call. Kind must match the lambda's real type, or the
 * cast in each method throws ClassCastException.
 */
package com.welmerex.terminal.product.chinese.lg6121f

import androidx.lifecycle.Observer
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hHomeFragmentHandler
import com.welmerex.terminal.product.chinese.sr120c.ProductHomeAction
import com.welmerex.terminal.product.chinese.sr120c.WanLinkModeUpdater
import com.welmerex.terminal.product.chinese.sr120c.view.GreenNetDeviceMatchHandler
import com.welmerex.terminal.product.chinese.sr120c.view.InternetAccessTypeResponseHandler
import com.welmerex.terminal.product.chinese.sr120c.view.ViewStateHandler
import com.welmerex.terminal.product.chinese.sr120c.view.WanModeUpdateCallback
import com.welmerex.terminal.product.chinese.sr4201sa.HomeClickHandler
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.overseas.HomeNavigationLambda
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingCallback
import com.welmerex.terminal.product.overseas.view.WifiTimerListUpdater
import com.welmerex.terminal.product.overseas.view.wan.WanBusinessResultHandler
import com.welmerex.terminal.product.overseas.view.wan.WanVlanBindLambda
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * 统一 Observer（封装 function + kind）
 */
class FunctionObserver(
    val function: Lambda<*>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality ignores the other object's kind and class: any object that is both an Observer and
     * a FunctionAdapter matches when its delegate equals this lambda. For example, two instances
     * built around the same lambda f with kind 7 both return f from getFunctionDelegate, so they
     * compare equal. A new wrapper can therefore stand for an earlier one wherever observers are
     * looked up by equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kinds 0 through 4 all cast to the same type and differ only in the number passed in,
            // as do kinds 15 and 16 below.
            0 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as UpdateDispatcher) == other.functionDelegate
            1 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as UpdateDispatcher) == other.functionDelegate
            2 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as UpdateDispatcher) == other.functionDelegate
            3 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as UpdateDispatcher) == other.functionDelegate
            4 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as UpdateDispatcher) == other.functionDelegate
            5 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as Sr1041hHomeFragmentHandler) == other.functionDelegate
            6 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as ProductHomeAction) == other.functionDelegate
            7 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as WanLinkModeUpdater) == other.functionDelegate
            8 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as GreenNetDeviceMatchHandler) == other.functionDelegate
            9 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as InternetAccessTypeResponseHandler) == other.functionDelegate
            10 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as WanModeUpdateCallback) == other.functionDelegate
            11 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as ViewStateHandler) == other.functionDelegate
            12 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as HomeClickHandler) == other.functionDelegate
            13 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as HomeNavigationLambda) == other.functionDelegate
            14 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as EthernetPortBindingCallback) == other.functionDelegate
            15 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as RouterViewSwitchLambda) == other.functionDelegate
            16 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as RouterViewSwitchLambda) == other.functionDelegate
            17 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as WifiTimerListUpdater) == other.functionDelegate
            // Any kind above 18 or below 0 falls to the else branch, so the lambda must then be a
            // WanVlanBindLambda.
            18 -> (other is Observer<*>) && (other is FunctionAdapter) && (function as WanBusinessResultHandler) == other.functionDelegate
            else -> (other is Observer<*>) && (other is FunctionAdapter) && (function as WanVlanBindLambda) == other.functionDelegate
        }
    }

    /**
     * Every branch returns the same lambda object and only checks its type, so a kind that does
     * not match fails here with ClassCastException rather than returning something else.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as UpdateDispatcher
            1 -> function as UpdateDispatcher
            2 -> function as UpdateDispatcher
            3 -> function as UpdateDispatcher
            4 -> function as UpdateDispatcher
            5 -> function as Sr1041hHomeFragmentHandler
            6 -> function as ProductHomeAction
            7 -> function as WanLinkModeUpdater
            8 -> function as GreenNetDeviceMatchHandler
            9 -> function as InternetAccessTypeResponseHandler
            10 -> function as WanModeUpdateCallback
            11 -> function as ViewStateHandler
            12 -> function as HomeClickHandler
            13 -> function as HomeNavigationLambda
            14 -> function as EthernetPortBindingCallback
            15 -> function as RouterViewSwitchLambda
            16 -> function as RouterViewSwitchLambda
            17 -> function as WifiTimerListUpdater
            18 -> function as WanBusinessResultHandler
            else -> function as WanVlanBindLambda
        }

    /**
     * Hashes as the wrapped lambda itself, which keeps hashCode consistent with equals: two
     * wrappers around the same lambda f both return f.hashCode(), whatever their kinds.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (function as UpdateDispatcher).hashCode()
            1 -> (function as UpdateDispatcher).hashCode()
            2 -> (function as UpdateDispatcher).hashCode()
            3 -> (function as UpdateDispatcher).hashCode()
            4 -> (function as UpdateDispatcher).hashCode()
            5 -> (function as Sr1041hHomeFragmentHandler).hashCode()
            6 -> (function as ProductHomeAction).hashCode()
            7 -> (function as WanLinkModeUpdater).hashCode()
            8 -> (function as GreenNetDeviceMatchHandler).hashCode()
            9 -> (function as InternetAccessTypeResponseHandler).hashCode()
            10 -> (function as WanModeUpdateCallback).hashCode()
            11 -> (function as ViewStateHandler).hashCode()
            12 -> (function as HomeClickHandler).hashCode()
            13 -> (function as HomeNavigationLambda).hashCode()
            14 -> (function as EthernetPortBindingCallback).hashCode()
            15 -> (function as RouterViewSwitchLambda).hashCode()
            16 -> (function as RouterViewSwitchLambda).hashCode()
            17 -> (function as WifiTimerListUpdater).hashCode()
            18 -> (function as WanBusinessResultHandler).hashCode()
            else -> (function as WanVlanBindLambda).hashCode()
        }
    }

    /**
     * The suppression covers the List casts of kinds 11 and 17: generic element types are erased
     * at runtime, so only the List itself is checked, and a wrong element type surfaces later when
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Most kinds pass the value through untouched; only kinds 7, 9, 10, 11, 17, 18 and the
        // else branch cast it to a parameter type first.
        when (kind) {
            0 -> (function as UpdateDispatcher).invoke(value)
            1 -> (function as UpdateDispatcher).invoke(value)
            2 -> (function as UpdateDispatcher).invoke(value)
            3 -> (function as UpdateDispatcher).invoke(value)
            4 -> (function as UpdateDispatcher).invoke(value)
            5 -> (function as Sr1041hHomeFragmentHandler).invoke(value)
            6 -> (function as ProductHomeAction).invoke(value)
            // The cast is to a nullable type, so a null value reaches the lambda as null.
            7 -> (function as WanLinkModeUpdater).invoke(value as WanResponse?)
            8 -> (function as GreenNetDeviceMatchHandler).invoke(value)
            // This cast is to a non-null WanResponse, so a null value throws here, unlike kinds 7
            // and 10, which accept null.
            9 -> (function as InternetAccessTypeResponseHandler).invoke(value as WanResponse)
            10 -> (function as WanModeUpdateCallback).invoke(value as WanResponse?)
            11 -> (function as ViewStateHandler).invoke(value as List<WifiTimerResponse.WifiTimed>?)
            12 -> (function as HomeClickHandler).invoke(value)
            13 -> (function as HomeNavigationLambda).invoke(value)
            14 -> (function as EthernetPortBindingCallback).invoke(value)
            15 -> (function as RouterViewSwitchLambda).invoke(value)
            16 -> (function as RouterViewSwitchLambda).invoke(value)
            17 -> (function as WifiTimerListUpdater).invoke(value as List<WifiTimerResponse.WifiTimed>?)
            // Like kind 9, this branch and the else branch cast to non-null types, so these kinds
            // need a non-null value from the observed data.
            18 -> (function as WanBusinessResultHandler).invoke(value as Result<WanBusinessDto>)
            else -> (function as WanVlanBindLambda).invoke(value as WanBusinessDto.WanInfo)
        }
    }
}
