/*
 * Routes actions for the VideoInfo state. Only UpdateAction instances of VideoInfoReducer,
 * including subclasses, reach onUpdateVideoInfo. A non-null result goes to a(VideoInfo), and other
 * actions make no call to a.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfoReducer;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfoReducer.UpdateAction;

final class VideoInfoStoreImpl extends g<VideoInfo, VideoInfoReducer> {
    protected VideoInfoStoreImpl(VideoInfo initialState, VideoInfoReducer reduceFun) {
        super(initialState, reduceFun);
    }

    @Override
    protected synchronized void a(info.izumin.android.droidux.a_2 action) {
        // c(): reducer, a(state): publishes the new state
        VideoInfo videoInfo = null;
        if (UpdateAction.class.isAssignableFrom(action.getClass())) {
            // Only the action is passed, not b(), so the result is built from the action alone and
            // cannot merge with the previous value here.
            videoInfo = c().onUpdateVideoInfo((UpdateAction) action);
        }
        // A null result means a is not called.
        if (videoInfo != null) {
            a(videoInfo);
        }
    }
}
