package fm.castbox.imlib;

import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.data.token.IMToken;
import fm.castbox.live.model.event.im.message.content.history.HistoryRequest;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000e\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0018\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH&J\u0019\u0010\t\u001a\u00020\u00032\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\bH&\u00a2\u0006\u0002\u0010\u000bJ\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\u0006\u0010\u000e\u001a\u00020\u000fH&J\u0012\u0010\u0010\u001a\u00020\u00032\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H&J\b\u0010\u0013\u001a\u00020\u0003H&J\u0018\u0010\u0014\u001a\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\bH&J\u0018\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0019\u001a\u00020\u000fH&J\b\u0010\u001a\u001a\u00020\u0003H&J\u0012\u0010\u001b\u001a\u00020\u00032\b\u0010\u001c\u001a\u0004\u0018\u00010\u0001H&J\u001e\u0010\u001d\u001a\u00020\u000f2\b\u0010\u001e\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u001f\u001a\u0004\u0018\u00010\u0016H&J\b\u0010 \u001a\u00020\u0003H&J\u001a\u0010!\u001a\u00020\u00032\u0006\u0010\"\u001a\u00020\u00162\b\u0010\u001e\u001a\u0004\u0018\u00010\u0001H&J\u0012\u0010#\u001a\u00020\u00032\b\u0010\u001e\u001a\u0004\u0018\u00010\u0001H&\u00a8\u0006$", d2 = {"Lfm/castbox/imlib/IIMEngine;", "", "clearChannel", "", "connectIM", "token", "Lfm/castbox/live/model/data/token/IMToken;", "retryCount", "", "deleteHistoryMessage", "targetUid", "(Ljava/lang/Integer;)V", "fetchToken", "Lio/reactivex/Observable;", "forceApi", "", "getHistoryMessage", "requestInfo", "Lfm/castbox/live/model/event/im/message/content/history/HistoryRequest;", "initIM", "joinRoom", "room", "Lfm/castbox/live/model/data/room/Room;", "defMessageCount", "leaveIM", "ignore", "logoutIM", "processConnectionChanged", "state", "processMessageEvent", "msg", "joinedRoom", "removeIMListener", "sendMessageInternal", "currentRoomInfo", "sendSignalInternal", "imlib_release"})
public interface IIMEngine {
   Observable<IMToken> fetchToken(boolean forceApi);

   void clearChannel();

   void joinRoom(Room room, int defMessageCount);

   void sendMessageInternal(Room currentRoomInfo, Object msg);

   void leaveIM(Room room, boolean ignore);

   void connectIM(IMToken token, int retryCount);

   void getHistoryMessage(HistoryRequest requestInfo);

   void deleteHistoryMessage(Integer targetUid);

   void processConnectionChanged(Object state);

   boolean processMessageEvent(Object msg, Room joinedRoom);

   void initIM();

   void sendSignalInternal(Object msg);

   void logoutIM();

   void removeIMListener();

   @Metadata(mv = {1, 1, 15})
   public static final class DefaultImpls {
      public static boolean processMessageEvent$default(IIMEngine engine, Object msg, Room joinedRoom, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processMessageEvent");
         }
         // Bit 2 of the mask means joinedRoom was left out and defaults to null.
         return engine.processMessageEvent(msg, (mask & 2) != 0 ? (Room) null : joinedRoom);
      }
   }
}
