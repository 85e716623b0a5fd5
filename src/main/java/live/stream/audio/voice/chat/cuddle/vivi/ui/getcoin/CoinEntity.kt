package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin

import live.stream.audio.voice.chat.cuddle.data.firebase.SignInReward
import live.stream.audio.voice.chat.cuddle.ui.coin.ChargeDetail

/** A row of the get-coins list: 1 a coin product (chargeDetail), 2 the sign-in reward (reward), 3 the footer. */
class CoinEntity(val type: Int, val chargeDetail: ChargeDetail? = null, val reward: SignInReward? = null)
