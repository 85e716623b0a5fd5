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

    /** The balance held, null until one is loaded (the callers' names for state). */
    val balance: Balance?
        get() = state

    val accountInfo: Balance?
        get() = state

    fun current(): Balance? = state
}
