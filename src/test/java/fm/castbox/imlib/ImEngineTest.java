/*
 * Runs IMBaseEngine under Robolectric against an in-memory BackendState and Agora RTM clients
 * created in the test. Everything the engine reports is recorded into thread-safe lists: posted
 * events, visited IM states, delivered direct messages and history pages. Proxy answers the
 * engine's server calls from the backend for the current guest uid. The tokenFails and
 * tokenAnswered switches let a test make the token request fail or hold it back. Because the
 * engine works on its own thread and posts to the main looper, await and settle poll with short
 * sleeps while idling that looper. sleepUntil polls without idling, so main-thread work stays
 * queued.
 */
package fm.castbox.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.info.LiveUserInfo;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.data.token.IMToken;
import fm.castbox.live.model.data.utils.HandleResult;
import fm.castbox.live.model.event.base.Event;
import fm.castbox.live.model.event.im.action.IMStateEvent;
import fm.castbox.live.model.event.im.action.ImErrorEvent;
import fm.castbox.live.model.event.im.action.ImHeartbeatTimeoutEvent;
import fm.castbox.live.model.event.im.action.ImRoomErrorEvent;
import fm.castbox.live.model.event.im.message.MessageEvent;
import fm.castbox.live.model.event.im.message.content.network.*;
import fm.castbox.live.model.error.IMJoinTimeoutException;
import fm.castbox.utils.common.state.IState;
import io.agora.rtm.*;
import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * IM connection, room IM and direct messages through IMBaseEngine as LiveService's binder drives it: the IM state machine, the
 * engine it creates on the RTM stand-in, and a proxy answering tokens from the backend's state.
 */
