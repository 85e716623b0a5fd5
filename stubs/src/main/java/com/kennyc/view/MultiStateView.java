// Stand-in for MultiStateView (com.github.Kennyc1012:MultiStateView), which is not served (jitpack
// only). A FrameLayout that shows one of four views by state: its child from the layout is the
// content; the loading, empty and error views are layouts named by the XML attributes
// msv_loadingView, msv_emptyView and msv_errorView (declared in the app's attrs.xml, since the
// stand-in has no resources; they are read here by name).
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] STATE_ATTRS = {null, "msv_errorView", "msv_emptyView", "msv_loadingView"};

    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_LOADING; state++) {
                if (STATE_ATTRS[state].equals(attrs.getAttributeName(i))) {
                    int layout = attrs.getAttributeResourceValue(i, 0);
                    if (layout != 0) {
                        views[state] = LayoutInflater.from(context).inflate(layout, this, false);
                        addView(views[state]);
                    }
                }
            }
        }
    }

    /** The first child that is not a state view is the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (views[VIEW_STATE_CONTENT] == null && !isStateView(child)) {
            views[VIEW_STATE_CONTENT] = child;
        }
        show();
    }

    private boolean isStateView(View child) {
        for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_LOADING; state++) {
            if (views[state] == child) {
                return true;
            }
        }
        return false;
    }

    /** The view shown in this state, or null when there is none. */
    public View getView(int state) {
        return state >= 0 && state < views.length ? views[state] : null;
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        if (state != viewState) {
            viewState = state;
            show();
        }
    }

    /** Only the view of the current state is visible; with no view for it, the content stays. */
    private void show() {
        View shown = getView(viewState);
        if (shown == null) {
            shown = views[VIEW_STATE_CONTENT];
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
