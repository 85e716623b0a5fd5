/*
 * Key-value settings store built on three SharedPreferences files (main, device and product) with
 * one in-memory LruCache in front of all three. Each write updates the cache at once and commits
 * to disk on a scheduler built from the injected executor, so getters through the cache see a new
 * value before the disk commit finishes. Getters return a cached entry only when it has the
 * expected type, and otherwise read the file. On top of this sit JSON-backed accessors for the
 * account, a list of recent uids, an AB test summary and a product list merged by pid.
 */
package live.stream.audio.voice.chat.cuddle.engine.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import com.facebook.login.LoginManager;
import com.google.common.reflect.TypeToken;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;
import fm.castbox.local.LruCacheHolder;
import fm.castbox.net.GsonUtil;
import fm.castbox.net.NetworkUtil;
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult;
import live.stream.audio.voice.chat.cuddle.data.firebase.WholeProduct;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;

@Singleton
public class LocalPreferences {

    private final SharedPreferences mainPrefs;
    private final SharedPreferences devicePrefs;
    private final SharedPreferences productPrefs;
    private final Context context;
    private final RemoteConfig audioEngine;
    private final Scheduler scheduler;

    /**
     * The cache object comes from LruCacheHolder.cache and is keyed only by key name. A key
     * written through putDeviceString or putProductString is therefore also returned by getString.
     */
    private LruCache<String, Object> memoryCache = LruCacheHolder.cache;


    @Inject
    public LocalPreferences(Context context, RemoteConfig audioEngine, Executor executor) {
        this.context = context;
        // The main file backs most keys; the device and product files are written only through
        // their own put methods.
        mainPrefs = context.getSharedPreferences("android_castbox_pref_file", Context.MODE_PRIVATE);
        devicePrefs = context.getSharedPreferences("pref_file_name_device_id", Context.MODE_PRIVATE);
        productPrefs = context.getSharedPreferences("android_castbox_pref_product", Context.MODE_PRIVATE);

        this.audioEngine = audioEngine;
        // Every disk commit in this class runs on this scheduler, so it never runs on the calling
        // thread.
        this.scheduler = io.reactivex.schedulers.Schedulers.from(executor);
    }

    /**
     * An empty or null value removes the cache entry, so that getProductString falls through to
     * the file. The value is still committed to the file even when it is empty.
     */
    private void putProductString(final String key, final String value) {
        if (!TextUtils.isEmpty(value))
            memoryCache.put(key, value);
        else
            memoryCache.remove(key);
        // A commit that throws is logged with its key and value. A false result from commit is
        // passed to a callback that does nothing with it.
        Observable.fromCallable((Callable<Boolean>) () -> productPrefs.edit().putString(key, value).commit())
                .subscribeOn(scheduler)
                .subscribe(LocalPreferences::onProductStringSaved, (Consumer<Throwable>) throwable -> Timber.d(throwable,
                        "putString error![%s:%s]", key, value));
    }

    /**
     * A cached entry is used only if it is a String. Otherwise the product file's value is
     * returned, or the default if the file has none.
     */
    private String getProductString(final String key, final String defaultValue) {
        Object obj = memoryCache.get(key);
        if (obj instanceof String)
            return (String) obj;
        return productPrefs.getString(key, defaultValue);
    }

    /**
     * Same cache-then-commit flow as putProductString, but targets the main file. The key is not
     * checked for emptiness here.
     */
    public void putString2(final String key, final String value) {
        if (!TextUtils.isEmpty(value))
            memoryCache.put(key, value);
        else
            memoryCache.remove(key);
        Observable.fromCallable((Callable<Boolean>) () -> mainPrefs.edit().putString(key, value).commit())
                .subscribeOn(scheduler)
                .subscribe(LocalPreferences::onStringSaved, (Consumer<Throwable>) throwable -> Timber.d(throwable,
                        "putString error![%s:%s]", key, value));
    }

    /**
     * Writes to the device file. The cache entry it sets is shared with the main-file key of the
     * same name.
     */
    public void putDeviceString(final String key, final String value) {
        if (!TextUtils.isEmpty(value))
            memoryCache.put(key, value);
        else
            memoryCache.remove(key);
        Observable.fromCallable((Callable<Boolean>) () -> devicePrefs.edit().putString(key, value).commit())
                .subscribeOn(scheduler)
                .subscribe(LocalPreferences::onDeviceStringSaved, (Consumer<Throwable>) throwable -> Timber.d(throwable,
                        "putString error![%s:%s]", key, value));
    }

