package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.BaseStore;

import io.reactivex.Observable;

import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocus;

@kotlin.Metadata(mv = {1, 1, 15},
      d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u000e\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H&\u00a8\u0006\u0006",
      d2 = {"Llive/stream/audio/voice/chat/cuddle/data/store/MultimediaStore;", "Linfo/izumin/android/droidux/BaseStore;", "getMediaFocus", "Llive/stream/audio/voice/chat/cuddle/data/store/media/MediaFocus;", "observeMediaFocus", "Lio/reactivex/Observable;", "app_chatroomRelease"}
)
public interface MultimediaStore extends BaseStore {
    MediaFocus getMediaFocus();

    Observable<MediaFocus> observeMediaFocus();
}
