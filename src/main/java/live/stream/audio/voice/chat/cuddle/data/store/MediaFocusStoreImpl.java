package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocus;
import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocusReducer;

/**
 * Media focus slice of MediaFocusStore. MediaFocusReducer handles no action, so dispatches leave
 * the state as built.
 */
final class MediaFocusStoreImpl extends g<MediaFocus, MediaFocusReducer> {
   protected MediaFocusStoreImpl(MediaFocus initialState, MediaFocusReducer reduceFun) {
      super(initialState, reduceFun);
   }

   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
   }
}
