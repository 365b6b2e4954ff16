/*
 * Keeps the app's configuration in one lazily created shared instance. It holds the region's phone
 * rules, static page URLs, catalog IDs, upload source names, the ad type, thumbnail images and the
 * per-language page maps. The first getInstance call builds the object, whose constructor injects
 * a prefs manager. It then applies a built-in default region and replays the last config JSON
 * cached in preferences through applyConfig. Later responses go through applyConfig and
 * applyRegion, which overwrite fields through the setters. The page lookups pick a map entry from
 * the user's current language code and return "" when nothing matches, and bindItem uses them to
 * fill a ContentDetail's page.
 */
package app.core;

import android.text.TextUtils;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.onboard.AutoDetectResponse;
import com.tallatix.android.io.model.onboard.CityStateConfig;
import com.tallatix.android.io.model.onboard.ConfigResponse;
import com.tallatix.android.io.model.onboard.DynamicCarousalConfig;
import com.tallatix.android.io.model.onboard.StateConfig;
import com.google.gson.Gson;

import app.catalog.ContentDetail;
import app.catalog.ContentMetadata;

import app.logging.Logger;

import preferences.PreferenceManager2;

import java.util.Map;

public class AppConfig {
    /**
     * Single shared instance, created by the first getInstance call and returned to every later
     * caller.
     */
    private static AppConfig instance;
    /**
     * Package-private so the members injector can assign it; it is set during the constructor's
     * inject call, before loadCachedConfig reads it.
     */
    PrefsManager prefs;
    /**
     * Starts false and changes only through setReady; nothing in this class sets it.
     */
    private boolean ready;
    private String callingCode;
    private String countryCode2;
    private int minDigits;
    private int maxDigits;
    private String timeZone;
    private String aboutUsUrl;
    private String apiUrl;
    private String privacyPolicyUrl;
    private String termsOfUseUrl;
    private String consultFriendlyId;
    private String feedbackCatalogId;
    private String postQueryCatalogId;
    /**
     * Default upload source names, kept until setUploadSource replaces both from a config
     * response.
     */
    private String citizenJournalismSource = "citizen";
    private String consultExpertSource = "cye";
    /**
     * Holds the code chosen by setAdType, 1 or 2; it is 0 until a config has been applied.
     */
    private int adType;
    private ConfigResponse.StaticUrl breakingPlateThumb;
    private ConfigResponse.StaticUrl breakingLowerThumb;
    private ConfigResponse.StaticUrl live1Image, live2Image, live3Image;
    private String ip;
    private ConfigResponse.Dnd dnd;
    /**
     * Maps from the config response, replaced whole by their setters and possibly null until a
     * config arrives; each lookup method treats a null map as no match.
     */
    private Map<String, StateConfig> stateConfigs;
    private Map<String, CityStateConfig> cityStateConfigs;
    private Map<String, DynamicCarousalConfig> dynamicCarousalConfigs;
    /**
     * These catalog IDs have no setters, so the getters always return these literals.
     */
    private String ingredientsListCatalog = "food-and-nutrition-ingredients-list1";
    private String changeCuisineCuisineCatalog = "food-and-nutrition-change-cuisine-cuisine";
    private String changeCuisineCatalog = "food-and-nutrition-change-cuisine";
    private String allRecipesCatalog = "food-and-nutrition-all-recipes";

    private ContentMetadata pendingListener;

