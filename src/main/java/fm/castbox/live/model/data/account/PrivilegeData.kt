package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * A privilege the user holds (type, e.g. "cd.vip").
 */
class PrivilegeData(
        @SerializedName("type")
        val type: String? = null,
)
