/*
 * Collects route path strings for the product-description providers of several product lines and
 * an overseas variant, plus a general product provider path. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.welmerex.terminal.base.router;

/**
 * 产品介绍的路由
 */
public final class ProductRouter {

    public static final String sProductProvider = "/a/welmerex-device-provider";
    /**
     * Each description path pairs a product_ group segment with a matching provider name, e.g.
     * group product_sr120c with sr120c-product-description-provider.
     */
    public static final String sLg6121fyProductDescription = "/product_lg6121f/lg6121f-product-description-provider";
    public static final String sSr4201saProductDescription = "/product_sr4201sa/sr4201sa-product-description-provider";
    public static final String sSr1041hProductDescription = "/product_sr1041h/sr1041h-product-description-provider";
    public static final String sSr120cProductDescription = "/product_sr120c/sr120c-product-description-provider";
    public static final String sXr2142tProductDescription = "/product_xr2142t/xr2142t-product-description-provider";
    public static final String overseasProductDescription = "/product_overseas/overseas-product-description-provider";

    public static final ProductRouter INSTANCE = new ProductRouter();

    private ProductRouter() { }
}
