/*
 * Assigns the four injected fields of a BannerDelegate from their providers. injectMembers calls
 * get on each provider once per call, in this order: thumbnail repo, dimension cache, image
 * loader, event bus. The static inject methods write the package-visible fields directly, so one
 * field can be set on its own.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

public final class BannerDelegate_MembersInjector implements MembersInjector<BannerDelegate> {
  private final Provider<AppUtils> thumbnailRepoProvider;
  private final Provider<TileDimensionCache> dimenProviderProvider;
  private final Provider<ImageLoader> bannerRepoProvider;
  private final Provider<EventBus> eventBusProvider;

  public BannerDelegate_MembersInjector(Provider<AppUtils> thumbnailRepoProvider,
    Provider<TileDimensionCache> dimenProviderProvider,
    Provider<ImageLoader> bannerRepoProvider,
    Provider<EventBus> eventBusProvider) {
    this.thumbnailRepoProvider = thumbnailRepoProvider;
    this.dimenProviderProvider = dimenProviderProvider;
    this.bannerRepoProvider = bannerRepoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BannerDelegate instance) {
    // Providers are read when injection happens, not when this injector is built, so each call
    // gets whatever the providers return at that moment.
    injectThumbnailRepo(instance, thumbnailRepoProvider.get());
    injectDimenProvider(instance, dimenProviderProvider.get());
    injectBannerRepo(instance, bannerRepoProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectThumbnailRepo(BannerDelegate instance, AppUtils repo) {
    instance.thumbnailRepo = repo;
  }

  public static void injectDimenProvider(BannerDelegate instance,
      TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectBannerRepo(BannerDelegate instance, ImageLoader repo) {
    instance.bannerRepo = repo;
  }

  public static void injectEventBus(BannerDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
