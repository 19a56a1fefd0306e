/*
 * Decides whether a firmware update is offered by matching server update entries from
 * TopologyStore.refreshState against the main router and, optionally, its cached child devices.
 * findUpdateInfo does the matching and packs the outcome into a Triple, needsUpdate reduces that
 * Triple to one Boolean, and matchesDevice is the identity test for both passes. The main router
 * is checked first, and children are scanned only when it has no update and checkChildren is true.
 */
package app.firmware

import android.text.TextUtils
import app.device.TopologyStore
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo

object FirmwareUpdateUtils {
    @JvmStatic
    fun needsUpdate(checkChildren: Boolean): Boolean {
        val triple = findUpdateInfo(checkChildren)
        var needsUpdate = false
        val missingData = triple.first as Boolean
        val hasUpdate = triple.second as Boolean
        // Missing data forces false, so the result is true only when the store is filled and some
        // device has a differing version.
        if(!missingData) {
            needsUpdate = hasUpdate
        }
        return needsUpdate
    }

    // Returns (update data or main router missing, update available, target version)
    @JvmStatic
    fun findUpdateInfo(checkChildren: Boolean): Triple<Boolean, Boolean, String> {
        val refreshState = TopologyStore.refreshState.value
        val mainRouter = TopologyStore.mainRouter
        var version = "";
        // If either the update list or the main router is null, the method skips to the (true,
        // false, "") result at the end.
        if (refreshState != null && mainRouter != null) {
            val iterator = refreshState.iterator();
            var current: DeviceUpdateInfo? = null;
            while (iterator.hasNext()) {
                val next = iterator.next();
                // Takes the first entry whose hardware version, model and area code equal the main
                // router's; later matches are ignored.
                if (matchesDevice(next, mainRouter.hwVersion, mainRouter.deviceType, mainRouter.areaCode)) {
                    current = next;
                    break;
                }
            }

            val fwVersion = mainRouter.fwVersion;
            val infoVersion = current?.version
            var hasUpdate = false;
            // Any difference counts, not only a newer version: fw "1.0.3" against entry "1.0.5"
            // gives true. With no matching entry, infoVersion is null, which TextUtils.isEmpty
            // treats as empty, so there is no update.
            if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(infoVersion)) {
                hasUpdate = fwVersion != infoVersion;
            }

            if (hasUpdate) {
                if (current != null) {
                    val ver = current.version
                    if (ver != null) {
                        version = ver;
                    }
                }
                // A main router update returns at once, for example (false, true, "1.0.5"),
                // without looking at children.
                return Triple<Boolean, Boolean, String>(false, hasUpdate, version);
            } else if (!checkChildren) {
                return Triple<Boolean, Boolean, String>(false, hasUpdate, "");
            }
            val childs = TopologyStore.getCachedChilds()
            val infoIter = refreshState.iterator();
            // Entries form the outer loop, so the reported child version comes from the earliest
            // matching entry in the server list.
            outer@ while (infoIter.hasNext()) {
                val info = infoIter.next();
                val childIter = childs.iterator();
                while (childIter.hasNext()) {
                    val router = childIter.next();

                    if (matchesDevice(info, router.hwVersion, router
                            .deviceType, router.areaCode)) {
                        val fwVersion = router.fwVersion;
                        val infoVersion = info.version;
                        // This is reset for each matching pair, and a true value breaks out at
                        // once, so a finished loop leaves it false.
                        hasUpdate = false;
                        if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(infoVersion)) {
                            hasUpdate = fwVersion != infoVersion;
                        }
                        if (hasUpdate) {
                            val ver = info.version
                            if (ver != null) {
                                version = ver
                            }
                            break@outer;
                        }
                    }
                }
            }
            return Triple<Boolean, Boolean, String>(false, hasUpdate, version);
        }
        return Triple<Boolean, Boolean, String>(true, false, "");
    }

    @JvmStatic
    fun matchesDevice(
        serverBean: DeviceUpdateInfo,
        hwVersion: String?,
        deviceType: String?,
        areaCode: String?
    ): Boolean {
        // Kotlin == on nullable strings treats two nulls as equal, so a field missing on both
        // sides still matches; the comparison is case-sensitive.
        return serverBean.hwVersion == hwVersion &&
            serverBean.deviceModel == deviceType &&
            serverBean.areaCode == areaCode;
    }
}
