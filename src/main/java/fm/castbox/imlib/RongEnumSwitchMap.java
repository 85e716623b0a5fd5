/*
 * Maps RongIMClient enum values to small int case numbers, indexed by each value's ordinal(), in
 * arrays filled once by the static initializer; any entry left unset stays 0.
 */
package fm.castbox.imlib;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15})
public final class RongEnumSwitchMap {
   // Sized to the whole status enum so every ordinal is a valid index; only
   // KICKED_OFFLINE_BY_OTHER_CLIENT, SERVER_INVALID and DISCONNECTED get 1, 2 and 3.
   public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus = new int[RongIMClient.ConnectionStatusListener.ConnectionStatus.values().length];
   public static final int[] $SwitchMap$io$rong$imlib$model$Conversation$ConversationType;

   static {
      $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus[RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.ordinal()] = 1;
      $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus[RongIMClient.ConnectionStatusListener.ConnectionStatus.SERVER_INVALID.ordinal()] = 2;
      $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus[RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED.ordinal()] = 3;
      // No entries are assigned, so every conversation type maps to 0.
      $SwitchMap$io$rong$imlib$model$Conversation$ConversationType = new int[Conversation.ConversationType.values().length];
   }
}
