/*
 * Builds the product-observing helper and holds the page cursor shared with it. Callers get an
 * IFirestoreProductsHelper from methods() and call observeProducts() to start loading and watching
 * the product catalogue.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences

class FirestoreProductsHelper {

    companion object {

        // createAt cursor of the page load in progress, -1 when none is pending
        internal var mCurrentSkipMs: Long = -1

        /**
         * Returns a new FirestoreProductsObserver on each call; it passes the preferences before
         * the Firestore helper, so the order differs from this parameter list.
         */
        fun methods(
                firestoreHelper: FirestoreHelper,
                prefrefrenceHelper: LocalPreferences,
                liveDataManager: LiveDataManager
        ): IFirestoreProductsHelper {
            return FirestoreProductsObserver(prefrefrenceHelper, firestoreHelper, liveDataManager)
        }


    }

    interface IFirestoreProductsHelper {

        fun observeProducts()
    }
}
