/*
 * Fills the two injected fields of a TileDimensionCache. injectMembers takes one value from each
 * provider and assigns it through the static setters, which write the package-private fields
 * directly, so this class must stay in the cache's package.
 */
package pelvovia;

import app.core.AppUtils;
import app.core.ImageLoader;
import javax.inject.Provider;

public final class TileDimensionCacheInjector implements dagger.MembersInjector<TileDimensionCache> {
  private final Provider<AppUtils> deviceInfoProvider;
  private final Provider<ImageLoader> calculatorProvider;

  public TileDimensionCacheInjector(Provider<AppUtils> deviceInfoProvider,
    Provider<ImageLoader> calculatorProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.calculatorProvider = calculatorProvider;
  }

  /**
   * Device info is set before the calculator. Both are fetched fresh from their providers on each
   * call.
   */
  @Override
  public void injectMembers(TileDimensionCache instance) {
    setDeviceInfo(instance, deviceInfoProvider.get());
    setCalculator(instance, calculatorProvider.get());
  }

  public static void setDeviceInfo(TileDimensionCache tileDimensionCache, AppUtils deviceInfo) {
    tileDimensionCache.deviceInfo = deviceInfo;
  }

  public static void setCalculator(TileDimensionCache tileDimensionCache, ImageLoader calculator) {
    tileDimensionCache.calculator = calculator;
  }
}
