package live.stream.audio.voice.chat.cuddle.data.store

/** State of the root store's game-state slice (RootStore.getStatsStore). */
class GameStateData
