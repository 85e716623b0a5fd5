package live.stream.audio.voice.chat.cuddle.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RxBus {

    /**
     * A PublishSubject replays nothing, so subscribers get only events posted after they
     * subscribe.
     */
    private final PublishSubject<Object> subject = PublishSubject.create();

    @Inject
    public RxBus() {
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
