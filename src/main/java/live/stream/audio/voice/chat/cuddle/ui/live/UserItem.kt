/*
 * Holds an optional live user and a title that defaults to empty.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import fm.castbox.live.model.data.topfans.LiveUser

class UserItem (val user: LiveUser? = null, val title:String? = "") {

}
