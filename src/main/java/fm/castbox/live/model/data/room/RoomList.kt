package fm.castbox.live.model.data.room

import com.google.gson.annotations.SerializedName

/**
 * A page of rooms.
 */
class RoomList(
        @SerializedName("list")
        val list: List<Item>? = null
) {
    /** One entry of the page: the room it shows. */
    class Item(
            @SerializedName("room")
            val room: Room? = null
    )
}
