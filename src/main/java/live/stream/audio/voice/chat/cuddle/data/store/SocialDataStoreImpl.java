/*
 * Routes actions for the SocialData state. A ChangeAction goes to onRefreshSocial, which receives
 * only the action. An UpdateFollowAction goes to onUpdateFollow together with b(). A non-null
 * result is passed to a(SocialData), and any other action makes no call to a.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.live.model.data.account.SocialData;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer.ChangeAction;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer.UpdateFollowAction;

final class SocialDataStoreImpl extends g<SocialData, SocialDataReducer> {
   protected SocialDataStoreImpl(SocialData initialState, SocialDataReducer reduceFun) {
      super(initialState, reduceFun);
   }

   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
      // c(): reducer, b(): current state, a(state): publishes the new state
      SocialData startPages = null;
      // isAssignableFrom matches subclasses too, so a subclass of ChangeAction takes this branch.
      if (ChangeAction.class.isAssignableFrom(action.getClass())) {
         startPages = this.c().onRefreshSocial((ChangeAction)action);
      }

      // This is a second independent if, not an else: an action that is both kinds runs both
      // reducer methods, and the follow result overwrites the refresh result.
      if (UpdateFollowAction.class.isAssignableFrom(action.getClass())) {
         startPages = this.c().onUpdateFollow(this.b(), (UpdateFollowAction)action);
      }

      // A null from whichever reducer method ran last means a is not called for this action.
      if (startPages != null) {
         this.a(startPages);
      }

   }
}
