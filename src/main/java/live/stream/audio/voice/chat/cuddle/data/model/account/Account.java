/*
 * Holds the signed-in user's profile, flags and sign-in tokens, with a plain accessor for each
 * field. The static getAge turns a yyyyMMdd birthday into whole years, and both
 * isExplicitAdultMode and the instance getAge build on it. The login checks stack: isValid needs a
 * positive uid, isRealLogin adds the login flag, and isRealLogined also needs a non-empty
 * provider. Only uid, login, newGuide and firebaseCustomToken have setters.
 */
package live.stream.audio.voice.chat.cuddle.data.model.account;

import fm.castbox.live.model.data.info.LiveUserInfo;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in user. An account is logged in once it has a uid and login is set; a login
 * without a sign-in provider is anonymous. Java, because Kotlin callers use both the property
 * and the call form of the boolean accessors.
 */
public class Account {
    /** Birthdays are kept as yyyyMMdd, as PersonalEditActivity writes them. */
    private static final String BIRTHDAY_FORMAT = "yyyyMMdd";
    private static final int ADULT_AGE = 18;
    /** The uid under which the system's own messages arrive (see MessagesItem). */
    private static final int SYSTEM_UID = 1002;

    /**
     * Codes the gender field holds; the private constructor keeps the holder from being
     * instantiated.
     */
    public static final class GENDER {
        public static final int OTHER = 0;
        public static final int MALE = 1;
        public static final int FEMALE = 2;

        private GENDER() {
        }
    }

    private int uid;
    private String userName;
    private String birthday;
    private int gender;
    private String aboutMe;
    private String countryCode;
    private String description;
    private String picUrl;
    private List<String> photos;
    private List<ViViVideo> videos;
    private List<ViViVideo> matchVideos;
    private boolean hideLocation;
    private boolean hideAge;
    private boolean videoHost;
    private boolean genderChanged;
    private boolean mcn;
    private boolean newGuide;
    private boolean login;
    private String provider;
    private String accessToken;
    private String accessSecret;
    private String firebaseCustomToken;

    /**
     * Fields start at Java defaults, so a fresh account has uid 0 and isValid is false.
     */
    public Account() {
    }

    /** Whole years from a yyyyMMdd birthday to today; null when there is no readable birthday. */
    public static Integer getAge(String birthday) {
        // Returns null without parsing when the birthday is null or empty.
        if (birthday == null || birthday.isEmpty()) return null;
        Date date;
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe; Locale.US keeps
            // digit parsing independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.US);
            // Strict parsing rejects a month 13 or a day 40 instead of rolling them into the next
            // year or month.
            format.setLenient(false);
            date = format.parse(birthday);
        } catch (ParseException e) {
            return null;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        // Subtracts the years, then takes one off if this year's birthday has not come yet:
        // someone born on the 15th, checked on the 14th of the same month 18 years on, counts as
        // 17.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--;
        // A birthday in the future would give a negative count, so it is clamped to 0.
        return Math.max(age, 0);
    }

    /** Explicit rooms are open only to users whose birthday makes them adults. */
    public static boolean isExplicitAdultMode(String birthday) {
        // A missing or unreadable birthday is never adult, and exactly 18 counts as adult.
        Integer age = getAge(birthday);
        return age != null && age >= ADULT_AGE;
    }

    public static boolean isSystemUser(int uid) {
        return uid == SYSTEM_UID;
    }

    public boolean isValid() {
        return uid > 0;
    }

    public boolean isRealLogin() {
        return isValid() && login;
    }

    /**
     * Depends only on provider, so it is true even for an account that is not logged in.
     */
    public boolean isAnonym() {
        return provider == null || provider.isEmpty();
    }

    /** Logged in with a sign-in provider, not anonymously. */
    public boolean isRealLogined() {
        return isRealLogin() && !isAnonym();
    }

    /**
     * Gives the same answer as isRealLogined.
     */
    public boolean isLiteRealLogin() {
        return isRealLogined();
    }

    /**
     * Null name and picture become empty strings; the other constructor arguments are fixed
     * values.
     */
    public LiveUserInfo toLiveUserInfo() {
        return new LiveUserInfo(uid, userName == null ? "" : userName, 0, picUrl == null ? "" : picUrl, 0, 0, null, -1, 0);
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Gives 0 for a missing or unreadable birthday, so callers cannot tell that apart from age 0.
     */
    public long getAge() {
        Integer age = getAge(birthday);
        return age == null ? 0L : age;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDescription() {
        return description;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * Returns the same list as getPhotos.
     */
    public List<String> getPhotosList() {
        return photos;
    }

    public List<ViViVideo> getVideos() {
        return videos;
    }

    public List<ViViVideo> getMatchVideos() {
        return matchVideos;
    }

    public boolean isHideLocation() {
        return hideLocation;
    }

    public boolean isHideAge() {
        return hideAge;
    }

    public boolean isVideoHost() {
        return videoHost;
    }

    public boolean getGenderChanged() {
        return genderChanged;
    }

    public boolean isMCN() {
        return mcn;
    }

    public void setNewGuide(boolean newGuide) {
        this.newGuide = newGuide;
    }

    public boolean getLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getProvider() {
        return provider;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public String getFirebaseCustomToken() {
        return firebaseCustomToken;
    }

    public void setFirebaseCustomToken(String firebaseCustomToken) {
        this.firebaseCustomToken = firebaseCustomToken;
    }

    @Override
    public String toString() {
        // Lists only uid, userName, login, provider and newGuide; the token fields are left out.
        return "Account{uid=" + uid + ", userName=" + userName + ", login=" + login
                + ", provider=" + provider + ", newGuide=" + newGuide + "}";
    }
}
