/*
 * Only an UpdateVideoCallAction produces a new VideoCallDocument, through
 * FirestoreVideoChatReducer.updateProduct. Any other action is ignored, and no call is made.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.VideoCallDocument;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.videochat.FirestoreVideoChatReducer;

/**
 * Video call slice of the root store, fed by FirestoreVideoCallHelper's listener.
 */
final class FirestoreVideoChatStore extends g<VideoCallDocument, FirestoreVideoChatReducer> {

    protected FirestoreVideoChatStore(VideoCallDocument state, FirestoreVideoChatReducer reducer) {
        super(state, reducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        VideoCallDocument newState = null;
        // isAssignableFrom also matches subclasses of UpdateVideoCallAction, not just that exact
        // class.
        if (FirestoreVideoChatReducer.UpdateVideoCallAction.class.isAssignableFrom(action.getClass())) {
            newState = c().updateProduct(b(), (FirestoreVideoChatReducer.UpdateVideoCallAction) action);
        }
        // A null result from updateProduct is dropped, so the reducer can decline an update and
        // nothing is passed on.
        if (newState != null) {
            a(newState);
        }
    }
}
