/*
 * Builds the overseas router help-manual entries for the current product and publishes them
 * through LiveData. setOverseasProductValue maps a ProductType to one builder method, and each
 * builder pairs a localized title with a help-page URL, then wraps the ordered list in an
 * OverseasProductHelpManualBean. Most URLs come from overseasHelpUrl with a page path and ".html".
 * The band-steering page for SR1041E, SR1021E and SR1041F, and the SR1041F networking page, are
 * instead joined by hand from base-class URL getters and AppSupportUtils.getLanguageSuffix(). Only
 * the SR1041F path reads authCode, and every call rebuilds the bean from scratch.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.profileinstaller.overseasHelpUrl
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.OverseasProductHelpManualBean
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean
import productmatch.matchesProductAreaCode
import app.util.AppSupportUtils

/**
 * Holds one help-manual bean per screen and relies on BaseProductHelpManualViewModel for
 * getHelpBaseUrl and getOverseasHelpBaseUrl.
 */
class OverseasProductHelpManualViewModel : BaseProductHelpManualViewModel() {

    /**
     * Written only through value assignment in setOverseasProductValue, so that method must run on
     * the main thread, since MutableLiveData.setValue requires it; each call replaces the earlier
     * bean.
     */
    val product: MutableLiveData<OverseasProductHelpManualBean> = MutableLiveData()

    /**
     * authCode defaults to null and is read only when the type is ROUTER_SR1041F; for other types
     * it is ignored.
     */
    fun setOverseasProductValue(currentProductType: ProductType, authCode: String? = null) {
        product.value = when (currentProductType) {
            // The Y variant gets exactly the E bean, including ProductType.ROUTER_SR1041E as its
            // reported type.
            ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041Y -> getSr1041eCategory()
            // The Y and F variants reuse the SR1021E bean, which reports ROUTER_SR1021E.
            ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021Y, ProductType.ROUTER_SR1021F -> getSr1021eCategory()
            // Four types share the cylinder pages, and the bean always reports ROUTER_SR120C
            // whichever of the four was passed in.
            ProductType.ROUTER_SR120C, ProductType.ROUTER_SR120CC, ProductType.ROUTER_SR1021D, ProductType.ROUTER_SR120A -> getSr120ccCategory()
            ProductType.ROUTER_XR2142T -> getXr2142tCategory()
            // authCode is passed through unchanged, so a null here stays null rather than taking
            // the builder's "" default.
            ProductType.ROUTER_SR1041F -> getSr1041fCategory(authCode)
            else -> {
                // Any unlisted type, UNKNOWN included, falls back to the two-entry default list
                // with empty titles.
                getDefaultCategory()
            }
        }
    }

    /**
     * Same five entries as the SR1041E builder but with five-antenna pages; only the networking
     * entry depends on authCode.
     */
    private fun getSr1041fCategory(authCode: String? = ""): OverseasProductHelpManualBean {
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        // The path is built by hand so the area suffix can sit before the language suffix: with a
        // FENXIAO match it reads base + "/networking/FiveAntennas_41f" + language + ".html",
        // otherwise base + "/networking/FiveAntennas" + language + ".html".
        val routerHowToNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
            getOverseasHelpBaseUrl() + "/networking/FiveAntennas" + getUrlSuffixType(
                ProductType.ROUTER_SR1041F,
                authCode
            ) + AppSupportUtils.getLanguageSuffix() + ".html"
        )

