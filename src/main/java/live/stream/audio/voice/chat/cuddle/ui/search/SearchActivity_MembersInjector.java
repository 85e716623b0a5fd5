/*
 * Single static setter that Dagger uses to give a SearchActivity its RxBus, stored in mRxEventBus
 * without checks.
 */
package live.stream.audio.voice.chat.cuddle.ui.search;

import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class SearchActivity_MembersInjector {

    public static void injectResourceHelper(SearchActivity instance, RxBus resourceHelper) {
        instance.mRxEventBus = resourceHelper;
    }

}
