/*
 * Static setters fill a LiveReportActivity's fields, including its two list adapters, one field
 * per call by direct assignment. The adapters arrive ready-made, and their own dependencies are
 * set by ReportReasonAdapterFactory and ReportPicAdapterFactory in this package.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveReportActivityInjector {
    public static void injectReportReasonAdapter(LiveReportActivity instance, ReportReasonAdapter reportReasonAdapter) {
        instance.mReasonAdapter = reportReasonAdapter;
    }

    public static void injectReportPicAdapter(LiveReportActivity instance, ReportPicAdapter reportPicAdapter) {
        instance.mPicAdapter = reportPicAdapter;
    }

    public static void injectLiveDataManager(LiveReportActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectChatEngine(LiveReportActivity instance, DataManager chatEngine) {
        instance.mDataManager = chatEngine;
    }

    public static void injectClickUtil(LiveReportActivity instance, SingleClickUtil clickUtils) {
        // The click helper goes into mClickUtils, plural, rather than the mClickUtil used by the
        // other classes.
        instance.mClickUtils = clickUtils;
    }
}
