package live.stream.audio.voice.chat.cuddle.data.firebase

/** Daily and new-user tasks: their definitions and the user's progress. */
class FirestoreTasks(
    val dailyTasksConfig: List<FirestoreTaskConfig> = emptyList(),
    val dailyTasksData: List<FirestoreTaskData> = emptyList(),
    val newUserTasksConfig: List<FirestoreTaskConfig> = emptyList(),
    val newUserTasksData: List<FirestoreTaskData> = emptyList()
)
