/*
 * Parses the app configuration reply with Gson. The top-level data becomes Data, which splits into
 * app_version, service and params_hash2. The last of these wraps config_params, where most
 * settings live: page links, thumbnails, keyed maps of StateConfig, DynamicCarousalConfig and
 * CityStateConfig, Android version limits, do-not-disturb times, feedback catalogs and upload
 * sources. Callers walk getData().getParamsHash2().getConfigParams() and then a getter, and each
 * link is null when its key is missing.
 */
package com.tallatix.android.io.model.onboard;

import com.tallatix.android.io.model.ServicesApiModel;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ConfigResponse {
    @SerializedName(value = "data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Gson fills the three fields and there are no setters, so the values stay as parsed.
     */
    public static class Data {
        @SerializedName(value = "app_version")
        private AppVersion appVersion;
        @SerializedName(value = "params_hash2")
        private ParamsHash2 paramsHash2;
        @SerializedName(value = "service")
        private ServicesApiModel service;

        public AppVersion getAppVersion() {
            return appVersion;
        }

        public ParamsHash2 getParamsHash2() {
            return paramsHash2;
        }

        public ServicesApiModel getService() {
            return service;
        }
    }

    public static class AndroidVersion {
        @SerializedName(value = "current_version")
        private String currentVersion;
        /**
         * A boxed Boolean, so a missing force_upgrade stays null rather than false; unboxing
         * getForceUpgrade() straight into a boolean throws NullPointerException in that case.
         */
        @SerializedName(value = "force_upgrade")
        private Boolean forceUpgrade;
        @SerializedName(value = "message")
        private String message;
        @SerializedName(value = "min_version")
        private String minVersion;

        public String getCurrentVersion() {
            return currentVersion;
        }

        public Boolean getForceUpgrade() {
            return forceUpgrade;
        }

        public String getMessage() {
            return message;
        }

        public String getMinVersion() {
            return minVersion;
        }
    }

    /**
     * Upgrade message and type from app_version. Unlike most types here it has setters, so the app
     * can build or change one after parsing.
     */
    public static class AppVersion {
        @SerializedName(value = "message")
        private String message;
        @SerializedName(value = "upgrade_type")
        private String upgradeType;

        public String getMessage() {
            return message;
        }

        public String getUpgradeType() {
            return upgradeType;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setUpgradeType(String upgradeType) {
            this.upgradeType = upgradeType;
        }
    }

    /**
     * Within ConfigResponse, the simple name Thumbnaills means this nested class, not the
     * package-level Thumbnaills, so the thumbnails field of ConfigParams parses into this one. Its
     * five StaticUrl slots map to breaking_plate, breaking_lower, live1, live2 and live3.
     */
    public class Thumbnaills {
        @SerializedName(value = "breaking_plate")
        private StaticUrl mBreakingPlate;

        /**
         * Only the two breaking slots have setters; the three live slots are set only by parsing.
         */
        public void setmBreakingPlate(StaticUrl mBreakingPlate) {
            this.mBreakingPlate = mBreakingPlate;
        }

        public void setmBreakingLower(StaticUrl mBreakingLower) {
            this.mBreakingLower = mBreakingLower;
        }

        @SerializedName(value = "breaking_lower")
        private StaticUrl mBreakingLower;
        @SerializedName(value = "live1")
        private StaticUrl mLive1;
        @SerializedName(value = "live2")
        private StaticUrl mLive2;
        @SerializedName(value = "live3")
        private StaticUrl mLive3;

        public StaticUrl getmBreakingPlate() {
            return mBreakingPlate;
        }

        public StaticUrl getmBreakingLower() {
            return mBreakingLower;
        }

        public StaticUrl getmLive1() {
            return mLive1;
        }

        public StaticUrl getmLive2() {
            return mLive2;
        }

        public StaticUrl getmLive3() {
            return mLive3;
        }
    }

    public class ConsultYourExpert {
        @SerializedName(value = "friendly_id")
        private String friendlyId;

        public String getFriendlyId() {
            return friendlyId;
        }
    }

    /**
     * Adds the params_hash2 level, so config_params is reached one step below Data.
     */
    public static class ParamsHash2 {
        @SerializedName(value = "config_params")
        private ConfigParams configParams;

        public ConfigParams getConfigParams() {
            return configParams;
        }
    }

    /**
     * Each field maps one JSON key through its SerializedName. Keys such as post-a-query and
     * app_city_state differ from the field names, and a hyphenated key cannot be a Java field
     * name, so the annotation names each key.
     */
    public class ConfigParams {
        @SerializedName(value = "ad_type")
        private String mAdType;
        @SerializedName(value = "tac")
        private StaticUrl mTermsOfUse;
        @SerializedName(value = "privacy_policy")
        private StaticUrl mPrivacyPolicy;
        @SerializedName(value = "about_us")
        private StaticUrl mAboutUs;
        @SerializedName("thumbnails")
        private Thumbnaills mthumbnails;
        @SerializedName(value = "cricket_live")
        private StaticUrl mCricketLive;
        /**
         * In the three map fields, Gson turns each key of the JSON object into a map key and its
         * value into the given type. For example, all_lists {"a": {"tab": "t1"}} gives
         * getAllLists().get("a").getTabId() equal to "t1", with breaking-news and left-menu left
         * null.
         */
        @SerializedName(value = "all_lists")
        private Map<String, StateConfig> mAllLists;
        @SerializedName(value = "android_version")
        private AndroidVersion androidVersion;
        @SerializedName(value = "carousel_on_selection")
        private Map<String, DynamicCarousalConfig> mDynamicCarousalConfigList;
        @SerializedName(value = "app_city_state")
        private Map<String, CityStateConfig> mAppCityStateConfigList;
        @SerializedName(value = "consult_your_expert")
        private ConsultYourExpert mConsultYourExpert;
        @SerializedName(value = "dnd")
        private Dnd dnd;
        /**
         * feedback and post-a-query share the Feedback shape, so each yields a catalog id through
         * getCatalogId.
         */
        @SerializedName(value = "feedback")
        private Feedback mFeedback;
        @SerializedName(value = "post-a-query")
        private Feedback mPostQuery;
        @SerializedName(value = "upload_source")
        private UploadSource mUploadSource;

        public String getmAdType() {
            return mAdType;
        }

        public StaticUrl getTermsOfUse() {
            return mTermsOfUse;
        }

        /**
         * The only setter in ConfigParams; every other field here is set only by parsing.
         */
        public void setMthumbnails(Thumbnaills mthumbnails) {
            this.mthumbnails = mthumbnails;
        }

        public Thumbnaills getMthumbnails() {
            return mthumbnails;
        }

        public StaticUrl getPrivacyPolicy() {
            return mPrivacyPolicy;
        }

        public StaticUrl getAboutUs() {
            return mAboutUs;
        }

        public StaticUrl getCricketLiveUrl() {
            return mCricketLive;
        }

        public Map<String, StateConfig> getAllLists() {
            return mAllLists;
        }

        public AndroidVersion getAndroidVersion() {
            return androidVersion;
        }

        public Map<String, DynamicCarousalConfig> getDynamicCarousalConfigList() {
            return mDynamicCarousalConfigList;
        }

        public Map<String, CityStateConfig> getAppCityStateConfigList() {
            return mAppCityStateConfigList;
        }

        public ConsultYourExpert getConsultYourExpert() {
            return mConsultYourExpert;
        }

        public Dnd getDnd() {
            return dnd;
        }

        public Feedback getFeedback() {
            return mFeedback;
        }

        public Feedback getPostQuery() {
            return mPostQuery;
        }

        public UploadSource getUploadSource() {
            return mUploadSource;
        }
    }
    /**
     * Holds one catalog_id string, which is null when the entry has no such key.
     */
    public class Feedback {
        @SerializedName(value = "catalog_id")
        private String mCatalogId;

        public String getCatalogId() {
            return mCatalogId;
        }
    }
    /**
     * Holds one source string for each of the consult_expert and citizen_journalism keys; a string
     * is null when its key is absent.
     */
    public class UploadSource{
        @SerializedName(value = "consult_expert")
        private String mConsultExpertSource;
        @SerializedName(value = "citizen_journalism")
        private String mCitizenJournalismSource;

        public String getConsultExpertSource() {
            return mConsultExpertSource;
        }

        public String getCitizenJournalismSource() {
            return mCitizenJournalismSource;
        }
    }

    /**
     * Do-not-disturb window from the dnd key, with both ends kept as raw strings and not parsed
     * here.
     */
    public static class Dnd {
        @SerializedName(value = "end_time")
        private String endTime;
        @SerializedName(value = "start_time")
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }
    }

    /**
     * Wraps one url string. The terms of use, privacy policy, about-us and cricket-live entries
     * and the five thumbnail slots all use this shape.
     */
    public class StaticUrl {
        @SerializedName(value = "url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
