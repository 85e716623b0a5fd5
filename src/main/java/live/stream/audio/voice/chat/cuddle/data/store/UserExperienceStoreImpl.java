/*
 * Routes actions for the UserExperience state. Only UpdaterAction instances, including subclasses,
 * reach the reducer's update method together with b(). A non-null result is passed to
 * a(UserExperience), and anything else makes no call to a.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience;
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer;
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer.UpdaterAction;

final class UserExperienceStoreImpl extends g<UserExperience, UserExperienceReducer> {
   protected UserExperienceStoreImpl(UserExperience initialState, UserExperienceReducer reduceFun) {
      super(initialState, reduceFun);
   }

   /**
    * Synchronized on this instance, so b() is read and the result handed on without another action
    * running in between.
    */
   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
      // c(): reducer, b(): current state, a(state): publishes the new state
      UserExperience experience = null;
      if (UpdaterAction.class.isAssignableFrom(action.getClass())) {
         experience = this.c().update(this.b(), (UpdaterAction)action);
      }

      // A null from update means no call to a, so the reducer can decline a change by returning
      // null.
      if (experience != null) {
         this.a(experience);
      }

   }
}
