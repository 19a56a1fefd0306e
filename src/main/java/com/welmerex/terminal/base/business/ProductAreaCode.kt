/*
 * Area codes, each carrying a string value that mostly matches the constant name.
 */
package com.welmerex.terminal.base.business

enum class ProductAreaCode(var areaCode: String) {
    Consumer("Consumer"),
    Trunk("Trunk"),
    CLARO("CLARO"),
    COL_ETB("COL_ETB"),
    ETB("ETB"),
    MILICOM("MILICOM"),
    COMMON_Trunk("COMMON_Trunk"),
    PLDT("PLDT"),
    PH_PLDT("PH_PLDT"),
    /**
     * Here and for FENXIAO the name and the value differ, so looking a constant up by name gives a
     * different result than looking it up by value.
     */
    PH_PLDT_TRUNK("PH_PLDT_Trunk"),
    MY_TM("MY_TM"),
    COMMON("COMMON"),
    BZ_WDC("BZ_WDC"),
    BZ_IB("BZ_IB"),
    FENXIAO("Fenxiao"),
    PS_PALTEL_Trunk("PS_PALTEL_Trunk"),
    PAK_CYBERNET_Trunk("PAK_CYBERNET_Trunk")
}
