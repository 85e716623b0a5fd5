package fm.castbox.live.model.event.im.message.content.network;

import com.google.gson.annotations.SerializedName;

import fm.castbox.live.model.event.im.message.ContentType;
import fm.castbox.live.model.event.im.message.content.MessageContent;

import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\u0018\u00002\u00020\u0001B!\u0012\u000e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007R\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\n\u001a\u0004\b\b\u0010\tR\u001e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\r", d2 = {"Lfm/castbox/live/model/event/im/message/content/network/WebSendContent;", "Lfm/castbox/live/model/event/im/message/content/MessageContent;", "requestData", "", "Lfm/castbox/live/model/event/im/message/content/network/ParamData;", "gameType", "", "(Ljava/util/List;Ljava/lang/Integer;)V", "getGameType", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getRequestData", "()Ljava/util/List;", "live-model_release"})
public final class WebSendContent extends MessageContent {
   @SerializedName(
      value = "request_data"
   )
   private List<ParamData> requestData;
   @SerializedName(
      value = "game_type"
   )
   private Integer gameType;

   public final List<ParamData> getRequestData() {
      return this.requestData;
   }

   public final Integer getGameType() {
      return this.gameType;
   }

   protected WebSendContent() {
      super(ContentType.WEB_SEND, null, "CB:Chatroom:WebSend");
   }
}
