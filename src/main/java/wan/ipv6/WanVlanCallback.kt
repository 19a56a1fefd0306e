package wan.ipv6

/**
 * Listener that WanVlanSetupWidget keeps for its VLAN settings screen (WanSettingVlanListener);
 * the widget only stores it.
 */
interface WanVlanCallback
