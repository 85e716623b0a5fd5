/*
 * Keeps the flying comments state in a droidux store. methods(store) returns an interface object.
 * Its updateFlyComments wraps the given list in an UpdateFlyCommentsAction and hands it to
 * store.dispatchAndSubscribe. updateProduct then turns that action into the next state, a fresh
 * FirestoreFlyComments.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.a.a_2
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComment
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@a_2
class FirestoreFlyCommentReducer {
	class UpdateFlyCommentsAction(val datas: List<FirestoreFlyComment>):Action
	/**
	 * Discards the previous state and wraps the action's list in a new FirestoreFlyComments. An
	 * empty list gives a state holding an empty list.
	 */
	fun updateProduct(state: FirestoreFlyComments, action: UpdateFlyCommentsAction): FirestoreFlyComments {
		return FirestoreFlyComments(action.datas)
	}
	
	interface IFirestoreSettingsReducer {
		fun updateFlyComments(datas: List<FirestoreFlyComment>)
	}
	
	companion object {
		/**
		 * Each call builds a separate object that dispatches to the store passed in.
		 */
		fun methods(store: BaseStore): IFirestoreSettingsReducer {
			return object : IFirestoreSettingsReducer {
				override fun updateFlyComments(datas: List<FirestoreFlyComment>) {
					store.dispatchAndSubscribe(UpdateFlyCommentsAction(datas))
				}
			}
		}
	}
}
