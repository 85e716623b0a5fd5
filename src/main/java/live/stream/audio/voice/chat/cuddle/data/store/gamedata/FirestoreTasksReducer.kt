/*
 * Holds a FirestoreTasks state of four lists: daily config, daily data, new-user config and
 * new-user data. The IFirestoreTasksReducer from create turns each call into one of three action
 * types and hands it to store.dispatchAndSubscribe. Each reduce method builds a new
 * FirestoreTasks, taking the changed lists from the action and copying the rest from the old
 * state. Both config lists change together, while each data list changes on its own.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.a.a_2
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTaskConfig
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTaskData
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTasks
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@a_2
class FirestoreTasksReducer {
    fun reduceDailyTasksData(state: FirestoreTasks, action: UpdateDailyTaskDataAction): FirestoreTasks {
        // Argument order is dailyConfig, dailyData, newUserConfig, newUserData. The two config
        // lists share a type, as do the two data lists, so a swapped argument still compiles and
        // silently mixes the groups.
        return FirestoreTasks(state.dailyTasksConfig, action.dailyTasksData, state.newUserTasksConfig, state.newUserTasksData)
    }
    fun reduceNewUserTasksData(state: FirestoreTasks, action: UpdateNewUsersTaskDataAction): FirestoreTasks {
        return FirestoreTasks(state.dailyTasksConfig, state.dailyTasksData, state.newUserTasksConfig, action.newUserTasksData)
    }
    fun reduceTasksConfig(state: FirestoreTasks, action: UpdateTaskConfigAction): FirestoreTasks {
        // Both groups' config is always replaced. To change only the daily config, pass the
        // current new-user config back in. An empty list clears that group's config.
        return FirestoreTasks(action.dailyTasksConfig, state.dailyTasksData, action.newUserTasksConfig, state.newUserTasksData)
    }
    /**
     * Both lists are required because reduceTasksConfig overwrites both config fields at once.
     */
    class UpdateTaskConfigAction(val dailyTasksConfig: List<FirestoreTaskConfig>,
                                 val newUserTasksConfig: List<FirestoreTaskConfig>) : Action
    class UpdateDailyTaskDataAction(val dailyTasksData: List<FirestoreTaskData>) : Action
    class UpdateNewUsersTaskDataAction(val newUserTasksData: List<FirestoreTaskData>) : Action
    interface IFirestoreTasksReducer {
        fun updateDailyTasksData(dailyTasksData: List<FirestoreTaskData>)
        fun updateTasksConfig(dailyTasksConfig: List<FirestoreTaskConfig>, newUserTasksConfig: List<FirestoreTaskConfig>)
        fun updateNewUserTasksData(newUserTasksData: List<FirestoreTaskData>)
    }

    companion object {
        /**
         * Each interface method dispatches exactly one action, so updating data for both groups
         * takes two separate calls.
         */
        fun create(store: BaseStore): IFirestoreTasksReducer {
            return object : IFirestoreTasksReducer {
                override fun updateDailyTasksData(dailyTasksData: List<FirestoreTaskData>) {
                    store.dispatchAndSubscribe(UpdateDailyTaskDataAction(dailyTasksData))
                }

                override fun updateTasksConfig(dailyTasksConfig: List<FirestoreTaskConfig>, newUserTasksConfig: List<FirestoreTaskConfig>) {
                    store.dispatchAndSubscribe(UpdateTaskConfigAction(dailyTasksConfig, newUserTasksConfig))
                }

                override fun updateNewUserTasksData(newUserTasksData: List<FirestoreTaskData>) {
                    store.dispatchAndSubscribe(UpdateNewUsersTaskDataAction(newUserTasksData))
                }
            }
        }
    }
}
