/*
 * Looks up weather locations for a WeatherRequest, fetches current conditions for the first match
 * and delivers both together to the listener as one WeatherResult. The location search runs first,
 * and its result list drives a second request through flatMap. The result selector of that flatMap
 * pairs the original list with the conditions. The work subscribes on the subscribe scheduler,
 * delivers on the observe scheduler, and the subscription is kept in mDisposable.
 */
package weather;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.weather.WeatherDetailData;
import com.tallatix.android.io.model.weather.WeatherInfo;
import com.tallatix.android.io.model.weather.WeatherRequest;
import com.tallatix.android.io.model.weather.WeatherResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfoTask extends ApiRequest {

    private Observable<List<WeatherDetailData>> fetchCurrentWeather(List<WeatherInfo> weatherInfos) throws Exception {
        // This default emits one empty list, so a search with no matches still produces a
        // WeatherResult, with empty conditions.
        Observable<List<WeatherDetailData>> weatherDetailsObservable = Observable.just(new ArrayList<>());
        // A null or empty list yields no conditions; only the first search result's key is used.
        if(weatherInfos != null && weatherInfos.size() > 0) {
            WeatherInfo weatherInfo = weatherInfos.get(0);
            // Example: a location key of 123 gives the configured base plus
            // "currentconditions/v1/123". The base comes from a system property with a built-in
            // default.
            StringBuilder builder = new StringBuilder()
                    .append(System.getProperty("tallatix.weather.url", "https://apidev.accuweather.com/")).append("currentconditions/v1/")
                    .append(weatherInfo.getKey());
            weatherDetailsObservable = mAPIService.getWeatherDetails(builder.toString(), "YOUR_ACCUWEATHER_API_KEY", false, true);
        }
        return weatherDetailsObservable;
    }

    private static WeatherResult combineWeatherResult(List<WeatherInfo> weatherInfos, Object conditions) throws Exception {
        // Raw List cast: the conditions must be a list, or a ClassCastException is thrown.
        return new WeatherResult(weatherInfos, (List) conditions);
    }

    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // data must be a WeatherRequest; its toString supplies the search query.
        WeatherRequest weatherRequest = (WeatherRequest) data;
        // For each emitted search list, every emission of fetchCurrentWeather is combined with
        // that same list by combineWeatherResult.
        mDisposable = mAPIService.getWeatherInfo(System.getProperty("tallatix.weather.url", "https://apidev.accuweather.com/") + "locations/v1/search","YOUR_ACCUWEATHER_API_KEY", weatherRequest.toString())
                .flatMap(weatherInfos -> fetchCurrentWeather(weatherInfos), (searchList, weatherDataList) -> combineWeatherResult(searchList, weatherDataList))
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_WEATHER_INFO"))
        ;
    }
}
