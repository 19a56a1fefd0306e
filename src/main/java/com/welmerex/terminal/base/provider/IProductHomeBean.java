/*
 * Mutable product summary for home display: MAC, online state, names, type, WAN details, visitor
 * mode and area.
 */
package com.welmerex.terminal.base.provider;

public interface IProductHomeBean {
    String getProductMac();
    void setProductMac(String productMac);
    boolean getProductOnline();
    void setProductOnline(boolean productOnline);
    String getProductLocalName();
    void setProductLocalName(String productLocalName);
    String getProductPlatformName();
    /**
     * The parameter is named productPlatform, but it sets the platform name.
     */
    void setProductPlatformName(String productPlatform);
    String getProductType();
    void setProductType(String productType);
    String getProductWanIp();
    void setProductWanIp(String productWanIp);
    String getProductWanLinkMode();
    void setProductWanLinkMode(String productWanLinkMode);
    boolean getProductVisitorMode();
    void setProductVisitorMode(boolean productVisitor);

    String getProductArea();
    void setProductArea(String productArea);
}
