package live.stream.audio.voice.chat.cuddle.data.store

import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfoReducer

/**
 * The refresh effects of the root store's server-backed slices, each dispatching its refresh
 * action into the root store: level (user experience), privilege, social data and video info.
 */
class StoreHelper @Inject constructor(private val rootStore: RootStore, private val liveDataManager: LiveDataManager) {
    private val level by lazy { UserExperienceReducer.buildEffects(rootStore, liveDataManager) }
    private val privilege by lazy { PrivilegeDataReducer.buildEffects(rootStore, liveDataManager) }
    private val social by lazy { SocialDataReducer.buildEffects(rootStore, liveDataManager) }
    private val videoInfo by lazy { VideoInfoReducer.buildEffects(rootStore, liveDataManager) }

    private val preferences by lazy { PreferencesStore() }

    /** The preferences store: the Me tab disables it while it shows. */
    fun preferences(): PreferencesStore = preferences

    fun getLevelStore(): PrivilegeDataReducer.Effects = level

    fun getPrivilegeStore(): PrivilegeDataReducer.Effects = privilege

    fun getSocialStore(): SocialDataReducer.Effects = social

    fun getStore(): VideoInfoReducer.Effects = videoInfo
}

/** Whether the preferences store takes updates. */
class PreferencesStore {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
