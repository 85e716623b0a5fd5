/*
 * Keeps a process-wide record of live activities and of whether any activity is resumed, fed by
 * the Android activity lifecycle callbacks once this singleton is registered with the Application.
 * Created activities are appended to a Vector in creation order and removed when destroyed, so the
 * last element counts as the top and the one before it as the previous. Resume and pause flip a
 * static foreground flag and pass each change, plus the resumed activity, to CrashlyticsManager.
 * The query methods only see what these callbacks have recorded, so they return null or false
 * until activities have been created.
 */
package live.stream.audio.voice.chat.cuddle.ui.base.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.Vector;

import timber.log.Timber;
import live.stream.audio.voice.chat.cuddle.engine.crashlytics.CrashlyticsManager;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Built eagerly when the class loads, and the constructor is private, so getInstance hands
     * every caller this same object.
     */
    private static final ActivityTracker instance = new ActivityTracker();
    /**
     * Static so isForeground needs no instance; it is true from any activity's resume until the
     * next pause of any activity.
     */
    private static boolean foreground = false;

    /**
     * Holds activities in creation order, and entries leave only through onActivityDestroyed.
     */
    private Vector<Activity> activities = new Vector<>();

    private boolean started = false;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return ActivityTracker.instance;
    }

    public Activity getTopActivity() {
        // Gives the most recently created activity still alive, which need not be the resumed one.
        // Example: with [Main, Room] it returns Room, and with an empty list it returns null.
        return activities.size() > 0 ? activities.get(activities.size() - 1) : null;
    }

    public Activity getPreviousActivity() {
        // Needs at least two entries. With [Main, Room, Gift] it returns Room, and with a single
        // entry it returns null.
        return activities.size() > 1 ? activities.get(activities.size() - 2) : null;
    }

    public Activity getMainActivity() {
        // Scans from the oldest entry, so with several MainActivity instances the earliest created
        // wins. It returns null if none is alive.
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Returns the live Vector itself, not a copy, so a caller that adds or removes entries changes
     * what every other query here sees.
     */
    public Vector<Activity> getActivities() {
        return activities;
    }

    public static boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Skips an activity already in the list, so a repeated create callback for the same object
        // leaves a single entry.
        if (activities.indexOf(activity) == -1) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("onActivityStarted %s isForeGround:%s", activity.getLocalClassName(), isForeground());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("onActivityResumed %s", activity.getLocalClassName());
        CrashlyticsManager.INSTANCE.setCurrentActivity(activity);
        // Only a change is forwarded. Example: switching from A to B pauses A (flag becomes false,
        // one call) and then resumes B (flag becomes true, a second call), while repeated resumes
        // without a pause make no further calls.
        if(!foreground){
            foreground = true;
            CrashlyticsManager.INSTANCE.setForeground(foreground);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("onActivityPaused %s", activity.getLocalClassName());
        if(foreground){
            foreground = false;
            CrashlyticsManager.INSTANCE.setForeground(foreground);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("onActivityStopped %s isForeGround:%s", activity.getLocalClassName(), isForeground());
    }

    /**
     * Returns false when the list is empty, because null is not an instance of BaseActivity, and
     * also when the top activity is of another type.
     */
    public boolean isTopBaseActivityReady() {
        Activity topActivity = getTopActivity();
        if (topActivity instanceof BaseActivity) {
            return ((BaseActivity) topActivity).isReady();
        } else {
            return false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality and does nothing if the activity was never added, which keeps later
        // top and previous lookups pointing at live activities.
        activities.remove(activity);
    }

    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
        new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                Timber.d("onConnected", new Object[0]);
            }
        };

    private final MediaControllerCompat.Callback controllerCallback =
        new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                Timber.d("onPlaybackStateChanged" , new Object[0]);
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                Timber.d("onMetadataChanged", new Object[0]);
            }
        };

}
