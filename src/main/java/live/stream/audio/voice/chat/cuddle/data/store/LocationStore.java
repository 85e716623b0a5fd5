/*
 * Holds an IpLocation state and is assembled only through LocationStoreBuilder. The builder
 * collects e entries, a LocationReducer and an optional starting IpLocation. build refuses to
 * continue without the reducer. The constructor wraps the reducer and the starting value in a
 * LocationStoreImpl and creates the dispatcher from the collected list and that impl. It then
 * calls a(this, dispatcher) on each entry in the order it was added. observeLocation reads through
 * the impl, and dispatch sends actions through the dispatcher.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.net.ip.IpLocation;

import info.izumin.android.droidux.c;
import info.izumin.android.droidux.e;
import info.izumin.android.droidux.exception.NotInitializedException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.data.store.LocationReducer;

public final class LocationStore extends androidx.databinding.BaseObservable implements DataStore {
   private final LocationStoreImpl locationReducer;
   private final c dispatcher;

   protected LocationStore(LocationStoreBuilder builder) {
      // location stays null when only setLocationSource was called, and that null is passed
      // through unchanged as the starting value.
      this.locationReducer = new LocationStoreImpl(builder.location, builder.locationSource);
      this.dispatcher = new c(builder.reducers, this.locationReducer);
      // This loop has to run after the dispatcher field is assigned, because each entry receives
      // it; the list order is the order of the addReducer calls.
      Iterator iterator = builder.reducers.iterator();

      while(iterator.hasNext()) {
         e middleware = (e)iterator.next();
         middleware.a(this, this.dispatcher);
      }

   }

   public static LocationStore.LocationStoreBuilder newBuilder() {
      return new LocationStore.LocationStoreBuilder();
   }

   @Override
   public Observable<IpLocation> observeLocation() {
      return this.locationReducer.a();
   }

   @Override
   public Observable<info.izumin.android.droidux.a_2> dispatch(info.izumin.android.droidux.a_2 action) {
      return this.dispatcher.a(action);
   }

   public static final class LocationStoreBuilder {
       private final List<e> reducers = new ArrayList<>();
       private IpLocation location;
       private LocationReducer locationSource;

       /**
        * Private, so builders come only from newBuilder.
        */
       private LocationStoreBuilder() {
       }

       public LocationStore.LocationStoreBuilder addReducer(e reducer) {
           this.reducers.add(reducer);
           return this;
       }

       public LocationStore.LocationStoreBuilder setLocationSource(LocationReducer locationSource) {
           this.locationSource = locationSource;
           return this;
       }

       /**
        * Stores the location before delegating, so a later setLocationSource call replaces the
        * reducer but keeps this location.
        */
       public LocationStore.LocationStoreBuilder setLocationSourceAndLocation(LocationReducer locationSource, IpLocation location) {
           this.location = location;
           return this.setLocationSource(locationSource);
       }

       /**
        * Only the reducer is checked, so a missing location or an empty list still builds. For
        * example, newBuilder().build() throws NotInitializedException, while
        * newBuilder().setLocationSource(r).build() succeeds.
        */
       public LocationStore build() {
           if (this.locationSource == null) {
               throw new NotInitializedException("LocationReducer has not been initialized.");
           } else {
               return new LocationStore(this);
           }
       }
   }
}
