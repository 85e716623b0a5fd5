/*
 * Reducer for the video call document: the companion's methods(store) returns an object whose
 * updateVideoCall wraps the data in an UpdateVideoCallAction and dispatches it through
 * dispatchAndSubscribe, and updateProduct maps that action to a new VideoCallDocument.
 */
package live.stream.audio.voice.chat.cuddle.vivi.data.store.videochat

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.a.a_2
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.VideoCallDocument

@a_2
class FirestoreVideoChatReducer {

  interface IFirestoreVideoChatReducer {
    fun updateVideoCall(data: FirestoreVideoCall?)
  }

  class UpdateVideoCallAction(val data: FirestoreVideoCall?) : Action

  /**
   * The old state is never read, so each update replaces the whole document, and null data is
   * passed on as is.
   */
  fun updateProduct(state: VideoCallDocument, action: UpdateVideoCallAction): VideoCallDocument =
    VideoCallDocument(action.data)

  companion object {
    fun methods(store: BaseStore): IFirestoreVideoChatReducer = object :
      IFirestoreVideoChatReducer {

      override fun updateVideoCall(data: FirestoreVideoCall?) {
        store.dispatchAndSubscribe(UpdateVideoCallAction(data))
      }
    }
  }
}
