package live.stream.audio.voice.chat.cuddle.data.firebase;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's lucky wheel round: players join for the entrance fee while it is created; when done,
 * the winner takes winnerFee (the pot times winnerRate). Java, because Kotlin callers use both
 * isDone and isDone().
 */
public class FirestoreLuckyWheel {
    public static final int STATUS_CREATED = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_DONE = 3;

    private String rid = "";
    private int status;
    private List<Integer> playerList = new ArrayList<>();
    private int maxPlayers;
    private int entranceFee;
    private double winnerRate;
    private Integer winner;
    private Integer winnerFee;

    public String getRid() {
        return rid;
    }

    public int getStatus() {
        return status;
    }

    public List<Integer> getPlayerList() {
        return playerList;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public int getEntranceFee() {
        return entranceFee;
    }

    public double getWinnerRate() {
        return winnerRate;
    }

    public Integer getWinner() {
        return winner;
    }

    public Integer getWinnerFee() {
        return winnerFee;
    }

    public boolean isCreated() {
        return status == STATUS_CREATED;
    }

    public boolean isDone() {
        return status == STATUS_DONE;
    }

    @Override
    public String toString() {
        return "FirestoreLuckyWheel{rid=" + rid + ", status=" + status + ", players=" + playerList
                + "/" + maxPlayers + ", entranceFee=" + entranceFee + ", winner=" + winner + "}";
    }
}
