/*
 * An event holding one ReportErrorData in a public field, which callers assign directly; the
 * getter and toString both read that field.
 */
package live.stream.audio.voice.chat.cuddle.data.event;

import live.stream.audio.voice.chat.cuddle.data.model.report.ReportErrorData;

public class ReportErrorEvent {
    public ReportErrorData reportErrorData;

    public ReportErrorData getReportErrorData() {
        return reportErrorData;
    }

    @Override
    public String toString() {
        // reportErrorData must be set first, because a null field makes this call throw
        // NullPointerException.
        return reportErrorData.toString();
    }
}
