/*
 * Adds swipe-to-go-back to activities through SwipeBackActivityHelper, unless a device check
 * disables it for the whole process.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.os.Bundle;
import android.view.View;

import live.stream.audio.voice.chat.cuddle.util.DeviceUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BaseSwipeActivity extends BaseActivity {
    // swipe-back is turned off only when both device checks match
    private static final boolean swipeDisabled = DeviceUtils.isRestrictedRom() && DeviceUtils.isRestrictedRomVersion();
    /**
     * Null when swipeDisabled is true; findViewById and getSwipeBackLayout check for that.
     */
    private SwipeBackActivityHelper swipeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate and onPostCreate test the same static flag, so onPostCreate never sees a null
        // helper.
        if (!swipeDisabled) {
            swipeHelper = new SwipeBackActivityHelper(this);
            swipeHelper.onActivityCreate();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!swipeDisabled) {
            swipeHelper.onPostCreate();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        T viewById = super.findViewById(id);
        // Falls back to the helper's lookup only when the normal search finds nothing and swipe is
        // enabled.
        if (viewById == null && swipeHelper != null) {
            return (T) swipeHelper.findViewById(id);
        }
        return viewById;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Callers get null when swipe is disabled.
        return swipeHelper == null ? null : swipeHelper.getSwipeBackLayout();
    }
}
