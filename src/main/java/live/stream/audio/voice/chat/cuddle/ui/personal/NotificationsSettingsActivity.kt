/*
 * Shows four push-notification category toggles stored in PreferencesManager, plus a card asking
 * the user to turn on system notifications. Clicking a row flips one stored flag and redraws all
 * four switches. It then sends the whole on/off state to the server as a bitmask through
 * DataManager and logs an analytics event. The card depends on a stored flag and the system
 * notification permission, so it is checked again on resume. mPreferencesManager is read in
 * onCreate, so injection must be complete before then.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_notifications_settings.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator

class NotificationsSettingsActivity : BaseSwipeActivity() , android.view.View.OnClickListener{

    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var preferencesHelper: LocalPreferences
    /**
     * Holds the four category flags and the card flag; every read below uses !!, so these getters
     * must not return null.
     */
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    protected override fun layoutResId(): Int {
        return R.layout.activity_notifications_settings
    }

    protected override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this) as Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.live_notifications_title)

        turn_on_btn.setOnClickListener(this)
        follow_notifications_layout.setOnClickListener(this)

        notification_close.setOnClickListener(this)

        about_me_notifications_layout.setOnClickListener(this)
        system_notifications_layout.setOnClickListener(this)
        message_push_layout.setOnClickListener(this)
        // Set to true on every creation, so a card dismissed with notification_close appears again
        // the next time this screen opens while system notifications are still off.
        mPreferencesManager.isNotificationCardVisible = true

        // Besides drawing the switches, this sends the current mask to the server each time the
        // screen is created.
        refreshSwitchUI(false)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume because the user may come back from the system settings
        // opened by turn_on_btn with notifications now enabled.
        refreshNotificationLayout()
    }

    private fun refreshNotificationLayout() {
        // The card shows only when it has not been dismissed and the system blocks this app's
        // notifications; if either condition is false, it is hidden.
        if (mPreferencesManager.isNotificationCardVisible!! &&
                !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notification_layout.visibility =  android.view.View.VISIBLE
        } else {
            notification_layout.visibility =  android.view.View.GONE
        }
    }

    private fun refreshSwitchUI(isUpdate: Boolean = true) {
        val followNotificationSwitch = mPreferencesManager.isNotificationFollowingEnable!!
        val aboutMeNotificationSwitch = mPreferencesManager.isNotificationAboutMeEnable!!
        val systemNotificationSwitch = mPreferencesManager.isNotificationSystemEnable!!
        val messageNotificationSwitch = mPreferencesManager.isNotificationMessageEnable!!
        follow_notifications_switch.isChecked = followNotificationSwitch
        about_me_notifications_switch.isChecked = aboutMeNotificationSwitch
        system_notifications_switch.isChecked = systemNotificationSwitch
        message_push_switch.isChecked = messageNotificationSwitch

        // One bit per disabled push category
        var switch = 0
        if(!followNotificationSwitch){ switch += 1 }
        if(!aboutMeNotificationSwitch){ switch += 2 }
        if(!systemNotificationSwitch){ switch += 4 }
        if(!messageNotificationSwitch){ switch += 8 }
        // Example: following and message off, the others on, gives 1 + 8 = 9; all on gives 0 and
        // all off gives 15.
        updatePushSwitch(switch)
    }

    override fun onClick(view: android.view.View?) {
        when(view?.id){
            // Opens the system notification settings; the card is updated through onResume when
            // the user returns.
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.turn_on_btn -> {
                ActivityNavigator.openNotificationSettings(this)
                eventLogger.logEvent(
                        "push_setting",
                        "guide_push_open_clk",
                        "", 1L
                )
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.follow_notifications_layout -> {
                // status is the value before the toggle, so the logged value is 1 when the
                // category is turned on and 0 when it is turned off.
                val status = mPreferencesManager.isNotificationFollowingEnable!!
                mPreferencesManager.isNotificationFollowingEnable = !status
                // Redraws all switches and resends the full mask, not just the changed bit.
                refreshSwitchUI(true)
                eventLogger.logEvent(
                        "push_setting",
                        "follow",
                        "", if (status) 0L else 1L)
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.about_me_notifications_layout -> {
                val status = mPreferencesManager.isNotificationAboutMeEnable!!
                mPreferencesManager.isNotificationAboutMeEnable = !status
                refreshSwitchUI(true)
                eventLogger.logEvent(
                        "push_setting",
                        "moment",
                        "", if (status) 0L else 1L)
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.system_notifications_layout -> {
                val status = mPreferencesManager.isNotificationSystemEnable!!
                mPreferencesManager.isNotificationSystemEnable = !status
                refreshSwitchUI(true)
                eventLogger.logEvent(
                        "push_setting",
                        "system",
                        "", if (status) 0L else 1L)
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.notification_close -> {
                // Hides the card only for this screen instance, since onCreate sets the flag back
                // to true.
                mPreferencesManager.isNotificationCardVisible = false
                refreshNotificationLayout()
            }

            live.stream.audio.voice.chat.cuddle.chatroom.R.id.message_push_layout -> {
                val status = mPreferencesManager.isNotificationMessageEnable!!
                mPreferencesManager.isNotificationMessageEnable = !status
                refreshSwitchUI(true)
                eventLogger.logEvent(
                        "push_setting",
                        "message",
                        "", if (status) 0L else 1L)
            }
        }
    }

    /**
     * The request runs on the IO scheduler, the Disposable is not kept, and both handlers only
     * log, so a failed report is not retried until the next toggle or screen open.
     */
    fun updatePushSwitch(config: Int) {
        mDataManager.pushSwitch("", config)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(TokenReportSuccessHandler(), TokenReportErrorHandler())
    }
}
