package live.stream.audio.voice.chat.cuddle.app;

import live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle;

/**
 * Sets the @Inject field of CastBoxApplication: the lifecycle its onCreate, onTerminate and
 * onTrimMemory hand on to.
 */
public final class CastBoxApplication_MembersInjector {
  public static void injectAppLifeCycle(CastBoxApplication instance,
      ApplicationLifeCycle appLifeCycle) {
    instance.appLifeCycle = appLifeCycle;
  }
}