    /**
     * Injection must finish here, because getInstance calls loadCachedConfig next and that reads
     * prefs.
     */
    public AppConfig() {
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Restores the last config JSON stored under "app_config_data". With no prefs or an empty
     * string the fields stay untouched. A parse exception from Gson is not caught here.
     */
    private void loadCachedConfig() {
        if (prefs != null) {
            final String cache = prefs.getString("app_config_data", "");
            if (!TextUtils.isEmpty(cache)) {
                ConfigResponse configResponse = new Gson().fromJson(cache, ConfigResponse.class);
                applyConfig(configResponse);
            }
        }
    }

    /**
     * Builds a local auto-detect response so the region fields have values before any server
     * region arrives: calling code "0091", country "IN", and both digit limits 10. Time zone and
     * IP stay whatever an unset Region returns.
     */
    private void applyDefaultRegion() {
        AutoDetectResponse autoDetectResponse = new AutoDetectResponse();
        AutoDetectResponse.Region region = new AutoDetectResponse.Region();
        region.setCallingCode("0091");
        region.setCountryCode2("IN");
        region.setMinDigits(10);
        region.setMaxDigits(10);
        autoDetectResponse.setRegion(region);
        applyRegion(autoDetectResponse);
    }

    /**
     * The order of steps matters. The constructor injects prefs, the default region comes next,
     * and the cached config is replayed last so its values win. Only the first call runs these
     * steps.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
            instance.applyDefaultRegion();
            instance.loadCachedConfig();
        }
        return instance;
    }

    public ConfigResponse.StaticUrl getLive1Image() {
        return live1Image;
    }

    public ConfigResponse.StaticUrl getLive2Image() {
        return live2Image;
    }

    public ConfigResponse.StaticUrl getLive3Image() {
        return live3Image;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Changes fields only when paramsHash2 and its config params are both present; otherwise
     * nothing is updated and no services are forwarded. aboutUs, termsOfUse, privacyPolicy,
     * consultYourExpert, feedback, postQuery and uploadSource are dereferenced without checks, so
     * they must be non-null.
     */
    public void applyConfig(ConfigResponse configResponse) {
        ConfigResponse.Data data = configResponse.getData();
        if (data.getParamsHash2() != null && data.getParamsHash2().getConfigParams() != null) {
            ConfigResponse.ConfigParams configParams = data.getParamsHash2().getConfigParams();

            setDnd(configParams.getDnd());
            setUploadSource(configParams.getUploadSource());
            setAboutUsUrl(configParams.getAboutUs().getUrl());
            setTermsOfUseUrl(configParams.getTermsOfUse().getUrl());
            setPrivacyPolicyUrl(configParams.getPrivacyPolicy().getUrl());
            // The API URL does not come from the response. It is a system property's value, or a
            // built-in base when the property is unset, with a fixed path appended.
            setApiUrl(System.getProperty("tallatix.cricket.url", "https://cricket.example/") + "feed/mobile.php");
            setConsultFriendlyId(configParams.getConsultYourExpert().getFriendlyId());
            setFeedbackCatalogId(configParams.getFeedback().getCatalogId());
            setPostQueryCatalogId(configParams.getPostQuery().getCatalogId());
            setStateConfigs(configParams.getAllLists());
            setCityStateConfigs(configParams.getAppCityStateConfigList());
            setDynamicCarousalConfigs(configParams.getDynamicCarousalConfigList());
            setAdType(configParams.getmAdType());
            // A null thumbnails object is tolerated here and leaves the previous images in place.
            setThumbnails(configParams.getMthumbnails());

            // Services are merged into the shared ServicesCache only when the service block and
            // its list are both present.
            if (data.getService() != null && data.getService().getServices() != null) {
                ServicesCache.getInstance().addServices(data.getService().getServices());
            }
        }
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    /**
     * Maps the string to a code. Null or empty gives 2, "VAST" gives 1, and any other value,
     * "VMAP" included, gives 2. Example: "VAST" sets adType to 1 and "" sets it to 2.
     */
    public void setAdType(String str) {
        int type = 2;
        if (!TextUtils.isEmpty(str)) {
            if ("VAST".equals(str)) {
                type = 1;
            } else if ("VMAP".equals(str)) {
                // VMAP keeps the default type
            }
        }
        adType = type;
    }

    public void setCityStateConfigs(Map<String, CityStateConfig> cityStateConfigs) {
        this.cityStateConfigs = cityStateConfigs;
    }

    public void setConsultFriendlyId(String consultFriendlyId) {
        this.consultFriendlyId = consultFriendlyId;
    }

    /**
     * Overwrites all six region fields with whatever the getters return, null included. The
     * response's region must be non-null.
     */
    public void applyRegion(AutoDetectResponse autoDetectResponse) {
        AutoDetectResponse.Region region = autoDetectResponse.getRegion();
        countryCode2 = region.getCountryCode2();
        callingCode = region.getCallingCode();
        minDigits = region.getMinDigits();
        maxDigits = region.getMaxDigits();
        timeZone = region.getTimeZone();
        this.ip = region.getIp();
    }

    public void setDnd(ConfigResponse.Dnd dnd) {
        this.dnd = dnd;
    }

    public void setDynamicCarousalConfigs(Map<String, DynamicCarousalConfig> dynamicCarousalConfigs) {
        this.dynamicCarousalConfigs = dynamicCarousalConfigs;
    }

    public void setFeedbackCatalogId(String feedbackCatalogId) {
        this.feedbackCatalogId = feedbackCatalogId;
    }

    /**
     * Sets the item's page from its config key by type: 4 and 8 use the district page, 5 and 7 the
     * city page, 6, 9, 10 and 15 the state page, and 11 the city home page. Any other type only
     * logs and leaves the page unchanged. Example: type 9 with key k sets getStatePage(k).
     */
    public void bindItem(ContentDetail contentDetail) {
        switch (contentDetail.getType()) {
            case 4: {
                contentDetail.setPage(getDistrictPage(contentDetail.getConfigKey()));
                break;
            }
            case 5: {
                contentDetail.setPage(getCityPage(contentDetail.getConfigKey()));
                break;
            }
            case 6:
            case 10: {
                contentDetail.setPage(getStatePage(contentDetail.getConfigKey()));
                break;
            }
            case 7: {
                contentDetail.setPage(getCityPage(contentDetail.getConfigKey()));
                break;
            }
            case 8: {
                contentDetail.setPage(getDistrictPage(contentDetail.getConfigKey()));
                break;
            }
            case 9: {
                contentDetail.setPage(getStatePage(contentDetail.getConfigKey()));
                break;
            }
            case 11:
                contentDetail.setPage(getCityHomePage(contentDetail.getConfigKey()));
                break;
            case 15:
                contentDetail.setPage(getStatePage(contentDetail.getConfigKey()));
                break;
            default: {
                Logger.debug("test", "default");
                break;
            }
        }
    }

    public void setPendingListener(ContentMetadata pendingListener) {
        this.pendingListener = pendingListener;
    }

    public void setPostQueryCatalogId(String postQueryCatalogId) {
        this.postQueryCatalogId = postQueryCatalogId;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setReady(boolean b) {
        ready = b;
    }

    public void setStateConfigs(Map<String, StateConfig> stateConfigs) {
        this.stateConfigs = stateConfigs;
    }

    public void setTermsOfUseUrl(String termsOfUseUrl) {
        this.termsOfUseUrl = termsOfUseUrl;
    }

    /**
     * Null input keeps all five previous images; non-null input replaces each one, null getter
     * results included.
     */
    public void setThumbnails(ConfigResponse.Thumbnaills thumbnaills) {
        if (null != thumbnaills) {
            this.breakingLowerThumb = thumbnaills.getmBreakingLower();
            this.breakingPlateThumb = thumbnaills.getmBreakingPlate();
            this.live1Image = thumbnaills.getmLive1();
            this.live2Image = thumbnaills.getmLive2();
            this.live3Image = thumbnaills.getmLive3();
        }
    }

    /**
     * The argument must be non-null, and null values from it overwrite the defaults.
     */
    public void setUploadSource(ConfigResponse.UploadSource uploadSource) {
        citizenJournalismSource = uploadSource.getCitizenJournalismSource();
        consultExpertSource = uploadSource.getConsultExpertSource();
    }

    public void setApiUrl(String apiUrlParams) {
        apiUrl = apiUrlParams;
    }

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public int getAdType() {
        return adType;
    }

    public ConfigResponse.StaticUrl getBreakingLowerThumb() {
        return breakingLowerThumb;
    }

    public ConfigResponse.StaticUrl getBreakingPlateThumb() {
        return breakingPlateThumb;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public String getChangeCuisineCatalog() {
        return changeCuisineCatalog;
    }

    public String getCitizenJournalismSource() {
        return citizenJournalismSource;
    }

    /**
     * Under language code "en" this reads the "english" entry and under "ur" the "urdu" entry,
     * ignoring str. Any other language reads the entry keyed by str. It returns "" when the map is
     * null or the entry is missing.
     */
    public String getCityHomePage(String str) {
        String appUserLanguage = PreferenceManager2.getInstance().getLanguage().getCode();
        if (appUserLanguage.equals("en")) {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get("english");
                if (null != cityStateConfig) {
                    return cityStateConfig.getCityHomePage();
                }
            }
        } else if (appUserLanguage.equals("ur")) {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get("urdu");
                if (null != cityStateConfig) {
                    return cityStateConfig.getCityHomePage();
                }
            }
        } else {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get(str);
                if (null != cityStateConfig) {
                    return cityStateConfig.getCityHomePage();
                }
            }
        }
        return "";
    }

    /**
     * Uses the same language rule as getCityHomePage by rewriting str before a single lookup; with
     * code "ur" and str "x" the key becomes "urdu". Returns "" when nothing matches.
     */
    public String getCityPage(String str) {
        String appUserLanguage = PreferenceManager2.getInstance().getLanguage().getCode();
        if (appUserLanguage.equals("en")) {
            str = "english";
        } else if (appUserLanguage.equals("ur")) {
            str = "urdu";
        }
        if (this.cityStateConfigs != null) {
            CityStateConfig cityStateConfig = this.cityStateConfigs.get(str);
            if (null != cityStateConfig) {
                return cityStateConfig.getCityPage();
            }
        }
        return "";
    }

    public String getConsultExpertSource() {
        return consultExpertSource;
    }

    public String getConsultFriendlyId() {
        return consultFriendlyId;
    }

    public String getCountryCode2() {
        return countryCode2;
    }

    public String getChangeCuisineCuisineCatalog() {
        return changeCuisineCuisineCatalog;
    }

    /**
     * The key is used as given, with no language remapping; "" means there is no map or no entry.
     */
    public String getDistrictPage(String str) {
        if (this.cityStateConfigs != null) {
            CityStateConfig cityStateConfig = this.cityStateConfigs.get(str);
            if (null != cityStateConfig) {
                return cityStateConfig.getDistrictPage();
            }
        }
        return "";
    }

    /**
     * Reads the carousel map keyed like getCityPage: "english" for en, "urdu" for ur, otherwise
     * str. Returns "" when nothing matches.
     */
    public String getDynamicList(String str) {
        String appUserLanguage = PreferenceManager2.getInstance().getLanguage().getCode();
        if (appUserLanguage.equals("en")) {
            str = "english";
        } else if (appUserLanguage.equals("ur")) {
            str = "urdu";
        }
        if (this.dynamicCarousalConfigs != null) {
            DynamicCarousalConfig dynamicCarousalConfig = this.dynamicCarousalConfigs.get(str);
            if (null != dynamicCarousalConfig) {
                return dynamicCarousalConfig.getDynamicList();
            }
        }
        return "";
    }

    public String getFeedbackCatalogId() {
        return feedbackCatalogId;
    }

    public String getIngredientsListCatalog() {
        return ingredientsListCatalog;
    }

    public int getMaxDigits() {
        return maxDigits;
    }

    public String getPostQueryCatalogId() {
        return postQueryCatalogId;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getAllRecipesCatalog() {
        return allRecipesCatalog;
    }

    /**
     * Returns the stored map reference itself, not a copy.
     */
    public Map<String, StateConfig> getStateConfigs() {
        return stateConfigs;
    }

    /**
     * For en and ur this returns the language entry's getStatePage. For other languages it returns
     * the keyed entry's getStateHomePage, a different getter. Returns "" when nothing matches.
     */
    public String getStatePage(String str) {
        String appUserLanguage = PreferenceManager2.getInstance().getLanguage().getCode();
        if (appUserLanguage.equals("en")) {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get("english");
                if (null != cityStateConfig) {
                    return cityStateConfig.getStatePage();
                }
            }
        } else if (appUserLanguage.equals("ur")) {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get("urdu");
                if (null != cityStateConfig) {
                    return cityStateConfig.getStatePage();
                }
            }
        } else {
            if (this.cityStateConfigs != null) {
                CityStateConfig cityStateConfig = this.cityStateConfigs.get(str);
                if (null != cityStateConfig) {
                    return cityStateConfig.getStateHomePage();
                }
            }
        }
        return "";
    }

    public String getTermsOfUseUrl() {
        return termsOfUseUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

}
