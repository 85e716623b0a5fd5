/*
 * Despite the name injectHelper, the only thing set is an RxBus, in TransformActivity's rxBus
 * field.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class TransformActivityInjector {
  public static void injectHelper(TransformActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
