/*
 * Single setter that TopFansAdapter_Factory.get uses to put the GlideLoadCoverUtils into a
 * TopFansAdapter's glideLoader field.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class TopFansAdapter_MembersInjector {

    public static void injectGlideLoader(TopFansAdapter instance, GlideLoadCoverUtils glideLoader) {
        instance.glideLoader = glideLoader;
    }
}
