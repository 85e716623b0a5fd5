package live.stream.audio.voice.chat.cuddle.ui.base;

import android.view.View;

import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;

/**
 * Base of the screens' fragments: a {@link BaseLifecycleFragment} whose subclasses name their
 * injection and layout injectFragment and layoutResId.
 */
public abstract class BaseFragment extends BaseLifecycleFragment {

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        injectFragment(fragmentComponent);
    }

    @Override
    protected int getLayoutId() {
        return layoutResId();
    }

    protected abstract void injectFragment(FragmentComponent component);

    protected abstract int layoutResId();

    public View getMainScrollableView() {
        return null;
    }

    public View findCachedView(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    public void clearViewCache() {
    }
}
