/*
 * Dagger factory for RxBus: create() returns one shared factory, but each get() constructs a new
 * RxBus.
 */
package live.stream.audio.voice.chat.cuddle.util;

import dagger.internal.Factory;

public final class RxBusFactory implements Factory<RxBus> {
  private static final RxBusFactory INSTANCE = new RxBusFactory();

  @Override
  public RxBus get() {
    return provideInstance();
  }

  public RxBus provideInstance() {
    return new RxBus();
  }

  public static Factory<RxBus> create() {
    return INSTANCE;
  }
}
