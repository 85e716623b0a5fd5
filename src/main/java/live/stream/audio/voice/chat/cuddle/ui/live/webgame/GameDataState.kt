package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import live.stream.audio.voice.chat.cuddle.data.store.api.BaseState

/**
 * Empty, error-flag or loaded-SettingResult states, as BaseState defines.
 */
class GameDataState : BaseState<SettingResult> {
    constructor() : super()
    constructor(error: Boolean) : super(error)
    constructor(data: SettingResult) : super(data)
}
