/*
 * Routes actions for the VoiceTagResponse state. Only VoiceTagAction instances, including
 * subclasses, reach onUpdateVoiceTag. A non-null result is passed to a(VoiceTagResponse), and any
 * other action makes no call to a.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.live.model.data.info.VoiceTagResponse;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.voicetag.VoiceTagReducer;
import live.stream.audio.voice.chat.cuddle.data.store.voicetag.VoiceTagReducer.VoiceTagAction;

final class VoiceTagStoreImpl extends g<VoiceTagResponse, VoiceTagReducer> {
   protected VoiceTagStoreImpl(VoiceTagResponse initialState, VoiceTagReducer reduceFun) {
      super(initialState, reduceFun);
   }

   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
      // c(): reducer, a(state): publishes the new state
      VoiceTagResponse voiceTagResponse = null;
      if (VoiceTagAction.class.isAssignableFrom(action.getClass())) {
         // The reducer sees only the action and not b(), so the new value is built from the action
         // alone.
         voiceTagResponse = c().onUpdateVoiceTag((VoiceTagAction)action);
      }

      // A null from onUpdateVoiceTag means a is not called for this action.
      if (voiceTagResponse != null) {
         this.a(voiceTagResponse);
      }
   }
}
