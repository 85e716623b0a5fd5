package live.stream.audio.voice.chat.cuddle.data.firebase

/** Response payload of the task and sign-in claims; no field of it is read by the app. */
class SignInRewards
