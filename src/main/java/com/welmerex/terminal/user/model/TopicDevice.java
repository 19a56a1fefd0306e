/*
 * Pairs each supported device constant with its ProductType and a display name; entries keep
 * declaration order.
 */
package com.welmerex.terminal.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


import com.welmerex.terminal.base.business.ProductType;

public enum TopicDevice {
    /**
     * A constant name does not always match its ProductType: U1500 maps to ROUTER_SR1041EA and UR1
     * to ROUTER_SR1021EA, so look devices up by getProductType rather than by name().
     */
    SR1041H(ProductType.ROUTER_SR1041H, "WelmeRex R1/R1S"),
    SR120C(ProductType.ROUTER_SR120C, "MIFON R1/R1S"),
    XR2142T(ProductType.ROUTER_XR2142T, "MIFON X1/X1s"),
    SR3101FA_PLUS(ProductType.ROUTER_SR3101FA_PLUS, "Welmerex X2 Plus"),
    SR4201SA(ProductType.ROUTER_SR4201SA, "Welmerex R3"),
    U1500(ProductType.ROUTER_SR1041EA, "YOUQU U1500"),
    UR1(ProductType.ROUTER_SR1021EA, "YOUQU UR1"),
    LG6121F(ProductType.ROUTER_LG6121F, "5G CPE"),
    LG6851F(ProductType.ROUTER_LG6851F, "5G CPE Pro"),
    LG6121D(ProductType.ROUTER_LG6121D, "5G CPE Outdoor"),
    LG6121H(ProductType.ROUTER_LG6121H, "5G CPE Air");

    private final ProductType productType;
    /**
     * Display text for the device, set per constant and not derived from the constant or the
     * product type.
     */
    private final String problemName;

    private static final EnumEntries<TopicDevice> entries = EnumEntriesKt.enumEntries(values());

    private TopicDevice(ProductType productType, String problemName) {
        this.productType = productType;
        this.problemName = problemName;
    }

    public static EnumEntries<TopicDevice> getEntries() {
        return entries;
    }

    public final String getProblemName() {
        return this.problemName;
    }

    public final ProductType getProductType() {
        return this.productType;
    }
}
