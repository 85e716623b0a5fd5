package live.stream.audio.voice.chat.cuddle.ui.live.webgame

/** The games a room can start, as /live/setting lists them. */
class GameDataList(val games: MutableList<GameData> = mutableListOf())
