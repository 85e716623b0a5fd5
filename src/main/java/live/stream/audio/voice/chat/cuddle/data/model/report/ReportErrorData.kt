package live.stream.audio.voice.chat.cuddle.data.model.report

/** One error report carried by ReportErrorEvent; nothing in the app fills or reads its fields. */
class ReportErrorData
