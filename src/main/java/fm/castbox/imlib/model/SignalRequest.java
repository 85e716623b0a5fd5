package fm.castbox.imlib.model;

import fm.castbox.live.model.data.info.LiveUserInfo;

import io.rong.imlib.model.MessageContent;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lfm/castbox/imlib/model/SignalRequest;", "", "dest", "Lfm/castbox/live/model/data/info/LiveUserInfo;", "msgContent", "Lio/rong/imlib/model/MessageContent;", "(Lfm/castbox/live/model/data/info/LiveUserInfo;Lio/rong/imlib/model/MessageContent;)V", "getDest", "()Lfm/castbox/live/model/data/info/LiveUserInfo;", "getMsgContent", "()Lio/rong/imlib/model/MessageContent;", "imlib_release"})
public final class SignalRequest {
   private LiveUserInfo dest;
   private MessageContent msgContent;

   public SignalRequest(LiveUserInfo dest, MessageContent msgContent) {
      this.dest = dest;
      this.msgContent = msgContent;
   }

   public final LiveUserInfo getDest() {
      return this.dest;
   }

   public final MessageContent getMsgContent() {
      return this.msgContent;
   }
}
