/*
 * Declares the single hook that injects dependencies into the city-district selection fragment.
 */
package app.location2;

import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;

public interface CityDistrictInjector {
    void inject(CityDistrictSelectionFragment fragment);
}
