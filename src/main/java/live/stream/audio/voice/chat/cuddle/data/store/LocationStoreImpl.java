package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.net.ip.IpLocation;

import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.LocationReducer;
import live.stream.audio.voice.chat.cuddle.data.store.LocationReducer.LocationAction;

/**
 * Routes actions for the IpLocation state. Only LocationAction instances reach the reducer's
 * onUpdateLocation, which also receives the value of b(). A non-null result is passed to
 * a(IpLocation). Any other action, or a null result, makes no call to a.
 */
final class LocationStoreImpl extends g<IpLocation, LocationReducer> {
   protected LocationStoreImpl(IpLocation initialState, LocationReducer reduceFun) {
      super(initialState, reduceFun);
   }

   /**
    * Synchronized on this instance, so concurrent actions run the read, reduce and hand-off steps
    * one at a time.
    */
   @Override
   protected synchronized void a(info.izumin.android.droidux.a_2 action) {
      // c(): reducer, b(): current state, a(state): publishes the new state
      IpLocation ipLocation = null;
      // isAssignableFrom also accepts subclasses of LocationAction, not only the exact class.
      if (LocationAction.class.isAssignableFrom(action.getClass())) {
         ipLocation = c().onUpdateLocation(this.b(), (LocationAction)action);
      }

      if (ipLocation != null) {
         this.a(ipLocation);
      }

   }
}
