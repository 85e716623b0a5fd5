package live.stream.audio.voice.chat.cuddle.data.store.country

/** State of the root store's country slice (RootStore.getCacheStore). */
class CountryData
