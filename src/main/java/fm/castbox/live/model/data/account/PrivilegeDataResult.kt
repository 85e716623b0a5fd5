package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * The privileges the user holds.
 */
class PrivilegeDataResult(
        @SerializedName("user_privilege")
        val userPrivilege: List<PrivilegeData>?,
)
