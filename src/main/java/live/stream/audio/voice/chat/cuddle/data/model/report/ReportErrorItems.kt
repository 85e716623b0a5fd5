package live.stream.audio.voice.chat.cuddle.data.model.report

/** Request body of CastboxApi.reportErrorInfo; nothing in the app builds one yet. */
class ReportErrorItems
