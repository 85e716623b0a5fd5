package fm.castbox.net.ip

import com.google.gson.annotations.SerializedName

/**
 * The IP lookup service's answer: the caller's address and its country.
 */
class Location(
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("country_code") var countryCode: String? = null
)
