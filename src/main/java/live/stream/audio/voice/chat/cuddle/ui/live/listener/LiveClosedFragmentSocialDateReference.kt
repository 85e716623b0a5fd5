package live.stream.audio.voice.chat.cuddle.ui.live.listener

import fm.castbox.live.model.data.account.SocialData
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes the mSocialDate property of one LiveClosedFragment instance through a
 * property-reference object bound to that fragment.
 */
internal class LiveClosedFragmentSocialDateReference(receiver: LiveClosedFragment) :
    MutablePropertyReference0Impl(
        receiver,
        LiveClosedFragment::class.java,
        "mSocialDate",
        "getMSocialDate()Lfm/castbox/live/model/data/account/SocialData;",
        0
    ) {

    override fun get(): Any? {
        return (this.receiver as LiveClosedFragment).mSocialDate
    }

    override fun set(value: Any?) {
        (this.receiver as LiveClosedFragment).mSocialDate = value as SocialData
    }
}
