package live.stream.audio.voice.chat.cuddle.util.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Makes Glide's annotation processor generate GlideApp, GlideRequests and GlideRequest here. */
@GlideModule
public final class CuddleGlideModule extends AppGlideModule {
}
