/*
 * Routes actions for the StartPages state. Only UpdateAction instances, including subclasses,
 * reach onUpdateStartPages along with b(). A non-null result is handed to a(StartPages), and other
 * actions or a null result make no call to a.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.model.StartPages;
import live.stream.audio.voice.chat.cuddle.data.store.startpage.StartPagesReducer;
import live.stream.audio.voice.chat.cuddle.data.store.startpage.StartPagesReducer.UpdateAction;

final class StartPagesStoreImpl extends g<StartPages, StartPagesReducer> {
   protected StartPagesStoreImpl(StartPages initialState, StartPagesReducer reduceFun) {
      super(initialState, reduceFun);
   }

   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
      // c(): reducer, b(): current state, a(state): publishes the new state
      StartPages startPages = null;
      // This UpdateAction is the nested type of StartPagesReducer, not any other class named
      // UpdateAction.
      if (UpdateAction.class.isAssignableFrom(action.getClass())) {
         startPages = this.c().onUpdateStartPages(this.b(), (UpdateAction)action);
      }

      // The null check lets the reducer decline an update by returning null.
      if (startPages != null) {
         this.a(startPages);
      }

   }
}
