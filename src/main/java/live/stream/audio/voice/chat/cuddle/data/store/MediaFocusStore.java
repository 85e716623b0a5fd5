/*
 * Holds a MediaFocus state and is assembled only through MediaFocusStoreBuilder. The builder
 * collects e entries, a MediaFocusReducer and an optional starting MediaFocus, and build rejects a
 * missing reducer. The constructor wraps the reducer and the starting value in a
 * MediaFocusStoreImpl and creates the dispatcher from the list and that impl. It then calls
 * a(this, dispatcher) on each entry in insertion order. getMediaFocus and observeMediaFocus read
 * through the impl, while dispatch sends actions through the dispatcher.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.c;
import info.izumin.android.droidux.e;
import info.izumin.android.droidux.exception.NotInitializedException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocus;
import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocusReducer;

public final class MediaFocusStore extends androidx.databinding.BaseObservable implements MultimediaStore {
   private final MediaFocusStoreImpl mediaReducer;
   private final c dispatcher;

   protected MediaFocusStore(MediaFocusStore.MediaFocusStoreBuilder builder) {
      // mediaFocus is null unless setMediaSourceAndFocus was used, and that null is passed on as
      // the starting value.
      this.mediaReducer = new MediaFocusStoreImpl(builder.mediaFocus, builder.mediaSource);
      this.dispatcher = new c(builder.reducers, this.mediaReducer);
      // The dispatcher must exist before this loop, because each entry is handed it; entries are
      // visited in the order addReducer received them.
      Iterator iterator = builder.reducers.iterator();

      while(iterator.hasNext()) {
         e middleware = (e)iterator.next();
         middleware.a(this, this.dispatcher);
      }

   }

   public static MediaFocusStore.MediaFocusStoreBuilder newBuilder() {
      return new MediaFocusStore.MediaFocusStoreBuilder();
   }

   @Override
   public MediaFocus getMediaFocus() {
      // Returns the impl's b() value, which the constructor's second argument seeded.
      return this.mediaReducer.b();
   }

   @Override
   public Observable<MediaFocus> observeMediaFocus() {
      return this.mediaReducer.a();
   }

   @Override
   public Observable<info.izumin.android.droidux.a_2> dispatch(info.izumin.android.droidux.a_2 action) {
      return this.dispatcher.a(action);
   }

   public static final class MediaFocusStoreBuilder {
       private final List<e> reducers = new ArrayList<>();
       private MediaFocus mediaFocus;
       private MediaFocusReducer mediaSource;

       /**
        * Private, so builders come only from newBuilder.
        */
       private MediaFocusStoreBuilder() {
       }

       public MediaFocusStore.MediaFocusStoreBuilder addReducer(e reducer) {
           this.reducers.add(reducer);
           return this;
       }

       public MediaFocusStore.MediaFocusStoreBuilder setMediaSource(MediaFocusReducer mediaSource) {
           this.mediaSource = mediaSource;
           return this;
       }

       /**
        * Stores the focus before delegating, so a later setMediaSource call keeps this focus and
        * only swaps the reducer.
        */
       public MediaFocusStore.MediaFocusStoreBuilder setMediaSourceAndFocus(MediaFocusReducer mediaSource, MediaFocus mediaFocus) {
           this.mediaFocus = mediaFocus;
           return this.setMediaSource(mediaSource);
       }

       /**
        * Only the reducer is required. newBuilder().build() throws NotInitializedException, while
        * a builder with just setMediaSource builds with a null starting focus.
        */
       public MediaFocusStore build() {
           if (this.mediaSource == null) {
               throw new NotInitializedException("MediaFocusReducer has not been initialized.");
           } else {
               return new MediaFocusStore(this);
           }
       }
   }
}
