/*
 * Keeps the headline state in a droidux store. methods(store) gives callers an interface object.
 * Its updateHeadLines wraps the list in an UpdateHeadLinesAction and passes it to
 * store.dispatchAndSubscribe. updateProduct builds the next state from that action.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.a.a_2
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLine
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@a_2
class FirestoreHeadLineReducer {
	class UpdateHeadLinesAction(val headLines: List<FirestoreHeadLine>):Action
	/**
	 * Ignores the prior state and wraps the action's headLines in a new FirestoreHeadLines, so two
	 * headlines dispatched give a state of exactly those two.
	 */
	fun updateProduct(state: FirestoreHeadLines, action: UpdateHeadLinesAction): FirestoreHeadLines {
		return FirestoreHeadLines(action.headLines)
	}
	
	interface IFirestoreSettingsReducer {
		fun updateHeadLines(chats: List<FirestoreHeadLine>)
	}
	
	companion object {
		/**
		 * Builds a new anonymous object per call, tied to the given store.
		 */
		fun methods(store: BaseStore): IFirestoreSettingsReducer {
			return object : IFirestoreSettingsReducer {
				override fun updateHeadLines(headLines: List<FirestoreHeadLine>) {
					store.dispatchAndSubscribe(UpdateHeadLinesAction(headLines))
				}
			}
		}
	}
}
