// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not served (jitpack
// only). Written from the app's callers: a RecyclerView adapter over a list (mData), whose rows are
// an optional header row, the items, an optional footer row and, with a load-more listener, a
// load-more row that asks for the next page when it comes into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x10000001;
    public static final int FOOTER_VIEW = 0x10000002;
    public static final int LOADING_VIEW = 0x10000003;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mLoadMoreEnable;
    private K mLoadMoreHolder;
    private int mDataSizeAtRequest = -1;

    public interface OnItemClickListener {
        /** position is the item's index in getData(). */
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The list is kept as given (null stands for a new empty list), so changes to it show after a notify. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data

    public List<T> getData() {
        return mData;
    }

    /** The item at this index of getData(), or null out of range. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (kept as given) and opens load-more again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        mLoadMoreView.setLoadMoreEndGone(false);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        int loadMoreRows = getLoadMoreViewCount();
        mData.add(data);
        notifyItemsInserted(mData.size() - 1, 1, loadMoreRows);
    }

    public void addData(Collection<? extends T> newData) {
        int loadMoreRows = getLoadMoreViewCount();
        int start = mData.size();
        mData.addAll(newData);
        notifyItemsInserted(start, newData.size(), loadMoreRows);
    }

    /** Puts the given items in place of the current ones, in the same list. */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<T>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        int loadMoreRows = getLoadMoreViewCount();
        mData.remove(position);
        if (getLoadMoreViewCount() != loadMoreRows) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    private void notifyItemsInserted(int start, int count, int loadMoreRowsBefore) {
        if (getLoadMoreViewCount() != loadMoreRowsBefore) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), count);
        }
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    // ---- header and footer rows: each is one row holding its views in a LinearLayout

    public void setHeaderView(View header) {
        setHeaderView(header, 0, LinearLayout.VERTICAL);
    }

    /** Puts the view at this index of the header row (in place of the one there), with the row's orientation. */
    public void setHeaderView(View header, int index, int orientation) {
        boolean had = getHeaderLayoutCount() == 1;
        mHeaderLayout = putRowView(mHeaderLayout, header, index, orientation);
        if (!had) {
            notifyItemInserted(0);
        }
    }

    public void setFooterView(View footer) {
        boolean had = getFooterLayoutCount() == 1;
        mFooterLayout = putRowView(mFooterLayout, footer, 0, LinearLayout.VERTICAL);
        if (!had) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    private static LinearLayout putRowView(LinearLayout row, View view, int index, int orientation) {
        if (row == null) {
            row = new LinearLayout(view.getContext());
        }
        row.setOrientation(orientation);
        boolean vertical = orientation == LinearLayout.VERTICAL;
        row.setLayoutParams(new RecyclerView.LayoutParams(
                vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (index >= 0 && index < row.getChildCount()) {
            row.removeViewAt(index);
        } else {
            index = row.getChildCount();
        }
        row.addView(view, index);
        return row;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---- load more

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** Adds the load-more row; the listener is called when the row comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        int before = getLoadMoreViewCount();
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        loadMoreRowChanged(before);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        loadMoreRowChanged(before);
    }

    /**
     * The request is done. If items came in, the row is bound again and asks for the next page
     * while it is still in view; if not (a failed or empty page), it asks only when it comes
     * into view again.
     */
    public void loadMoreComplete() {
        boolean grew = mData.size() != mDataSizeAtRequest;
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        if (grew && getLoadMoreViewCount() == 1) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size() + getFooterLayoutCount());
        }
    }

    /** The request failed: the row shows its fail view, and a tap on it asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the row shows its end view, or with gone true it is taken away. */
    public void loadMoreEnd(boolean gone) {
        int before = getLoadMoreViewCount();
        mLoadMoreView.setLoadMoreEndGone(gone);
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        loadMoreRowChanged(before);
    }

    private void setLoadMoreStatus(int status) {
        int before = getLoadMoreViewCount();
        mLoadMoreView.setLoadMoreStatus(status);
        loadMoreRowChanged(before);
    }

    /** 1 while the load-more row is shown: a listener is set, load-more is on, there are items, and it hasn't ended gone. */
    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && mLoadMoreView.isLoadEndGone() ? 0 : 1;
    }

    private void loadMoreRowChanged(int before) {
        int after = getLoadMoreViewCount();
        if (after == before) {
            if (after == 1 && mLoadMoreHolder != null) {
                mLoadMoreView.convert(mLoadMoreHolder);
            }
            return;
        }
        int position = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
        if (after == 1) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    private void requestLoadMore() {
        if (getLoadMoreViewCount() == 0 || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        mDataSizeAtRequest = mData.size();
        if (mLoadMoreHolder != null) {
            mLoadMoreView.convert(mLoadMoreHolder);
        }
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        // Posted, so the listener may change the adapter: this runs during a layout pass.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        int index = position - header;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return index - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** The view type of the item at this index of getData(). */
    protected int getDefItemViewType(int position) {
        return mMultiTypeDelegate != null ? mMultiTypeDelegate.getItemType(mData.get(position)) : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(rowFor(mHeaderLayout, parent));
            case FOOTER_VIEW:
                return createBaseViewHolder(rowFor(mFooterLayout, parent));
            case LOADING_VIEW:
                final K holder = createBaseViewHolder(mLoadMoreView.createView(parent));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                            requestLoadMore();
                        }
                    }
                });
                return holder;
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    /** The header or footer row, taken out of a list it was shown in before (a list of an earlier view of the screen). */
    private static View rowFor(LinearLayout row, ViewGroup parent) {
        if (row.getParent() instanceof ViewGroup && row.getParent() != parent) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        return row;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mMultiTypeDelegate != null ? mMultiTypeDelegate.getLayoutId(viewType) : mLayoutResId;
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** A BaseViewHolder; an adapter whose holder type is a subclass overrides this. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                return;
            case LOADING_VIEW:
                mLoadMoreHolder = holder;
                mLoadMoreView.convert(holder);
                requestLoadMore();
                return;
            default:
                final K itemHolder = holder;
                if (mOnItemClickListener != null) {
                    // Set before convert, so a click listener that convert sets on the row wins.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = itemHolder.getAdapterPosition() - getHeaderLayoutCount();
                            if (mOnItemClickListener != null && index >= 0 && index < mData.size()) {
                                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, index);
                            }
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        // A load-more row scrolled back into view from RecyclerView's cache is not bound again.
        if (holder.getItemViewType() == LOADING_VIEW) {
            requestLoadMore();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, footer and load-more rows take the whole width of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean wholeRow = type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
                    return wholeRow ? grid.getSpanCount() : items.getSpanSize(position);
                }
            });
        }
    }
}
