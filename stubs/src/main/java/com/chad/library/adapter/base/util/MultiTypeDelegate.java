// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not served (jitpack
// only): maps each item to a view type and each view type to its row layout.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The layout registered for the view type, or 0. */
    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
