package tabs;

import androidx.databinding.BaseObservable;

public class StateModel extends BaseObservable {
    private boolean enabled;
    private boolean active;
    private boolean loading;
    private boolean selected;
    private boolean transparent;
    private boolean darkTheme;
    private boolean bottomSpace;
    private boolean cardBackgroundTransparent;
    private boolean liveOrUpcoming;
    private boolean pastel;
    private boolean strike;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A change rebinds every binding that holds this model.
     */
    public void setActive(boolean active) {
        this.active = active;
        notifyChange();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * A change rebinds every binding that holds this model.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean hasBottomSpace() {
        return bottomSpace;
    }

    public boolean isCardBackgroundTransparent() {
        return cardBackgroundTransparent;
    }

    public boolean isLiveOrUpcoming() {
        return liveOrUpcoming;
    }

    /**
     * Whether the named item starts active; the same layout-type rule as {@link #isEligible}, with
     * a null name not active.
     */
    public boolean isActiveFor(String name) {
        return name != null && isEligible(name);
    }

    /**
     * Whether a section with this title starts enabled; the same layout-type rule as
     * {@link #isEligible}, with a null title not enabled.
     */
    public boolean isEnabledFor(String source) {
        return source != null && isEligible(source);
    }

    public boolean isPastel() {
        return pastel;
    }

    /**
     * Marks a card drawn on a pastel section, which shows without its own background colour. A
     * change rebinds every binding that holds this model.
     */
    public void setPastel(boolean pastel) {
        this.pastel = pastel;
        notifyChange();
    }

    /**
     * Whether a header of this layout type sits on a pastel section; the same layout-type rule as
     * {@link #isEligible}, with a null type not pastel.
     */
    public boolean isPastel(String layoutType) {
        return layoutType != null && isEligible(layoutType);
    }

    public boolean isStrike() {
        return strike;
    }

    /**
     * Marks a tile whose container is drawn without its background colour. A change rebinds every
     * binding that holds this model.
     */
    public void setStrike(boolean strike) {
        this.strike = strike;
        notifyChange();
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
