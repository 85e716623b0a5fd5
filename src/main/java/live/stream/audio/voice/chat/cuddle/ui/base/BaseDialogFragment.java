package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;

/**
 * Base of the screens' dialogs: a {@link BaseRxDialogFragment} whose subclasses name their
 * injection and layout injectFragment and layoutResId.
 */
public abstract class BaseDialogFragment extends BaseRxDialogFragment {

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
}
