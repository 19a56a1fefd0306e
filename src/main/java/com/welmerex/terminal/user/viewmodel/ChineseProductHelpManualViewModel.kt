/*
 * Chooses the help-manual entries for a given router product type and publishes them through the
 * product LiveData. setChineseProductValue maps a ProductType to one private builder. Each builder
 * reads its labels through CommonUtils.getString and pairs each label with the result of
 * chineseHelpUrl, which it calls with this view model, a fresh StringBuilder, a page segment and
 * the ".html" suffix. The builder then wraps that list, together with a name, path, type and page
 * title, in a ChineseProductHelpManualBean. Builders share no state: each call creates a new list
 * and bean, so call order matters only in that the last call sets the value observers see.
 */
package com.welmerex.terminal.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.profileinstaller.chineseHelpUrl
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.ChineseProductHelpManualBean
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean

/**
 * Passes itself as the first argument to chineseHelpUrl in every entry of every builder, including
 * the default one.
 */
class ChineseProductHelpManualViewModel : BaseProductHelpManualViewModel() {

    /**
     * Created with no initial value, so it reads null until setChineseProductValue has run once.
     * Assigning value directly is allowed only on the main thread, as LiveData checks.
     */
    val product = MutableLiveData<ChineseProductHelpManualBean>()

    /**
     * Must run on the main thread because it assigns product.value. Every call rebuilds the bean
     * and re-reads all strings, so passing the same type twice still hands observers a new bean.
     */
    fun setChineseProductValue(currentProductType: ProductType) {
        // The when is an expression with an else branch, so every input yields a bean and product
        // is never left unchanged or set to null by this call.
        product.value = when (currentProductType) {
            // Paired types share one builder, and the bean keeps that builder's own type.
            // ROUTER_SR1041Z is therefore published as ROUTER_SR1041H, SR1021D as SR120C and
            // XR2242T as XR2142T, so a reader of the bean's type cannot tell the pair apart.
            ProductType.ROUTER_SR1041H, ProductType.ROUTER_SR1041Z -> getSr1041hCategory()
            ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> getXr2142tCategory()
            ProductType.ROUTER_SR3101FA_PLUS -> getSr3101faPlusCategory()
            ProductType.ROUTER_SR4201SA -> getSr4201saCategory()
            // Example: ROUTER_SR1021D goes to getSr120cCategory and yields path "MIFON R1/R1S",
            // type ROUTER_SR120C and five entries, the last being the /networking page.
            ProductType.ROUTER_SR120C, ProductType.ROUTER_SR1021D -> getSr120cCategory()
            ProductType.ROUTER_LG6121F -> getLg6121fCategory()
            ProductType.ROUTER_LG6851F -> getLg6851fCategory()
            ProductType.ROUTER_LG6121D -> getLg6121dCategory()
            ProductType.ROUTER_LG6121H -> getLg6121hCategory()
            ProductType.ROUTER_LG6151M -> getLg6151mCategory()
            ProductType.ROUTER_SR1041EA -> getSr1041eaCategory()
            // Any type not named above, UNKNOWN included, falls to getDefaultCategory. A model
            // without its own branch therefore gets only the two generic connection-failure pages.
            ProductType.ROUTER_SR1021EA -> getSr1021eaCategory()
            else -> getDefaultCategory()
        }
    }

    /**
     * Fallback for the else branch: two entries, router not connecting
     * (/routerConnectFailure/router) and phone not connecting (/phoneConnectFailure), with type
     * UNKNOWN.
     */
    private fun getDefaultCategory(): ChineseProductHelpManualBean {
        val type = ProductType.UNKNOWN
        val name = CommonUtils.getString(R.string.product_router_details_access_method_unknown)
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        // name and pageTitle are empty strings here, whereas each model builder fills both through
        // CommonUtils.getString.
        return ChineseProductHelpManualBean(
            name = "",
            path = name,
            type = type,
            pageTitle = "",
            urls = manualList
        )
    }

