/*
 * Callbacks the horoscope presenter drives: the list arrives as key-value pairs and each period
 * shows one item, while progress and error display come from CommentView.
 */
package horoscope;

import app.catalog.HoroscopeItem;
import app.catalog.KeyValuePair;
import app.mvp.CommentView;

import java.util.List;

public interface HoroscopeViewContract extends CommentView {
    void showHoroscopeList(List<KeyValuePair> horoscopeItemList);

    void showMonthlyHoroscope(HoroscopeItem item);

    void showWeeklyHoroscope(HoroscopeItem item);

    void showDailyHoroscope(HoroscopeItem item);
}
