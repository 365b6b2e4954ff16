package app.ui.adapters;

import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.inject.FieldInjector;
import pelvovia.TileDimensionCache;

/**
 * Field setters for BannerDelegate's injected helpers; the fields must stay package-visible.
 */
public final class BannerDelegate_MembersInjector implements FieldInjector<BannerDelegate> {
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
