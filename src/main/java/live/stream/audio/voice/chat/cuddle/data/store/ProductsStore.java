package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.Products;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ProductsReducer;

/**
 * Handles UpdateProductAction or its subclasses by calling updateProduct on c() with b() and the
 * cast action. A non-null Products result goes to a(Products).
 */
final class ProductsStore extends g<Products, ProductsReducer> {

    protected ProductsStore(Products products, ProductsReducer productsReducer) {
        super(products, productsReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        // This remains null for every other action type, so the call below is skipped for those
        // actions.
        Products newState = null;
        final Class actionClass = action.getClass();
        if (ProductsReducer.UpdateProductAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateProduct(b(),
                    (ProductsReducer.UpdateProductAction) action);
        }
        if (newState != null) {
            a(newState);
        }
    }
}
