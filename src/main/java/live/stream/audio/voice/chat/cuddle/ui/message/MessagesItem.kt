/*
 * Pairs a system chat entry with an optional Firestore chat as one list item, whose view type
 * comes from the system chat uid.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import com.chad.library.adapter.base.entity.MultiItemEntity
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreChat
import live.stream.audio.voice.chat.cuddle.data.firebase.SystemChat

/**
 * instantiating MessagesItem Model using multi_item class
 *
 */
data class MessagesItem(
  val systemChat: SystemChat,
  var firestoreChat: FirestoreChat?
) : MultiItemEntity {
  override fun getItemType(): Int {
    // A uid of exactly 1002 gives view type 2, and any other uid, such as 1001, gives type 1.
    return if (systemChat.uid == 1002) 2
    else 1
  }
}