    /**
     * A String cached by any of the three put methods is returned first. Only a cache miss reads
     * the main file.
     */
    public String getString(String key, String defaultValue) {
        Object obj = memoryCache.get(key);
        if (obj instanceof String)
            return (String) obj;
        return mainPrefs.getString(key, defaultValue);
    }

    /**
     * A null or empty key makes this a no-op: neither the cache nor the file is touched.
     */
    public void putLong2(final String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            memoryCache.put(key, value);
            Observable.fromCallable((Callable<Boolean>) () -> mainPrefs.edit().putLong(key, value).commit())
                    .subscribeOn(scheduler)
                    .subscribe(LocalPreferences::onLongSaved, LocalPreferences::onLongSaveError);
        }
    }

    /**
     * Only a cached Long counts as a hit. For example, a String stored under the same key falls
     * through to mainPrefs.getLong.
     */
    public long getLong(String key, long defaultValue) {
        Object obj = memoryCache.get(key);
        if (obj instanceof Long)
            return (long) obj;
        return mainPrefs.getLong(key, defaultValue);
    }


    /**
     * Skips empty keys, like putLong2. The boolean is cached boxed, which getBoolean's instanceof
     * check expects.
     */
    public void putBoolean2(final String key, boolean value) {
        if (!TextUtils.isEmpty(key)) {
            memoryCache.put(key, value);
            Observable.fromCallable((Callable<Boolean>) () -> mainPrefs.edit().putBoolean(key, value).commit())
                    .subscribeOn(scheduler)
                    .subscribe(LocalPreferences::onBooleanSaved, LocalPreferences::onBooleanSaveError);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object obj = memoryCache.get(key);
        if (obj instanceof Boolean)
            return (boolean) obj;
        return mainPrefs.getBoolean(key, defaultValue);
    }

    /**
     * Removes the key from the shared cache and from the main file only. The device and product
     * files are left unchanged.
     */
    public void remove2(final String key) {
        if (!TextUtils.isEmpty(key)) {
            memoryCache.remove(key);
            Observable.fromCallable((Callable<Boolean>) () -> mainPrefs.edit().remove(key).commit())
                    .subscribeOn(scheduler)
                    .subscribe(LocalPreferences::onRemoved, LocalPreferences::onRemoveError);
        }
    }

    public void setDeviceToken(String deviceToken) {
        putString2("pref_device_token", deviceToken);
    }

    public String getDeviceToken() {
        return getString("pref_device_token", "");
    }

    /**
     * Reads the device file directly and skips the cache. A value just passed to setDeviceId shows
     * up here only after its background commit has run.
     */
    public String getDeviceId() {
        return devicePrefs.getString("pref_device_id", "");
    }

    public void setDeviceId(String deviceId) {
        putDeviceString("pref_device_id", deviceId);
    }

    /**
     * Lookup order is cache, then main file, then device file, then the argument. For example, if
     * neither file has the key and the cache is empty, sample_device_id is returned.
     */
    public String getDeviceIdOr(String sample_device_id) {
        return getString("pref_device_id", devicePrefs.getString("pref_device_id", sample_device_id));
    }

    /**
     * Writes the same key as setDeviceId, but into the main file rather than the device file.
     */
    public void saveDeviceId(String id) {
        putString2("pref_device_id", id);
    }

    public boolean isPushRecommendEnabled() {
        return getBoolean("pref_push_switch_recommend", true);
    }

    public void setSelectedCountry(String country) {
        if (!TextUtils.isEmpty(country)) {
            putString2("selected_country", country);
        }
    }

    /**
     * When no country has been saved, the default comes from the current locale's country code.
     */
    public String getSelectedCountry() {
        String country = NetworkUtil.getLocale().getCountry();
        Timber.d("--- country: %s", country);
        return getString("selected_country", country);
    }

    public void removeFirstLaunch() {
        remove2("pref_first_launch");
    }


    public boolean isFirstInstall() {
        return getBoolean("pref_first_install", true);
    }

    public void markNotFirstInstall() {
        putBoolean2("pref_first_install", false);
    }

    /**
     * If serialization throws, the error is swallowed and the previously stored JSON stays in
     * place.
     */
    public void saveAccount(Account account) {
        try {
            String json = GsonUtil.JsonConverter.getInstance().toJson(account);
            Timber.d("save account_json");
            putString2("pref_account_info", json);
        } catch (Throwable e) {

        }
    }

    /**
     * An empty or unparsable stored value, or one that parses to null, gives a new empty Account,
     * so this method never returns null.
     */
    public Account getAccount() {
        try {
            String account_json = getString("pref_account_info", "");
            Timber.d("get account_json");
            Account account = GsonUtil.JsonConverter.getInstance().fromJson(account_json, Account.class);
            if (account != null)
                return account;
        } catch (Throwable e) {

        }
        return new Account();
    }

    /**
     * clear account json
     */
    public void clearAccount() {
        // Signs out of both FirebaseAuth and the Facebook LoginManager before clearing local data.
        Timber.d("clearAccountInfo");
        FirebaseAuth.getInstance().signOut();
        com.facebook.login.LoginManager.getInstance().logOut();
        // Storing an empty string removes the cache entry and commits "" to the main file.
        putString2("pref_account_info", "");

        // Without a files directory, the method stops after clearing the preference. Otherwise it
        // deletes a plain file named "pref_account_info" if one exists.
        File dir = context.getFilesDir();
        if (dir == null)
            return;
        File file = new File(dir, "pref_account_info");
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }


    public void storeAbTest(Map<String, String> result) {
        Timber.d("storeObserve: ABTest");
        // Joins the entries as key=value pairs separated by commas, in the map's iteration order.
        // For example, {a=1, b=2} becomes "a=1,b=2" and an empty map becomes "". The call blocks
        // until the string has been built.
        String value = Observable.fromIterable(result.entrySet())
                .map(e -> e.getKey() + "=" + e.getValue())
                .reduce("", ((s, s2) ->
                        TextUtils.isEmpty(s) ? s2 : s + "," + s2))
                .onErrorReturnItem("")
                .blockingGet();
        Timber.d("Save AB test preference: %s", value);
        putString2("pref_all_ab_test", value);
    }


    public final void setApiRussia(final String url) {
        putString2("api_russia", url);
    }


    public String getApiRussia() {
        // Returns null, not an empty string, when nothing is stored.
        return getString("api_russia", null);
    }


    public final boolean isDownloadOverMobileData() {
        return getBoolean("pref_download_mobile_data", false);
    }

    public final boolean isStreamOverMobileData() {
        return getBoolean("pref_stream_mobile_data", false);
    }


    public final long getReportCompetitor() {
        return getLong("report_competitor", 0);
    }

    public final void setReportCompetitor(long value) {
        putLong2("report_competitor", value);
    }

    public final boolean isActivationReported() {
        return getBoolean("activation_reported", false);
    }

    public final void markActivationReported() {
        putBoolean2("activation_reported", true);
    }

    public boolean isDarkTheme() {
        return getBoolean("pref_dark_theme", false);
    }

    public void setConnectedToWifi(boolean connected) {
        putBoolean2("pref_connected_to_wifi", connected);
    }

    public boolean isUserPremium() {
        return getBoolean("pref_user_info_ispremiumed", false);
    }

    public void setUserPremium(boolean premium) {
        putBoolean2("pref_user_info_ispremiumed", premium);
    }

    /**
     * Returns a boxed Boolean; getBoolean yields a primitive, so the result is never null.
     */
    public Boolean isEventLoggerExtendSessionEnabled() {
        return getBoolean("pref_event_logger_extend_session_enable", false);
    }

    public void setEventLoggerExtendSessionEnabled(boolean enabled) {
        putBoolean2("pref_event_logger_extend_session_enable", enabled);
    }


    /**
     * Puts the newest uid first and drops the last one once there are more than five. For example,
     * [a,b,c,d,e] plus f becomes [f,a,b,c,d]. Duplicates are not removed, so adding a uid that is
     * already present stores it twice.
     */
    public void addUid(String uid) {
        List<String> uids = getUids();
        if (uids == null) {
            uids = new ArrayList<>();
        }
        uids.add(0, uid);
        if (uids.size() > 5) {
            uids.remove(uids.size() - 1);
        }
        String uids_str = com.blankj.utilcode.util.GsonUtils.toJson(uids);
        putString2("pref_uids", uids_str);
        Timber.d("----addUIds=%s", uids_str);
    }

    /**
     * Gson turns an empty stored string into null, which is replaced here by an empty list.
     */
    public List<String> getUids() {
        String str = getString("pref_uids", "");
        List<String> list = new Gson().fromJson(str, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Uses the "pref_product_debug" key when the pref_debug_model flag is true, and "pref_product"
     * otherwise. An empty or unparsable value gives null.
     */
    public ProductResult getProduct() {
        String productKey = "pref_product";
        if (getBoolean("pref_debug_model", false)) {
            productKey = productKey + "_debug";
        }
        String s = getProductString(productKey, "");
        try {
            if (!s.isEmpty()) {
                return GsonUtil.JsonConverter.getInstance().fromJson(s, ProductResult.class);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * An incoming result with a null or empty list returns null and leaves storage unchanged.
     */
    public ProductResult mergeProduct(ProductResult results) {
        if (results.getList() == null || results.getList().isEmpty())
            return null;
        String productKey = "pref_product";
        if (getBoolean("pref_debug_model", false)) {
            productKey = productKey + "_debug";
        }
        // With nothing stored, the incoming object itself is used as the merge target, so its list
        // is later replaced in place.
        ProductResult old = getProduct();
        if (old == null) {
            old = results;
        } else {
            // Appends the incoming products to the stored ones and takes the incoming "more"
            // value. If this throws, the stored result is returned without saving.
            try {
                if (old.getList() == null) {
                    old.setList(results.getList());
                } else {
                    old.getList().addAll(results.getList());
                }
                old.setMore(results.getMore());
            } catch (Exception e) {
                return old;
            }
        }
        // Deduplicates by pid, keeping the product with the larger createAt. For example, a stored
        // pid 7 at 100 and an incoming pid 7 at 150 leave only the 150 entry; on equal times the
        // earlier entry in the list stays.
        try {
            if (old.getList() != null) {
                Map<Integer, WholeProduct> map = new HashMap<>(600);
                for (int i = 0; i < old.getList().size(); i++) {
                    WholeProduct product = old.getList().get(i);
                    int pid = product.getPid();
                    if (map.containsKey(pid)) {
                        // A null createAt makes this comparison throw. The outer catch absorbs
                        // that, so nothing is saved and the merged object is returned
                        // undeduplicated.
                        Long productTime = map.get(pid).getCreateAt();
                        if (product.getCreateAt() > productTime)
                            map.put(pid, product);
                    } else {
                        map.put(pid, product);
                    }
                }
                // The new list follows HashMap iteration order, not the order the products arrived
                // in.
                old.setList(new ArrayList<>(map.values()));
                // The merged result is saved under the same debug-dependent key that getProduct
                // reads.
                putProductString(productKey, GsonUtil.JsonConverter.getInstance().toJson(old));
            }
        } catch (Exception e) {
        }
        return old;
    }


    // No-op callbacks for the background preference writes.
    private static void onRemoved(Boolean aBoolean) throws Exception {
    }

    /**
     * The error handlers for the long, boolean and remove writes discard the throwable, so those
     * failures are not logged. The string writers, by contrast, log theirs through Timber.
     */
    private static void onRemoveError(Throwable throwable) throws Exception {
    }

    private static void onBooleanSaved(Boolean aBoolean) throws Exception {
    }

    private static void onBooleanSaveError(Throwable throwable) throws Exception {
    }

    private static void onLongSaved(Boolean aBoolean) throws Exception {
    }

    private static void onLongSaveError(Throwable throwable) throws Exception {
    }

    private static void onDeviceStringSaved(Boolean aBoolean) throws Exception {
    }

    /**
     * The success callbacks receive the boolean result of commit and ignore it.
     */
    private static void onStringSaved(Boolean aBoolean) throws Exception {
    }

    private static void onProductStringSaved(Boolean aBoolean) throws Exception {
    }
}
