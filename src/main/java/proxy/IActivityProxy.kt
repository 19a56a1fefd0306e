package proxy

/**
 * Back hook of a screen whose title-bar back is routed through a proxy; GuestWifiActivityV1 is the
 * one implementer (its title-bar back and system back both confirm leaving).
 */
interface IActivityProxy {
    fun onBackClick()
}