@RunWith(HostTestRunner.class)
public class ImEngineTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own backend
     * and no accounts or rooms carry over.
     */
    private final BackendState backend = new BackendState();
    /**
     * CopyOnWriteArrayList is used because the engine's thread appends while the test thread
     * iterates in await conditions.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private final List<IState> visited = new CopyOnWriteArrayList<>();
    private final List<MessageEvent<?>> dms = new CopyOnWriteArrayList<>();
    private final List<List<MessageEvent<?>>> histories = new CopyOnWriteArrayList<>();
    /**
     * This is read at every fetchAgoraToken call, so setting it before connect makes every token
     * request fail.
     */
    private boolean tokenFails;
    /** When set, the server answers the token request only once this completes. */
    private CompletableSubject tokenAnswered;
    private IMBaseEngine engine;
    private int uid;
    /**
     * This holds the client most recently built by member(), so a test can create messages for
     * that member's channel.
     */
    private RtmClient memberClient;

    /** The server and OS side the engine calls back into (LiveEngineWrapper's part with IMApi). */
    class Proxy implements fm.castbox.live.model.ext.ApiProxy, fm.castbox.live.model.ext.im.ApiProxy {
        @Override public Observable<IMToken> fetchAgoraToken(boolean forceApi) {
            // fromCallable defers backend.imToken until the engine subscribes, so the account's
            // token is issued only when the engine actually asks for it.
            Observable<IMToken> token = tokenFails ? Observable.error(new RuntimeException("401")) : Observable.fromCallable(() -> new IMToken(backend.imToken(uid)));
            // andThen subscribes to the token only after tokenAnswered completes, which holds the
            // engine in Connecting for as long as the test wants.
            return tokenAnswered == null ? token : tokenAnswered.andThen(token);
        }
        @Override public Observable<Boolean> leaveRoom(String roomId) { return Observable.just(backend.leaveRoom(roomId, uid)); }
        @Override public Observable<Boolean> endLive(String roomId) { return Observable.just(backend.stopRoom(roomId, uid)); }
        /**
         * Reported IM errors are swallowed: the empty Observable completes without an item.
         */
        @Override public Observable<HandleResult> updateIMError(int errorType, String roomId) { return Observable.empty(); }
        @Override public void onReceivedMessage(MessageEvent<?> message, int left, boolean hasPackage, boolean offline) { dms.add(message); }
        /**
         * Each page is stored as a copy, so later changes to the list passed in don't alter what
         * was recorded.
         */
        @Override public void getHistoryMessages(List<? extends MessageEvent<?>> messages) { histories.add(new ArrayList<>(messages)); }
        @Override public void refreshJoinedRoom(String roomId) { }
        @Override public int defaultMessageCount() { return 20; }
        @Override public boolean isVivi() { return false; }
        @Override public boolean isInRoom() { return false; }
        @Override public void setCurrentRoomId(String roomId) { }
        @Override public int getRoleType() { return 0; }
        /**
         * Joining records the membership in the backend synchronously and answers true at once.
         */
        @Override public Observable<?> joinRoom(String roomId) { backend.joinRoom(roomId, uid); return Observable.just(true); }
        @Override public long serverTimeMillis() { return System.currentTimeMillis(); }
    }

    @Before
    public void setUp() {
        // Each test runs as a fresh guest. The LiveConfig singleton is reset to that user with no
        // joined room so that state from an earlier test doesn't leak in.
        uid = backend.createGuest().uid;
        LiveConfig.INSTANCE.setCurrentUser(new LiveUserInfo(uid, "me"));
        LiveConfig.INSTANCE.clearJoinedRoom();
        Proxy proxy = new Proxy();
        // One Proxy fills both proxy parameters, events::add collects posted events, and the state
        // listener records only the target state of each transition.
        engine = new IMBaseEngine(RuntimeEnvironment.getApplication(), proxy, events::add,
                (name, from, to) -> visited.add(to), false, proxy);
    }

    /** The IM states the engine went through (Disconnected 1, Connecting 2, Connected 3, Joined 5). */
    private List<Integer> states() {
        List<Integer> states = new ArrayList<>();
        for (IState state : visited) states.add(engine.getImState(state));
        return states;
    }

    private int last() {
        // This throws if no transition has been recorded yet, so it is called only once connecting
        // has started.
        return engine.getImState(visited.get(visited.size() - 1));
    }

    private static void await(BooleanSupplier condition) {
        // Both polling helpers give up after 20 s of wall time and fail the test rather than hang.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Each round runs whatever the engine has posted to the main thread before the
            // condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static void sleepUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Unlike await, this never idles the main looper, so anything posted there stays
            // queued.
            if (System.currentTimeMillis() > end) fail("timed out");
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets the engine's thread and the main thread hand each other what is pending. */
    private static void settle() {
        // This makes twenty rounds of 10 ms, about 200 ms in all, with the main looper idled in
        // each round.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static String json(String type, String fields) {
        // For example, json("CB:Chatroom:Text", "\"text\":\"hi\"") gives
        // {"message_type":"CB:Chatroom:Text","text":"hi"}.
        return "{\"message_type\":\"" + type + "\"," + fields + "}";
    }

    private static fm.castbox.live.model.event.im.message.content.MessageContent content(String type, String fields) {
        // Outgoing content is parsed with the same getIMContent later used to read received text,
        // so both sides decode alike.
        return IMMessageUtilsKt.getIMContent(json(type, fields));
    }

    private <T> List<T> eventsOf(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Event event : events) if (type.isInstance(event)) found.add(type.cast(event));
        return found;
    }

    private List<Object> contentsReceived() {
        List<Object> found = new ArrayList<>();
        // Events without a sender id are skipped, so only messages received from someone are
        // counted.
        for (MessageEvent<?> event : eventsOf(MessageEvent.class)) if (event.getSenderId() != null) found.add(event.getContent());
        return found;
    }

    private void connect() {
        engine.connect();
        // This waits for 3, Connected, anywhere in the recorded sequence, not necessarily as the
        // last state.
        await(() -> states().contains(3));
    }

    private Room join(String roomId) {
        connect();
        Room room = new Room(roomId);
        engine.joinRoom(room);
        // join always connects first and then waits for 5, Joined.
        await(() -> states().contains(5));
        return room;
    }

    /** A second member of the room: a plain RTM client logged in as another user. */
    private RtmChannel member(String userId, String roomId, List<String> received) {
        // A second call overwrites memberClient, so later createMessage calls use the newest
        // member.
        RtmClient client = memberClient = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { received.add(message.getText()); }
        });
        // The token argument is a fixed string; the user id decides who this client is to the
        // room.
        client.login("t", userId, null);
        RtmChannel channel = client.createChannel(roomId, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { received.add(message.getText()); }
            @Override public void onMemberJoined(RtmChannelMember member) { }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        // received collects text from both peer and channel messages, and the join is made with no
        // callback.
        channel.join(null);
        return channel;
    }

    @Test
    public void connectGoesDisconnectedConnectingConnectedWithTheServersToken() {
        connect();
        // Exactly these three states must appear, with no extra transition between Connecting and
        // Connected.
        assertEquals(List.of(1, 2, 3), states());
        assertTrue(backend.account(uid).imToken != null);
    }

    @Test
    public void leavingARoomWhileConnectingStillConnects() {
        // Holding the token keeps the engine in Connecting until onComplete is called below.
        tokenAnswered = CompletableSubject.create();
        engine.connect();
        await(() -> states().contains(2));
        engine.leaveRoom(new Room("r-left"));
        // The engine takes the leave before the server answers with the token.
        shadowOf(LiveConfig.INSTANCE.getStateConfig()).idle();
        tokenAnswered.onComplete();
        await(() -> last() == 3);
        // The leave adds no state, so the sequence matches a plain connect.
        assertEquals(List.of(1, 2, 3), states());
    }

    @Test
    public void aFailedTokenPostsAnErrorAndFallsBackToDisconnected() {
        tokenFails = true;
        engine.connect();
        await(() -> !eventsOf(ImErrorEvent.class).isEmpty());
        await(() -> states().size() >= 3 && last() == 1);
        // A failed token drops Connecting straight back to Disconnected, giving 1, 2, 1 with no
        // Connected in between.
        assertEquals(List.of(1, 2, 1), states());
    }

    @Test
    public void fiveFailedHeartbeatChecksPostTheTimeout() {
        join("hb-room");
        // Another login as the same user drops the app's client out of the room.
        member(String.valueOf(uid), "other-room", new ArrayList<>());
        // Four heartbeat intervals of shadow-clock time, each followed by settle so the engine's
        // check can run, must not yet post the timeout.
        for (int i = 0; i < 4; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(ImAgoraEngine.HEARTBEAT_INTERVAL));
            settle();
        }
        assertTrue(eventsOf(ImHeartbeatTimeoutEvent.class).isEmpty());
        // The fifth interval is the one that posts the timeout, and exactly one timeout event is
        // expected.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ImAgoraEngine.HEARTBEAT_INTERVAL));
        await(() -> eventsOf(ImHeartbeatTimeoutEvent.class).size() == 1);
    }

    @Test
    public void roomMessagesReachTheOtherMemberAndTheirsReachTheApp() {
        Room room = join("r-chat");
        List<String> got = new CopyOnWriteArrayList<>();
        RtmChannel other = member("777", "r-chat", got);
        engine.sendMessage(new TextContent("hello", null));
        engine.sendMessage(new LikeContent(3, ""));
        engine.sendMessage(new EmojiContent("smile", 1, 0, 0));
        engine.sendMessage(new FollowContent(String.valueOf(uid)));
        engine.sendMessage(content("CB:Chatroom:Gift", "\"gift_id\":5,\"count\":2"));
        // Keep-alive texts of type CB:Chatroom:Alive can arrive at any time, so they are removed
        // before the five sent messages are counted.
        await(() -> { got.removeIf(text -> text.contains("CB:Chatroom:Alive")); return got.size() == 5; });
        String[] types = {"CB:Chatroom:Text", "CB:Chatroom:Like", "CB:Chatroom:Emoji", "CB:Chatroom:Follow", "CB:Chatroom:Gift"};
        for (int i = 0; i < types.length; i++) {
            // The member must receive the messages in the order they were sent.
            assertEquals(types[i], IMMessageUtilsKt.getIMContent(got.get(i)).getMsgType());
        }
        // The first outgoing room message carries the app user's uid as its sender.
        assertEquals(uid, IMMessageUtilsKt.getIMContent(got.get(0)).getSender().getUid());

        other.sendMessage(memberClient.createMessage(json("CB:Chatroom:Text", "\"text\":\"hi back\",\"sender\":{\"uid\":777}")), null);
        // A message claiming another sender is dropped.
        other.sendMessage(memberClient.createMessage(json("CB:Chatroom:Text", "\"text\":\"forged\",\"sender\":{\"uid\":5}")), null);
        other.sendMessage(memberClient.createMessage(json("CB:Chatroom:Like", "\"count\":2,\"text\":\"\",\"sender\":{\"uid\":777}")), null);
        // The expected count of 2 matches the two messages from 777, the only uid the member
        // logged in as.
        await(() -> contentsReceived().size() == 2);
        assertEquals("hi back", ((TextContent) contentsReceived().get(0)).getText());
        assertTrue(contentsReceived().get(1) instanceof LikeContent);

        engine.leaveRoom(room);
        // Leaving brings the engine back to Connected, 3, and clears the joined room.
        await(() -> last() == 3);
        assertEquals(null, LiveConfig.INSTANCE.getJoinedRoom());
        got.clear();
        other.sendMessage(memberClient.createMessage(json("CB:Chatroom:Text", "\"text\":\"gone\",\"sender\":{\"uid\":777}")), null);
        engine.sendMessage(new TextContent("after leave", null));
        // settle is used instead of await because nothing should arrive, and the counts are
        // checked after the wait.
        settle();
        // The count is still 2: the channel message sent after leaving is not delivered, and the
        // app's own send reaches nobody.
        assertEquals(2, contentsReceived().size());
        assertTrue(got.isEmpty());
    }

    @Test
    public void aJoinWithNoAnswerInSixtySecondsFailsAndDisconnects() {
        connect();
        engine.joinRoom(new Room("r-slow"));
        // The join's answer waits on the main thread, which is not run; only the clock moves on.
        sleepUntil(() -> LiveConfig.INSTANCE.getJoinedRoom() != null);
        // The room is stored just before the timeout is posted: the clock moves on until the timeout has fired.
        sleepUntil(() -> {
            // Each poll moves the shadow clock 61 s, just past the sixty-second limit in the
            // test's name, until a room error appears.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
            return !eventsOf(ImRoomErrorEvent.class).isEmpty();
        });
        // The first room error must be the join timeout, not some other failure.
        assertTrue(eventsOf(ImRoomErrorEvent.class).get(0).getError() instanceof IMJoinTimeoutException);
        await(() -> last() == 1);
        // After the timeout, no room is stored as joined.
        assertEquals(null, LiveConfig.INSTANCE.getJoinedRoom());
    }

    @Test
    public void directMessagesGoToThePeerComeBackAsEventsAndKeepAHistoryUntilDeleted() {
        connect();
        List<String> got = new CopyOnWriteArrayList<>();
        RtmClient peer = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { got.add(message.getText()); }
        });
        peer.login("t", "888", null);
        // The direct message goes to user 888 by id, not through a channel.
        engine.sendSignalMessage(new LiveUserInfo(888), content("CB:Private:Dm", "\"content\":{\"type\":\"TxtMsg\",\"text\":\"hey\"}"));
        await(() -> got.size() == 1);
        DMContent sent = (DMContent) IMMessageUtilsKt.getIMContent(got.get(0));
        assertEquals("hey", sent.getDmMessageContent().getText());

        // The reply's sender uid 888 matches the peer's login, and the engine hands it to
        // onReceivedMessage, which fills dms.
        peer.sendMessageToPeer(String.valueOf(uid), peer.createMessage(json("CB:Private:Dm", "\"content\":{\"type\":\"TxtMsg\",\"text\":\"yo\"},\"sender\":{\"uid\":888}")), null);
        await(() -> dms.size() == 1);
        assertEquals("888", dms.get(0).getSenderId());
        assertEquals("yo", ((DMContent) dms.get(0).getContent()).getDmMessageContent().getText());

        // The history comes back asynchronously through getHistoryMessages, which fills histories.
        engine.getDMHistoryMessages(888, 0, 10);
        await(() -> histories.size() == 1);
        // The history holds two messages: the one sent and the one received.
        assertEquals(2, histories.get(0).size());
        engine.deleteDmHistoryMessage(888);
        engine.getDMHistoryMessages(888, 0, 10);
        await(() -> histories.size() == 2);
        // After deleteDmHistoryMessage, the same query returns an empty page.
        assertTrue(histories.get(1).isEmpty());
    }
}
