package fm.castbox.live.model.event.im.message.content.network;

import com.google.gson.annotations.SerializedName;

import fm.castbox.live.model.data.info.UserInfo;
import fm.castbox.live.model.event.im.message.ContentType;
import fm.castbox.live.model.event.im.message.content.MessageContent;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0011\u001a\u00020\u0007H\u0016R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0018\u0010\b\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000f\u00a8\u0006\u0012", d2 = {"Lfm/castbox/live/model/event/im/message/content/network/BlockContent;", "Lfm/castbox/live/model/event/im/message/content/MessageContent;", "block", "", "user", "Lfm/castbox/live/model/data/info/UserInfo;", "extra", "", "opUser", "(ZLfm/castbox/live/model/data/info/UserInfo;Ljava/lang/String;Lfm/castbox/live/model/data/info/UserInfo;)V", "getBlock", "()Z", "getExtra", "()Ljava/lang/String;", "getOpUser", "()Lfm/castbox/live/model/data/info/UserInfo;", "getUser", "toString", "live-model_release"})
public final class BlockContent extends MessageContent {
   @SerializedName(
      value = "block"
   )
   private final boolean block;
   @SerializedName(
      value = "user"
   )
   private final UserInfo user;
   @SerializedName(
      value = "extra"
   )
   private final String extra;
   @SerializedName(
      value = "op_user"
   )
   private final UserInfo opUser;

   public final boolean getBlock() {
      return this.block;
   }

   public final UserInfo getUser() {
      return this.user;
   }

   public final String getExtra() {
      return this.extra;
   }

   public BlockContent(boolean block, UserInfo user, String extra, UserInfo opUser) {
      super(ContentType.BLOCK, null, "CB:Chatroom:Block");
      this.block = block;
      this.user = user;
      this.extra = extra;
      this.opUser = opUser;
   }

   public final UserInfo getOpUser() {
      return this.opUser;
   }

   @Override
   public String toString() {
      StringBuilder builder;
      builder = (new StringBuilder()).append("BlockContent(block=").append(this.block).append(", user=").append(this.user).append(", extra=").append(this.extra).append(", opUser=").append(this.opUser).append(')');
      return builder.toString();
   }
}
