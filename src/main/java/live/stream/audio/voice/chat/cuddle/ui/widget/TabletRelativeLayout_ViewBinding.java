/*
 * Binds the child ViewPager of a TabletRelativeLayout by id and clears it again on unbind.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.stream.audio.voice.chat.cuddle.chatroom.R;

public class TabletRelativeLayout_ViewBinding implements Unbinder {
    private TabletRelativeLayout target;

    public TabletRelativeLayout_ViewBinding(TabletRelativeLayout target, View source) {
        this.target = target;

        // Throws if the source has no viewPager view or that view is not a ViewPager.
        target.mChildViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mChildViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TabletRelativeLayout target = this.target;
        // A second unbind fails because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChildViewPager = null;
    }
}
