package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import fm.castbox.live.model.data.account.Balance
import live.stream.audio.voice.chat.cuddle.data.store.api.BaseState

/**
 * Mirrors BaseState's constructors: empty, holding a Balance, or error-flagged.
 */
class BalanceState : BaseState<Balance> {

    constructor() : super()

    constructor(value: Balance) : super(value)

    constructor(error:Boolean) : super(error)
}
