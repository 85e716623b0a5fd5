/*
 * Provides a fragment base that finds child views by id under the root from getView() and caches
 * each result in a map keyed by id. onDestroyView clears that map, so a recreated view hierarchy
 * is searched afresh. Subclasses inherit a back-press hook that returns false by default.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import android.view.View;

import java.util.HashMap;

import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment;

public abstract class BackFragment extends BaseFragment {

    /**
     * Created on the first lookup. It maps a view id to the View found for it. A stored null reads
     * back as a miss and is searched again.
     */
    private HashMap _$_findViewCache;

    @Override
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The int id is autoboxed to Integer for both get and put, so keys match by value.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so views from the destroyed hierarchy are never returned
        // for a later one.
        clearViewCache();
    }
}
