package fm.castbox.net.ip

/**
 * The IP lookup service's answer.
 */
class Location
