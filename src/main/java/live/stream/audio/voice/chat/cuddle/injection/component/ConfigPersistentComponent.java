package live.stream.audio.voice.chat.cuddle.injection.component;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\n"}, d2 = {"Llive/stream/audio/voice/chat/cuddle/injection/component/ConfigPersistentComponent;", "", "activityComponent", "Llive/stream/audio/voice/chat/cuddle/injection/component/ActivityComponent;", "activityModule", "Llive/stream/audio/voice/chat/cuddle/injection/module/ActivityModule;", "fragmentComponent", "Llive/stream/audio/voice/chat/cuddle/injection/component/FragmentComponent;", "fragmentModule", "Llive/stream/audio/voice/chat/cuddle/injection/module/FragmentModule;", "app_chatroomRelease"})
public abstract interface ConfigPersistentComponent {
    
    public abstract live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent activityComponent(live.stream.audio.voice.chat.cuddle.di.module.ActivityModule activityModule);
    
    public abstract live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent fragmentComponent(live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding fragmentModule);
}
