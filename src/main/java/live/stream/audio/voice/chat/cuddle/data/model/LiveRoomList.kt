/*
 * Wraps the LiveRoom entries of the room list.
 */
package live.stream.audio.voice.chat.cuddle.data.model

class LiveRoomList(val list: List<LiveRoom> = emptyList())
