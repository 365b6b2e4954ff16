/*
 * Keeps lists of cities, districts and states, plus the selected city, district and state, in one
 * lazily built instance. Each list is mirrored in PrefsManager as JSON and each selection as a
 * plain string. getInstance creates the instance, has the application component inject
 * preferences, then restores the three lists. setList and setSelectedName share one index scheme:
 * 0 is cities, 1 is districts, 2 is states.
 */
package app.store;

import android.text.TextUtils;

import com.tallatix.android.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.catalog.ItemCollection.CatalogEntry;
import app.core.PrefsManager;

import java.util.List;

public class LocationStore {
    private List<CatalogEntry> cities;
    private List<CatalogEntry> districts;

    public PrefsManager preferences;

    private List<CatalogEntry> states;

    private static LocationStore instance;

    public static LocationStore getInstance() {
        if (null == instance) {
            instance = new LocationStore();
            // Each list is passed while its field is still null; restoreFromPrefs assigns the
            // field matching its key.
            instance.restoreFromPrefs(instance.getCities(), "app_city_data");
            instance.restoreFromPrefs(instance.getDistricts(), "app_district_data");
            instance.restoreFromPrefs(instance.getStates(), "app_state_data");
        }
        return instance;
    }

    /**
     * Injection runs inside the constructor, so preferences is already set when getInstance
     * restores the lists.
     */
    private LocationStore() {
        BaseApplication.getInstance().getAppComponent().injectLocationStore(this);
    }

    private void restoreFromPrefs(List<CatalogEntry> destList, String key) {
        if (this.preferences != null) {
            // The empty default means a missing key and a key blanked by clearAll are both skipped
            // by the isEmpty check, which leaves the field unchanged.
            String dataString = this.preferences.getString(key, "");
            if (!TextUtils.isEmpty(dataString)) {
                // fromJson failing on malformed JSON is not caught here, so the exception reaches
                // getInstance's caller. A key matching none of the three below is parsed and then
                // discarded.
                destList = (List<CatalogEntry>) new Gson().fromJson(dataString, new TypeToken<List<CatalogEntry>>() {
                }.getType());
                if ("app_city_data".equals(key)) {
                    this.cities = destList;
                } else if ("app_district_data".equals(key)) {
                    this.districts = destList;
                } else if ("app_state_data".equals(key)) {
                    this.states = destList;
                }
            }
        }
    }

    /**
     * Writes empty strings instead of removing keys; the restore and name getters treat empty as
     * absent. Without preferences, nothing is cleared, not even the in-memory lists.
     */
    public void clearAll() {
        if (this.preferences != null) {
            this.preferences.putStringAsync("app_city_data", "");
            this.preferences.putStringAsync("app_state_data", "");
            this.preferences.putStringAsync("app_district_data", "");
            this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_STATE", "");
            this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_DISTRICT", "");
            this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_CITY", "");
            this.cities = null;
            this.districts = null;
            this.states = null;
        }
    }

    public List<CatalogEntry> getCities() {
        return this.cities;
    }

    public String getSelectedCityName() {
        String cityName = "";
        if (this.preferences != null) {
            cityName = this.preferences.getString("PREF_APP_SELECTED_DYNAMIC_CITY", "");
        }
        // With no stored selection, the fallback is the first city's code. For example, nothing
        // stored and cities [entry with code "c1", ...] returns "c1". With no cities the result
        // stays "".
        if (TextUtils.isEmpty(cityName) && this.cities != null && this.cities.size() > 0) {
            cityName = this.cities.get(0).getCode();
        }
        return cityName;
    }

    public String getSelectedDistrictName() {
        String districtName = "";
        if (this.preferences != null) {
            districtName = this.preferences.getString("PREF_APP_SELECTED_DYNAMIC_DISTRICT", "");
        }
        if (TextUtils.isEmpty(districtName) && districts != null && this.districts.size() > 0) {
            districtName = this.districts.get(0).getCode();
        }
        return districtName;
    }

    public String getSelectedStateName() {
        String stateName = "";
        if (this.preferences != null) {
            stateName = this.preferences.getString("PREF_APP_SELECTED_DYNAMIC_STATE", "");
        }
        if (TextUtils.isEmpty(stateName) && this.states != null && this.states.size() > 0) {
            stateName = this.states.get(0).getCode();
        }
        return stateName;
    }

    public List<CatalogEntry> getDistricts() {
        return this.districts;
    }

    public List<CatalogEntry> getStates() {
        return this.states;
    }

    public boolean hasNoCities() {
        return getCities() == null || getCities().size() == 0;
    }

    public boolean hasNoDistricts() {
        return getDistricts() == null || getDistricts().size() == 0;
    }

    public boolean hasNoStates() {
        return getStates() == null || getStates().size() == 0;
    }

    public boolean hasMultipleStates() {
        // True only with at least two states; none or one gives false.
        return this.states != null && this.states.size() > 1;
    }

    public void saveList(List<CatalogEntry> locationList, String prefsKey) {
        String listData;
        // With a null list nothing is stored. setList(i, null) therefore nulls the field but keeps
        // the earlier JSON, which a fresh getInstance would restore.
        if (this.preferences != null && locationList != null) {
            listData = new Gson().toJson(locationList);
            this.preferences.putStringAsync(prefsKey, listData);
        }
    }

    public void setList(int index, List<CatalogEntry> locationList) {
        if (index == 0) {
            this.cities = locationList;
            saveList(locationList, "app_city_data");
        } else if (index == 1) {
            this.districts = locationList;
            saveList(locationList, "app_district_data");
        } else if (index == 2) {
            this.states = locationList;
            saveList(locationList, "app_state_data");
        }
    }

    /**
     * An index outside 0 to 2, or missing preferences, stores nothing.
     */
    public void setSelectedName(int index, String locationName) {
        if (this.preferences != null) {
            if (index == 2) {
                this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_STATE", locationName);
            } else if (index == 1) {
                this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_DISTRICT", locationName);
            } else if (index == 0) {
                this.preferences.putStringAsync("PREF_APP_SELECTED_DYNAMIC_CITY", locationName);
            }
        }
    }
}
