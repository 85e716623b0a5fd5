package live.stream.audio.voice.chat.cuddle.data.store.country

/** State of the root store's country slice (RootStore.getCacheStore); toString() is the country code. */
class CountryData {
    override fun toString(): String = fm.castbox.net.NetworkUtil.getLocale().country
}
