package live.stream.audio.voice.chat.cuddle.data.firebase;

/**
 * A gift: its price in coins, how it is displayed, its effect resource, and whether it starts a
 * voice game. Java, because Kotlin callers use both isVoiceGame and isVoiceGame().
 */
public class GiftProduct extends Product {
    private int price;
    private String display;
    private String resUrl;
    private boolean voiceGame;

    public GiftProduct() {
        super(0, 0, null, null);
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public boolean isVoiceGame() {
        return voiceGame;
    }

    public void setVoiceGame(boolean voiceGame) {
        this.voiceGame = voiceGame;
    }
}