    /**
     * The only builder with a single entry: the connection-failure page under
     * /routerConnectFailure/cpeOutdoor, with no band-steering page.
     */
    private fun getLg6121dCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_LG6121D
        val name = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121d_name)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121d_page_title)
        // path is a fixed literal, while name and pageTitle come from CommonUtils.getString, so
        // this label stays the same whatever those strings resolve to.
        val path = "WelmeRex 5G CPE Outdoor"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        // The label reuses the lg6121f unconnected string, so editing that resource changes this
        // entry and the LG6121F, LG6121H and LG6851F connection entries as well.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_lg6121f_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/cpeOutdoor", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Two entries, in order: connection failure at /routerConnectFailure/cpe, then band steering
     * at the shared /wifiDualFrequency page. getLg6121hCategory builds the same two entries, and
     * only name, page title, path and type differ between them.
     */
    private fun getLg6121fCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_LG6121F
        val name = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121f_name)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121f_page_title)
        val path = "WelmeRex 5G CPE"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_lg6121f_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/cpe", ".html")
            )
        )
        // /wifiDualFrequency is the band-steering page shared by most builders; LG6151M and
        // SR4201SA point their band-steering entries elsewhere.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Entries match getLg6121fCategory one for one. Type, the lg6121h name and title strings, and
     * the path "WelmeRex 5G CPE Air" are what set this bean apart.
     */
    private fun getLg6121hCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_LG6121H
        val name = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121h_name)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6121h_page_title)
        val path = "WelmeRex 5G CPE Air"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_lg6121f_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/cpe", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Three entries, the most among the CPE builders: a CPE Pro connection page under its own
     * label, band steering under /bandSteering/cpePro instead of the shared /wifiDualFrequency,
     * and an MLO page found in no other builder.
     */
    private fun getLg6151mCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_LG6151M
        val name = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6151m_name)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6151m_page_title)
        val path = "WelmeRex 5G CPE Pro"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_cpe_pro_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/cpePro", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/bandSteering/cpePro", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_MLO_instruction),
                chineseHelpUrl(this, StringBuilder(), "/mlo", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * path is the same "WelmeRex 5G CPE Pro" as LG6151M, so path alone does not identify the
     * model; type does.
     */
    private fun getLg6851fCategory(): ChineseProductHelpManualBean {
        // NFC instructions come first here, making this the only builder whose first entry is not
        // a connection-failure page. Its connection entry uses the plain /routerConnectFailure/cpe
        // segment, not the cpePro one of LG6151M, and it has no band-steering entry.
        val type = ProductType.ROUTER_LG6851F
        val name = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6851f_name)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_lg6851f_page_title)
        val path = "WelmeRex 5G CPE Pro"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        // The NFC page segment /nfcUsageInstructions/cpeProNfc appears in no other builder.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_nfc_operation_instructions),
                chineseHelpUrl(this, StringBuilder(), "/nfcUsageInstructions/cpeProNfc", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_lg6121f_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/cpe", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Four entries, in the same shape as SR1041EA and SR1041H: router and phone connection
     * failures, a lights page for the model, then the shared band-steering page. name is the
     * generic smart-router string, so only pageTitle, path and type carry the model.
     */
    private fun getSr1021eaCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR1021EA
        val name = CommonUtils.getString(R.string.product_device_device_smart_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_ur1_page_title)
        val path = "YOUQU UR1"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        // This is the only entry whose segment differs from the list in getSr1041eaCategory:
        // YOUQU_UR1 here, YOUQU_U1500 there.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
                chineseHelpUrl(this, StringBuilder(), "/lights/YOUQU_UR1", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Same four entries as getSr1021eaCategory, with its own page title, the path "YOUQU U1500"
     * and its own lights segment.
     */
    private fun getSr1041eaCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR1041EA
        val name = CommonUtils.getString(R.string.product_device_device_smart_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_u1500_page_title)
        val path = "YOUQU U1500"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
                chineseHelpUrl(this, StringBuilder(), "/lights/YOUQU_U1500", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Reached for both ROUTER_SR1041H and ROUTER_SR1041Z, which get identical content. The page
     * title uses the fh r1 string, unlike the mf r1 string of getSr120cCategory.
     */
    private fun getSr1041hCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR1041H
        val name = CommonUtils.getString(R.string.product_device_device_smart_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_fh_r1_page_title)
        val path = "WelmeRex R1/R1S"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        // The spelling "Welmerex_R1_R1S" in the page segment differs from the "WelmeRex R1/R1S"
        // path label. Each must be kept as it is.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
                chineseHelpUrl(this, StringBuilder(), "/lights/Welmerex_R1_R1S", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Reached for ROUTER_SR120C and ROUTER_SR1021D. It yields five entries: the four-entry
     * smart-router pattern (two connection failures, a lights page, band steering) plus a final
     * networking page that no other builder has.
     */
    private fun getSr120cCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR120C
        val name = CommonUtils.getString(R.string.product_device_device_smart_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_mf_r1_page_title)
        val path = "MIFON R1/R1S"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        // The lights segment Mifon_R1_R1S differs from Welmerex_R1_R1S in getSr1041hCategory,
        // although both paths end in "R1/R1S".
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_light_instruction),
                chineseHelpUrl(this, StringBuilder(), "/lights/Mifon_R1_R1S", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_how_to_network),
                chineseHelpUrl(this, StringBuilder(), "/networking", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * E-sport router: name is the e-sport string shared with SR4201SA and XR2142T. Four entries;
     * in place of a lights page it has a game-acceleration page, placed after band steering.
     */
    private fun getSr3101faPlusCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR3101FA_PLUS
        val name = CommonUtils.getString(R.string.product_device_device_e_sport_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_mf_x2_plus_page_title)
        val path = "Welmerex X2 Plus"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        // The game-acceleration segment names the model (Welmerex_X2_Plus), as do the ones in the
        // R3 and X1 builders, so each e-sport model opens its own page.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_game_acceleration_instruction),
                chineseHelpUrl(this, StringBuilder(), "/gameSpeedUp/Welmerex_X2_Plus", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Five entries, in order: router connection, phone connection, band steering, game
     * acceleration, mesh. Unlike X2 Plus, band steering opens the model's own
     * /bandSteering/Welmerex_R3 page instead of /wifiDualFrequency.
     */
    private fun getSr4201saCategory(): ChineseProductHelpManualBean {
        val type = ProductType.ROUTER_SR4201SA
        val name = CommonUtils.getString(R.string.product_device_device_e_sport_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_mf_r3_page_title)
        val path = "Welmerex R3"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/bandSteering/Welmerex_R3", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_game_acceleration_instruction),
                chineseHelpUrl(this, StringBuilder(), "/gameSpeedUp/Welmerex_R3", ".html")
            )
        )
        // The mesh entry shares its label with the X1 builder but points to a page segment of its
        // own.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_mesh_networking_description),
                chineseHelpUrl(this, StringBuilder(), "/mesh/Welmerex_R3", ".html")
            )
        )
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }

    /**
     * Also serves ROUTER_XR2242T. Its mesh entry opens the shared /meshNetworking page, while R3
     * uses /mesh/Welmerex_R3.
     */
    private fun getXr2142tCategory(): ChineseProductHelpManualBean {
        // Six entries make this the longest list of any builder. Its lights entry uses the
        // ambient-light label rather than the light-instruction label used by the smart-router
        // builders.
        val type = ProductType.ROUTER_XR2142T
        val name = CommonUtils.getString(R.string.product_device_device_e_sport_router)
        val pageTitle = CommonUtils.getString(R.string.user_help_manual_device_mf_x1_page_title)
        val path = "MIFON X1/X1S"
        val manualList = arrayListOf<ProductHelpManualUrlBean>()
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_router_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/routerConnectFailure/router", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_device_unconnected),
                chineseHelpUrl(this, StringBuilder(), "/phoneConnectFailure", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_ambient_light_instruction),
                chineseHelpUrl(this, StringBuilder(), "/lights/Mifon_X1_X1S", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_wifi_band_steering),
                chineseHelpUrl(this, StringBuilder(), "/wifiDualFrequency", ".html")
            )
        )
        // Entry order here is connections, lights, band steering, game acceleration, mesh; a
        // screen that lists urls in order shows them in this sequence.
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_game_acceleration_instruction),
                chineseHelpUrl(this, StringBuilder(), "/gameSpeedUp/Mifon_X1_X1S", ".html")
            )
        )
        manualList.add(
            ProductHelpManualUrlBean(
                CommonUtils.getString(R.string.user_help_manual_device_mesh_networking_description),
                chineseHelpUrl(this, StringBuilder(), "/meshNetworking", ".html")
            )
        )
        // The returned type stays ROUTER_XR2142T even when the caller passed ROUTER_XR2242T.
        return ChineseProductHelpManualBean(
            name = name,
            path = path,
            type = type,
            pageTitle = pageTitle,
            urls = manualList
        )
    }
}
