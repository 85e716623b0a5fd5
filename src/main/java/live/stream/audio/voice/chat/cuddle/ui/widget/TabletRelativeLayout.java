/*
 * A RelativeLayout that pages its bound child ViewPager forward every four seconds while attached
 * to a window. After inflation it also looks up the nearest ancestor ViewPager. Attaching starts a
 * fresh timer subscription and detaching disposes it, while the static paused flag gates the
 * ticks.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import live.stream.audio.voice.chat.cuddle.chatroom.R;
import timber.log.Timber;

public class TabletRelativeLayout extends RelativeLayout {

    @BindView(R.id.viewPager)
    ViewPager mChildViewPager;
    private CompositeDisposable disposable;
    /**
     * Static, so one value pauses or resumes the timers of every instance; it is read on the
     * interval's background thread.
     */
    private static boolean paused;

    private ViewPager parentPager;

    public TabletRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabletRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Posted so the lookup runs after the view has been added to its parent; until then
        // getParentViewPager returns null.
        post(this::initParentPager);
    }

    private void initParentPager() {
        parentPager = findParentPager(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Disposing the earlier subscription stops a repeated attach from running two timers at
        // once.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = new CompositeDisposable();
        // Advance the child pager every 4 seconds
        disposable.add(Observable.interval(4, 4, TimeUnit.SECONDS)
                .filter(aLong -> !paused)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mChildViewPager.setCurrentItem(mChildViewPager.getCurrentItem() + 1),
                        throwable -> Timber.d("throwable msg %s", throwable.getMessage())));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Starts at the parent of the given view, never checking the view itself. Returns the closest
     * ViewPager ancestor, or null once the root is reached.
     */
    private ViewPager findParentPager(ViewParent parent) {
        if (parent.getParent() != null) {
            parent = parent.getParent();
            if (parent instanceof ViewPager) return (ViewPager) parent;
            else return findParentPager(parent);
        } else {
            return null;
        }
    }

    public ViewPager getParentViewPager() {
        return parentPager;
    }
}
