package settings

/**
 * One named on/off setting shown by SwitchRecyclerAdapter: value is "1" for on and "0" for off.
 */
data class SwitchItem(var name: String = "", var value: String = "")
