/*
 * Holds six public @Inject fields that subclasses read after injection: the event logger, local
 * preferences, root store, remote config, data manager and single-click utility. Having no
 * behavior of its own, these fields stay null until an injector assigns them.
 */
package live.stream.audio.voice.chat.cuddle.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Activity base whose members the fragment component fills (BaseActivityInjector2 and
 * BaseActivityHelper).
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    @Inject
    public CastBoxEventLogger eventLogger;
    @Inject
    public LocalPreferences preferences;
    @Inject
    public RootStore accountManager;
    @Inject
    public RemoteConfig giftManager;
    @Inject
    public DataManager socketClient;
    @Inject
    public SingleClickUtil singleClickUtil;
}
