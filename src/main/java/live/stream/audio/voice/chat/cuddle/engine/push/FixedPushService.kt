package live.stream.audio.voice.chat.cuddle.engine.push

/**
 * The push service under the second name ApplicationComponent injects; it receives and reports
 * as its parent does.
 */
class FixedPushService : EverestFirebaseMessagingService()
