package fm.castbox.net.ip

/**
 * What the IP lookup found about this device's network (the location store's first state).
 */
class IpInfo
