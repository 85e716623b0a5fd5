/*
 * Holds the activities product list state for a droidux store. Callers get an
 * IActivitiesProductReducer from methods(store) and call updateActivities. That call wraps the
 * list in an UpdateActivitiesAction and passes it to store.dispatchAndSubscribe. updateProduct
 * then produces the new state from that action.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.a.a_2
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@a_2
class ActivitiesProductReducer {
	class UpdateActivitiesAction(val data: ActivitiesProductList):Action
	/**
	 * Ignores the current state and returns the action's list as is, so each update replaces the
	 * whole value and nothing is merged.
	 */
	fun updateProduct(state: ActivitiesProductList, action: UpdateActivitiesAction): ActivitiesProductList {
		return action.data
	}
	
	interface IActivitiesProductReducer {
		fun updateActivities(data: ActivitiesProductList)
	}
	
	companion object {
		/**
		 * Returns a new anonymous wrapper bound to the given store on each call.
		 */
		fun methods(store: BaseStore): IActivitiesProductReducer {
			return object : IActivitiesProductReducer {
				override fun updateActivities(data: ActivitiesProductList) {
					store.dispatchAndSubscribe(UpdateActivitiesAction(data))
				}
			}
		}
	}
}
