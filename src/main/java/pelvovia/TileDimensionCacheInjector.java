package pelvovia;

import app.core.AppUtils;
import app.core.ImageLoader;

public final class TileDimensionCacheInjector implements d8.a_2<TileDimensionCache> {
  /**
   * Field setters that fill the cache's dependencies during injection.
   */
  public static void setDeviceInfo(TileDimensionCache tileDimensionCache, AppUtils deviceInfo) {
    tileDimensionCache.deviceInfo = deviceInfo;
  }

  public static void setCalculator(TileDimensionCache tileDimensionCache, ImageLoader calculator) {
    tileDimensionCache.calculator = calculator;
  }
}
