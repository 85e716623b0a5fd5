package live.stream.audio.voice.chat.cuddle.data.store.country

/** Reducer of the country slice. No action changes it. */
@info.izumin.android.droidux.a.a_2
class CountryActions
