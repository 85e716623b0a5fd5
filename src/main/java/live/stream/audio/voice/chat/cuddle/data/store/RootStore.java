/*
 * Declares the app-wide state as a set of slices, each named by its return type rather than by the
 * method name: getItemStore yields BalanceState, getMessageStore yields LiveReportState,
 * observeMediaStore yields SensitiveWords. Most slices pair a getter for the current value with an
 * observe method that returns an Observable. Some have only one of the two. Three default methods
 * are built on the abstract ones: liveBalance forwards to getItemStore, getAppConfig creates a new
 * AppConfig, and getGiftTabConfig derives tabs from getProducts. Implementers need to supply only
 * the abstract methods.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.live.model.data.account.PrivilegeData;
import fm.castbox.live.model.data.account.SocialData;
import fm.castbox.live.model.data.info.VoiceTagResponse;

import info.izumin.android.droidux.BaseStore;

import io.reactivex.Observable;

import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTasks;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser;
import live.stream.audio.voice.chat.cuddle.data.firebase.Products;
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftTabConfig;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience;
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTest;
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryData;
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceId;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveReportState;
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStore;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogLoad;
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataState;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.VideoCallDocument;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo;

public interface RootStore extends BaseStore {
    /**
     * getVoiceTag has no observe counterpart, so changes are seen only by calling it again.
     */
    VoiceTagResponse getVoiceTag();

    Observable<UserExperience> observeUserExperience();

    KeyStore getKeyStore();

    Observable<KeyStore> observeKeyStore();

    /**
     * Headlines, the video call document, fly comments, social data, privilege data, sensitive
     * words and tasks exist only as streams, so their current values must come from an emission.
     */
    Observable<FirestoreHeadLines> observeHeadLines();

    Observable<VideoCallDocument> observeFirebaseStore();

    Observable<FirestoreFlyComments> observeFlyComments();

    GameStateCatalogLoad getCommentStore();

    Observable<GameStateCatalogLoad> observeCommentStore();

    /**
     * getVideoInfo and getStatsStore are getters only, with no matching stream, so callers must
     * read them again to see changes.
     */
    VideoInfo getVideoInfo();

    GameDataState getWebGame();

    Observable<GameDataState> observeWebGame();

    Account getAccount();

    Observable<Account> observeAccount();

    /**
     * Returns GameStateData; this slice has no observe method.
     */
    GameStateData getStatsStore();

    CountryData getCacheStore();

    Observable<CountryData> observeCacheStore();

    ApiAbTest getAbTest();

    Observable<ApiAbTest> observeAbTest();

    DeviceId getDeviceIdStore();

    Observable<DeviceId> observeDeviceIdStore();

    BalanceState getItemStore();

    Observable<BalanceState> observeItemStore();

    LiveReportState getMessageStore();

    Observable<LiveReportState> observeMessageStore();

    Products getProducts();

    Observable<Products> observeProducts();

    FirestoreUser getFirestoreUser();

    Observable<FirestoreUser> observeFirestoreUser();

    FirestoreSettings getFirestoreSettings();

    Observable<FirestoreSettings> observeFirestoreSettings();

    ActivitiesProductList getActivitiesProductList();

    Observable<ActivitiesProductList> observeActivitiesProductList();

    Observable<SocialData> observeSocialData();

    Observable<PrivilegeData> observePrivilegeData();

    Observable<SensitiveWords> observeMediaStore();

    Observable<FirestoreTasks> observeFirestoreTasks();

    /** The balance slice (the item store), under the name the room and wallet screens call. */
    default BalanceState liveBalance() {
        // Returns exactly what getItemStore returns, so an implementation that overrides
        // getItemStore changes this method too.
        return getItemStore();
    }

    /** The app's feature switches (their defaults: no document supplies them). */
    default live.stream.audio.voice.chat.cuddle.data.model.AppConfig getAppConfig() {
        // Builds a new AppConfig on every call: two calls never return the same object, and
        // changes to one result are not seen by later calls.
        return new live.stream.audio.voice.chat.cuddle.data.model.AppConfig();
    }

    /** The gift panel's tabs, made from the gifts the store holds. */
    default GiftTabConfig getGiftTabConfig() {
        // Recomputed from getProducts on each call, so the tabs follow the latest products; how a
        // null products value is handled is left to GiftTabConfig.of.
        return GiftTabConfig.of(getProducts());
    }
}
