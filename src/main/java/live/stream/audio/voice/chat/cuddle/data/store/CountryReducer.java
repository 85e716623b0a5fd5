package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.country.CountryActions;
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryData;

/**
 * Country slice of the root store. CountryActions handles no action, so the slice keeps the state
 * it was built with.
 */
final class CountryReducer extends g<CountryData, CountryActions> {

    protected CountryReducer(CountryData state, CountryActions reducer) {
        super(state, reducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
    }
}
