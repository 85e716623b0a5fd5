/*
 * Dagger factory that builds a new WebGameTaskQueue on every get() call; the single static
 * INSTANCE has no fields, so getFactory() can share it among all callers.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import dagger.internal.Factory;

public final class WebGameHelperFactory implements Factory<WebGameTaskQueue> {
  private static final WebGameHelperFactory INSTANCE = new WebGameHelperFactory();

  @Override
  public WebGameTaskQueue get() {
    return createHelper();
  }

  public WebGameTaskQueue createHelper() {
    return new WebGameTaskQueue();
  }

  public static Factory<WebGameTaskQueue> getFactory() {
    return INSTANCE;
  }
}
