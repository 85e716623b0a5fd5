package live.stream.audio.voice.chat.cuddle.data.store.abtest

/**
 * Reducer of the A/B test slice. No action changes it: the slice holds what was stored when the
 * root store was built.
 */
@info.izumin.android.droidux.a.a_2
class ApiAbTestActions
