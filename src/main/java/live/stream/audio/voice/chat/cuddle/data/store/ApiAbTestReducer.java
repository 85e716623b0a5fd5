package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTest;
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTestActions;

/**
 * A/B test slice of the root store. ApiAbTestActions handles no action, so the slice keeps the
 * state it was built with.
 */
final class ApiAbTestReducer extends g<ApiAbTest, ApiAbTestActions> {

    protected ApiAbTestReducer(ApiAbTest state, ApiAbTestActions reducer) {
        super(state, reducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
    }
}
