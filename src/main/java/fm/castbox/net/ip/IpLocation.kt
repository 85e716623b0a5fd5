package fm.castbox.net.ip

/**
 * The location the IP lookup gave, as the location store keeps it.
 */
class IpLocation(var countryCode: String? = null)
