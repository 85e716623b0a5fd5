package live.stream.audio.voice.chat.cuddle.data.store;

/**
 * The root store under the name the injectors use: the same object as RootStore (StoreComponent
 * implements it), so a CuddleStore goes wherever a RootStore is wanted.
 */
public interface CuddleStore extends RootStore {
}
