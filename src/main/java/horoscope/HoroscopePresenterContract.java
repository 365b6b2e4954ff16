/*
 * Presenter contract for the horoscope screen: four loaders that each take a HoroScopeRequest,
 * plus the lifecycle callbacks inherited from LifecycleListener.
 */
package horoscope;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.horoscope.HoroScopeRequest;

public interface HoroscopePresenterContract extends LifecycleListener {
    void loadHoroscopeList(HoroScopeRequest horoScopeRequest);

    void loadDailyHoroscope(HoroScopeRequest horoScopeRequest);

    void loadWeeklyHoroscope(HoroScopeRequest horoScopeRequest);

    void loadMonthlyHoroscope(HoroScopeRequest horoScopeRequest);
}
