// Parts of FragmentComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatDialog;
//@@ FragmentComponent
    void inject(VideoChatDialog videoChatDialog);
//@@ FragmentComponent
    void inject(DiscountProductDialog discountProductDialog);
//@@ FragmentComponent
    void inject(RecommendCoinDialog recommendCoinDialog);
//@@ FragmentComponent
    void inject(GiftFragment giftFragment);
//@@ FragmentComponent
    void inject(GiftCallbacks giftCallbacks);
