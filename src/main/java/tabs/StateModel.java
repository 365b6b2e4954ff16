package tabs;

import androidx.databinding.BaseObservable;

public class StateModel extends BaseObservable {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEligible(String layoutType) {
        boolean isEligible = false;
        // Switching on a null String throws NullPointerException.
        switch (layoutType) {
            // Every listed case breaks without changing isEligible, so the method returns false
            // for all inputs.
            case "headlines_tab":
                break;
            case "state_tab":
                break;
            case "district_tab":
                break;
            case "city_tab":
                break;
            case "bharat_tab":
                break;
            case "business_tab":
                break;
            case "crime_news_tab":
                break;
            case "film_and_tv_tab":
                break;
            case "international_tab":
                break;
            case "priya_tab":
                break;
            case "government_tab":
                break;
            case "horoscope_tab":
                break;
            case "opinion_tab":
                break;
            case "sukhibhava_tab":
                break;
            case "digital_mandi_tab":
                break;
            case "science_and_technology_tab":
                break;
            case "brief_tab":
                break;
            case "notification_tab":
                break;
            case "sports_tab":
                break;
            case "settings_tab":
                break;
            case "cricket_live_tab":
                break;
            case "video_tab":
                break;
            case "gallery_tab":
                break;
        }
        return isEligible;
    }
}