        val routerLightTitle = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
            overseasHelpUrl(this, StringBuilder(), "/lights/fiveAntennas", ".html")
        )

        // This entry uses getHelpBaseUrl rather than getOverseasHelpBaseUrl or overseasHelpUrl, so
        // it follows the other base address.
        val wifiFrequencyConversion = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
            getHelpBaseUrl() + "/wifiDualFrequency" + AppSupportUtils.getLanguageSuffix() + ".html"
        )

        // The first and third constructor arguments are the same string resource, and the list
        // order fixes the entry order.
        return OverseasProductHelpManualBean(
            CommonUtils.getString(R.string.product_device_device_smart_router),
            ProductType.ROUTER_SR1041F,
            CommonUtils.getString(R.string.product_device_device_smart_router),
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork,
                routerHowToNetwork,
                routerLightTitle,
                wifiFrequencyConversion
            )
        )
    }

    /**
     * Both parameters have defaults, but the only caller passes both explicitly.
     */
    private fun getUrlSuffixType(productType: ProductType? = null, authCode: String? = ""): String {
        // The type check comes first, so matchesProductAreaCode is evaluated only for
        // ROUTER_SR1041F.
        if (productType == ProductType.ROUTER_SR1041F && matchesProductAreaCode(authCode,
                ProductAreaCode.FENXIAO
            )
        ) {
            // This suffix is spliced directly after "FiveAntennas" in the SR1041F networking path.
            return "_41f"
        }
        // The empty string leaves the path unchanged, covering every non-matching code, including
        // null if matchesProductAreaCode returns false for it.
        return ""
    }

    /**
     * Used for SR1041E and SR1041Y and points at the four-antenna networking and light pages.
     */
    private fun getSr1041eCategory(): OverseasProductHelpManualBean {
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        val routerHowToNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
            overseasHelpUrl(this, StringBuilder(), "/networking/FourAntennas", ".html")
        )

        val routerLightTitle = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
            overseasHelpUrl(this, StringBuilder(), "/lights/fourAntennas", ".html")
        )

        // Joined from getHelpBaseUrl by hand, as in the SR1041F builder, rather than through
        // overseasHelpUrl.
        val wifiFrequencyConversion = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
            getHelpBaseUrl() + "/wifiDualFrequency" + AppSupportUtils.getLanguageSuffix() + ".html"
        )

        return OverseasProductHelpManualBean(
            CommonUtils.getString(R.string.product_device_device_smart_router),
            ProductType.ROUTER_SR1041E,
            CommonUtils.getString(R.string.product_device_device_smart_router),
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork,
                routerHowToNetwork,
                routerLightTitle,
                wifiFrequencyConversion
            )
        )
    }

    /**
     * Used for SR1021E, SR1021Y and SR1021F with the "square" pages; otherwise the same structure
     * as the SR1041E list.
     */
    private fun getSr1021eCategory(): OverseasProductHelpManualBean {
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        val routerHowToNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
            overseasHelpUrl(this, StringBuilder(), "/networking/square", ".html")
        )

        val routerLightTitle = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
            overseasHelpUrl(this, StringBuilder(), "/lights/square", ".html")
        )

        val wifiFrequencyConversion = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
            getHelpBaseUrl() + "/wifiDualFrequency" + AppSupportUtils.getLanguageSuffix() + ".html"
        )

        return OverseasProductHelpManualBean(
            CommonUtils.getString(R.string.product_device_device_smart_router),
            ProductType.ROUTER_SR1021E,
            CommonUtils.getString(R.string.product_device_device_smart_router),
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork,
                routerHowToNetwork,
                routerLightTitle,
                wifiFrequencyConversion
            )
        )
    }

    /**
     * Has four entries with no band-steering item, unlike the E and F builders.
     */
    private fun getSr120ccCategory(): OverseasProductHelpManualBean {
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        val routerHowToNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
            overseasHelpUrl(this, StringBuilder(), "/networking/cylinder", ".html")
        )

        val routerLightTitle = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
            overseasHelpUrl(this, StringBuilder(), "/lights/cylinder", ".html")
        )

        // The reported type is fixed to ROUTER_SR120C, so it does not tell SR120CC, SR1021D or
        // SR120A apart from SR120C.
        return OverseasProductHelpManualBean(
            CommonUtils.getString(R.string.product_device_device_smart_router),
            ProductType.ROUTER_SR120C,
            CommonUtils.getString(R.string.product_device_device_smart_router),
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork,
                routerHowToNetwork,
                routerLightTitle
            )
        )
    }

    /**
     * The largest list, with six entries; it is the only builder that adds a game-acceleration
     * page.
     */
    private fun getXr2142tCategory(): OverseasProductHelpManualBean {
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        val routerHowToNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
            overseasHelpUrl(this, StringBuilder(), "/networking/gaming", ".html")
        )


        // Uses the ambient-light title resource instead of the plain light-instruction one used by
        // the other builders.
        val routerLightTitle = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_ambient_light_instruction),
            overseasHelpUrl(this, StringBuilder(), "/lights/gaming", ".html")
        )

        // Unlike the other builders, band steering here goes through overseasHelpUrl, so it uses
        // the same base and suffix handling as the rest of this list.
        val wifiFrequencyConversion = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
            overseasHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
        )

        val accelerator = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_game_acceleration),
            overseasHelpUrl(this, StringBuilder(), "/gameSpeedUp", ".html")
        )

        // Titled with the e-sport router string instead of the smart router string.
        return OverseasProductHelpManualBean(
            CommonUtils.getString(R.string.product_device_device_e_sport_router),
            ProductType.ROUTER_XR2142T,
            CommonUtils.getString(R.string.product_device_device_e_sport_router),
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork,
                routerHowToNetwork,
                routerLightTitle,
                wifiFrequencyConversion,
                accelerator
            )
        )
    }

    /**
     * Fallback list with just the two connection-troubleshooting pages.
     */
    private fun getDefaultCategory(): OverseasProductHelpManualBean {
        // Its path has an extra "/router" segment that none of the product-specific builders use.
        val connectedDeviceHowToConnect = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
        )

        val deviceIsNoNetwork = ProductHelpManualUrlBean(
            CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
            overseasHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
        )

        // Empty title strings and ProductType.UNKNOWN mark a product that none of the branches
        // above matched.
        return OverseasProductHelpManualBean(
            "",
            ProductType.UNKNOWN,
            "",
            arrayListOf(
                connectedDeviceHowToConnect,
                deviceIsNoNetwork
            )
        )
    }

}
