/*
 * Main area codes with mutable string values; BZ's value keeps a trailing underscore.
 */
package com.welmerex.terminal.base.business

enum class ProductMainAreaCode(var mainAreaCode: String) {
    PLDT("PLDT"),
    MY("MY"),
    COL("COL"),
    ETB("ETB"),
    CLARO("CLARO"),
    MILICOM("MILICOM"),
    COMMON("COMMON"),
    BZ("BZ_"),
    PALTEL("PALTEL"),
    PAK("PAK")
}
