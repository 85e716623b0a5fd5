package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTasks;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreTasksReducer;

/**
 * Sends three action types to three FirestoreTasksReducer methods on c(). UpdateTaskConfigAction
 * goes to reduceTasksConfig, UpdateDailyTaskDataAction to reduceDailyTasksData, and
 * UpdateNewUsersTaskDataAction to reduceNewUserTasksData. Each call receives b() and the cast
 * action, and a non-null FirestoreTasks result goes to a(FirestoreTasks).
 */
final class TasksStore extends g<FirestoreTasks, FirestoreTasksReducer> {

    protected TasksStore(FirestoreTasks firestoreTasks, FirestoreTasksReducer firestoreTasksReducer) {
        super(firestoreTasks, firestoreTasksReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        FirestoreTasks newState = null;
        final Class actionClass = action.getClass();
        if (FirestoreTasksReducer.UpdateTaskConfigAction.class.isAssignableFrom(actionClass)) {
            newState = c().reduceTasksConfig(b(),
                    (FirestoreTasksReducer.UpdateTaskConfigAction) action);
        }
        // Each check is a separate if. A class assignable to several of these types is reduced by
        // each matching method in turn, and only the last result is kept.
        if (FirestoreTasksReducer.UpdateDailyTaskDataAction.class.isAssignableFrom(actionClass)) {
            newState = c().reduceDailyTasksData(b(),
                    (FirestoreTasksReducer.UpdateDailyTaskDataAction) action);
        }
        if (FirestoreTasksReducer.UpdateNewUsersTaskDataAction.class.isAssignableFrom(actionClass)) {
            newState = c().reduceNewUserTasksData(b(),
                    (FirestoreTasksReducer.UpdateNewUsersTaskDataAction) action);
        }
        // Earlier results are not passed on one by one; only the final value of newState reaches
        // a(newState).
        if (newState != null) {
            a(newState);
        }
    }
}
