/*
 * A video item click callback that forwards the clicked video and its position to the activity it
 * holds.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo

class VideoItemClickHandler(private val activity: LivePersonalActivity) : (ViViVideo, Int) -> Unit {

    override fun invoke(video: ViViVideo, position: Int) {
        activity.itemClickVideo(video, position)
    }
}
