/*
 * Gives a BaseState of GameDataList read-only names for its loaded list and error flag; the
 * constructor picked decides which state it holds.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import live.stream.audio.voice.chat.cuddle.data.store.api.BaseState

/**
 * Empty, error-flag or loaded-GameDataList states, as BaseState defines.
 */
class GameDataState : BaseState<GameDataList> {
    val gameDataList: GameDataList? get() = state
    val isError: Boolean get() = hasError

    constructor() : super()
    constructor(error: Boolean) : super(error)
    constructor(data: GameDataList) : super(data)
}
