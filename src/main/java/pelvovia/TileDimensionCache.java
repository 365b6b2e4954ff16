package pelvovia;

import android.content.Context;
import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.core.AppUtils;
import app.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Cache for tile dimension
 */
public class TileDimensionCache {
    AppUtils deviceInfo;
    ImageLoader calculator;
    private List<Dimensions> bigTileCache;
    private LinkedHashMap<String, Dimensions> cache;

    /**
     * Constructor
     */
    public TileDimensionCache() {
        // Injection must run first so deviceInfo and calculator are set; if either is still null,
        // the methods below fall back to zero widths or heights.
        BaseApplication.getInstance().getAppComponent().inject(this);
        bigTileCache = new ArrayList<>();
        cache = new LinkedHashMap<>();
    }

    /**
     * Calculate dimension for Feed item images (Big type)
     */
    private Dimensions bigTile(Context context, int ratioId) {
        // Each ratio gets its own entry, for example ratio 3 gives the key DIMEN_BIG_TILE_3.
        String key = String.format(Locale.ENGLISH, "%s_%d", "DIMEN_BIG_TILE", ratioId);
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        int width = 0, height = 0;
        if (calculator != null) {
            // Full width less the horizontal space on both sides; a 1080 px screen with 16 px
            // spacing gives 1048.
            width = deviceWidth(context) - (2 * dimensionPixels(context, (R.dimen.app_item_horizontal_space)));
            height = calculator.scaleByType(ratioId, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put(key, dimen);
        return dimen;
    }

    /**
     * Calculate dimension for Feed item images (Big Video type)
     */
    private Dimensions bigVideoTile(Context context, int ratioId) {
        // shares its cache key with the big tile, the computed size is the same
        String key = String.format(Locale.ENGLISH, "%s_%d", "DIMEN_BIG_TILE", ratioId);
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        int width = 0, height = 0;
        if (calculator != null) {
            width = deviceWidth(context) - (2 * dimensionPixels(context, (R.dimen.app_item_horizontal_space)));
            height = calculator.scaleByType(ratioId, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put(key, dimen);
        return dimen;
    }

    /**
     * Calculate dimension for Feed item images (Brief Type)
     *
     * @param context brief tile context
     * @return dimension
     */
    private Dimensions briefTile(Context context) {
        if (cache.containsKey("DIMEN_BRIEF")) {
            return cache.get("DIMEN_BRIEF");
        }


        int width = deviceWidth(context);
        int height = 0;
        if (calculator != null) {
            // Uses scale type 3 across the full screen width.
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put("DIMEN_BRIEF", dimen);
        return dimen;
    }

    /**
     * Calculate dimension for Feed item images (Carousel Type)
     *
     * @param context Carousel tile context
     * @return dimension
     */
    private Dimensions carouselTile(Context context, int ratioId) {
        // One cache entry per ratio, keyed like DIMEN_CAROUSEL_5.
        String key = String.format(Locale.ENGLISH, "%s_%d", "DIMEN_CAROUSEL", ratioId);
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        int width = 0, height = 0;
        if (calculator != null) {
            width = deviceWidth(context);
            height = calculator.scaleByType(ratioId, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put(key, dimen);
        return dimen;
    }

    /**
     * Scale image for detail type news detail type
     *
     * @param context app context
     * @return dimension
     */
    private Dimensions detailBannerTile(Context context) {
        if (cache.containsKey("DIMEN_DETAIL_BANNER")) {
            return cache.get("DIMEN_DETAIL_BANNER");
        }


        int width = deviceWidth(context);
        int height = 0;
        if (calculator != null) {
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put("DIMEN_DETAIL_BANNER", dimen);
        return dimen;
    }

    /**
     * Calculate device width
     *
     * @param context application context
     * @return width
     */
    private int deviceWidth(Context context) {
        // The screen width is stored as a Dimensions with height 0; a width of zero, taken when
        // deviceInfo is missing, is cached too and never read again.
        if (cache.containsKey("DIMEN_DEVICE_WIDTH")) {
            return cache.get("DIMEN_DEVICE_WIDTH").getWidth();
        }

        int width = 0;
        if (deviceInfo != null) {
            width = deviceInfo.getScreenWidth(context);
        }
        Dimensions dimensions = new Dimensions(width, 0);
        cache.put("DIMEN_DEVICE_WIDTH", dimensions);
        return width;
    }

    /**
     * Find given dimension resource pixel value
     *
     * @param context application context
     * @param dimenId dimension resource
     * @return dimension pixel size
     */
    private int dimensionPixels(Context context, int dimenId) {
        // getDimension returns a float; the cast truncates it, so 15.9 px becomes 15.
        return (int) context.getResources().getDimension(dimenId);
    }

    /**
     * Calculate dimension for Feed item images (Gallery type)
     *
     * @param context gallery tile Xontext
     * @return dimension
     */
    private Dimensions galleryTile(Context context) {
        if (cache.containsKey("DIMEN_GALLERY")) {
            return cache.get("DIMEN_GALLERY");
        }

        int width = 0, height = 0;
        if (calculator != null) {
            // A third of the screen width; 1080 gives 360, and integer division drops any
            // remainder.
            width = (deviceWidth(context)) / (3);
            height = calculator.scaleByType(1, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put("DIMEN_GALLERY", dimen);
        return dimen;
    }

    /**
     * Calculate dimension for Feed item images (Gallery type)
     *
     * @param context gallery  item context
     * @return dimension
     */
    private Dimensions gallerySmallTile(Context context) {
        if (cache.containsKey("DIMEN_GALLERY_SMALL")) {
            return cache.get("DIMEN_GALLERY_SMALL");
        }

        int width = (deviceWidth(context)) / (2);
        // Half the screen less two tile margins and the recycler margin; 1080 with 8 and 12 gives
        // 540 - 16 - 12 = 512.
        width = width - (2 * dimensionPixels(context, (R.dimen.gallery_tile_margin))) - (dimensionPixels(context, (R.dimen.top_news_recycler_view_margin)));
        int height = 0;
        if (calculator != null) {
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put("DIMEN_GALLERY_SMALL", dimen);
        return dimen;
    }

    /**
     * Calculate half tile dimensions
     *
     * @param context app context
     * @return half width
     */
    private int halfTile(Context context) {
        if (cache.containsKey("DIMEN_HALF_TILE")) {
            return cache.get("DIMEN_HALF_TILE").getWidth();
        }

        int width = 0;
        if (deviceInfo != null) {
            // Same arithmetic as gallerySmallTile, but it reads the screen width directly rather
            // than from the cached device width.
            width = deviceInfo.getScreenWidth(context) / 2 - (2 * dimensionPixels(context, (R.dimen.gallery_tile_margin))) - (dimensionPixels(context, (R.dimen.top_news_recycler_view_margin)));
        }
        Dimensions dimen = new Dimensions(width, 0);
        cache.put("DIMEN_HALF_TILE", dimen);
        return width;
    }

    /**
     * Get image dimension for Mosaic tile
     *
     * @param context mosaic tile context
     * @return dimension
     */
    private Dimensions mosaicTile(Context context) {
        if (cache.containsKey("DIMEN_MOSAIC")) {
            return cache.get("DIMEN_MOSAIC");
        }

        int screenWidth = 0;
        if (deviceInfo != null) {
            // With no deviceInfo the width stays 0, so innerWidth turns negative once the padding
            // is taken off.
            screenWidth = deviceWidth(context);
        }
        int discardWidth = (int) (context.getResources().getDimension(R.dimen.most_viewed_card_padding)) * 2;

        // final width = total width - decorations
        int innerWidth = screenWidth - discardWidth;
        // typical mosaic scale 3:2
        int mosaicHeight = (int) ((float) innerWidth / 1.5f) - 14 + (int) context.getResources().getDimension(R.dimen.most_viewed_margin_bottom);
        Dimensions dimensions = new Dimensions(innerWidth, mosaicHeight);
        cache.put("DIMEN_MOSAIC", dimensions);
        return dimensions;
    }

    /**
     * Get image dimension for MostViewed tile
     *
     * @param context mostViewed tile context
     * @return dimension
     */
    private Dimensions mostViewedTile(Context context) {
        if (cache.containsKey("DIMEN_MOST_VIEWED")) {
            return cache.get("DIMEN_MOST_VIEWED");
        }

        int width = deviceWidth(context) - dimensionPixels(context, (R.dimen.most_viewed_card_padding)) * 2;
        // A 4:3 box; a width of 1000 gives a height of 750.
        int height = (width * 3) / 4;
        Dimensions dimensions = new Dimensions(width, height);
        cache.put("DIMEN_MOST_VIEWED", dimensions);
        return dimensions;
    }

    /**
     * Calculate dimension for Feed item images (Native Ad Type)
     *
     * @param context native ad context
     * @return dimension
     */

    private Dimensions nativeAdTile(Context context) {
        if (cache.containsKey("DIMEN_NATIVE_AD")) {
            return cache.get("DIMEN_NATIVE_AD");
        }

        // A square 23% of the screen width; 1080 gives 248.
        int imgSize = (int) (deviceWidth(context) * 0.23);
        Dimensions dimensions = new Dimensions(imgSize, imgSize);
        cache.put("DIMEN_NATIVE_AD", dimensions);
        return dimensions;
    }

    /**
     * Dimension for 4 news group items
     *
     * @param context groupitem context
     * @return dimen
     */
    private Dimensions newsGroupFourTile(Context context) {
        if (cache.containsKey("news_group_four")) {
            return cache.get("news_group_four");
        }

        // Shares the half width with smallTile, and both use scale type 3, so the two sizes match.
        int width = halfTile(context);
        int height = 0;
        if (calculator != null) {
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimensions = new Dimensions(width, height);
        cache.put("news_group_four", dimensions);
        return dimensions;
    }

    /**
     * Get dimension for News listing item
     *
     * @param context card item context
     * @return dimensions
     */
    private Dimensions newsListingTile(Context context) {
        if (cache.containsKey("news_listing")) {
            return cache.get("news_listing");
        }

        int size = 0;
        if (deviceInfo != null) {
            // A square 16% of the screen width; 1080 gives 172.
            size = (int) (deviceWidth(context) * 0.16);
        }
        Dimensions dimensions = new Dimensions(size, size);
        cache.put("news_listing", dimensions);
        return dimensions;
    }

    /**
     * Related story tile title/desc size
     *
     * @param context relatedtile context
     * @return dimension
     */
    private Dimensions relatedTile(Context context) {
        if (cache.containsKey("DIMEN_RELATED")) {
            return cache.get("DIMEN_RELATED");
        }

        int width = 0, height = 0;
        if (calculator != null) {
            // Takes the 10 dp margin off each side of the screen.
            int discardWidth = (2 * dimensionPixels(context, (R.dimen.margin_10dp)));
            width = deviceWidth(context) - discardWidth;
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimen = new Dimensions(width, height);
        cache.put("DIMEN_RELATED", dimen);
        return dimen;
    }

    /**
     * Scale image for  type slider carousel News detail type
     *
     * @param context news context
     * @return dimension
     */
    private Dimensions sliderCarouselTile(Context context, int ratioId) {
        String key = String.format(Locale.ENGLISH, "%s_%d", "DIMEN_SLIDER_CAROUSEL", ratioId);
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        int width = 0, height = 0;
        if (calculator != null) {
            width = deviceWidth(context);
            height = calculator.scaleByType(ratioId, width);
        }
        Dimensions dimensions = new Dimensions(width, height);
        cache.put(key, dimensions);
        return dimensions;
    }

    /**
     * Calculate dimension for Feed item images (Small type)
     */
    private Dimensions smallTile(Context context) {
        if (cache.containsKey("DIMEN_SMALL_TILE_TYPE")) {
            return cache.get("DIMEN_SMALL_TILE_TYPE");
        }

        int width = halfTile(context);
        int height = 0;
        if (calculator != null) {
            height = calculator.scaleByType(3, width);
        }
        Dimensions dimension = new Dimensions(width, height);
        cache.put("DIMEN_SMALL_TILE_TYPE", dimension);
        return dimension;
    }

    /**
     * Compute and cache all tile dimensions ahead of use
     *
     * @param context app context
     */
    public void preloadDimens(Context context) {
        newsListingTile(context);
        newsGroupFourTile(context);
        smallTile(context);
        mosaicTile(context);
        detailBannerTile(context);
        briefTile(context);
        mostViewedTile(context);
        galleryTile(context);
        gallerySmallTile(context);
        nativeAdTile(context);

        carouselTile(context, 3);
        carouselTile(context, 5);
        relatedTile(context);
        sliderCarouselTile(context, 3);
        sliderCarouselTile(context, 5);
        bigTile(context, 3);
        // This repeats the call above; the second call is answered from the cache.
        bigTile(context, 3);
    }

    /**
     * Cache dimensions of a view at a position
     *
     * @param view     view to be cached
     * @param position view's position in adapter
     */
    public void addView(View view, int position) {
        if (view != null) {
            // Inserts at the given index, shifting later entries; position must lie between 0 and
            // the current size, or the list throws.
            bigTileCache.add(position, new Dimensions(view));
        }
    }

    /**
     * Get tile by name
     *
     * @param context app core
     * @param name    tile name
     * @return tile dimensions
     */
    public Dimensions getTileByName(Context context, String name) {
        // Switching on a null name throws; unknown names get a zero size, which is not cached.
        switch (name) {
            case "DIMEN_SMALL_TILE_TYPE":
                return smallTile(context);
            // The name "news" maps to the entry keyed news_listing.
            case "news":
                return newsListingTile(context);
            case "news_group_four":
                return newsGroupFourTile(context);
            case "DIMEN_MOSAIC":
                return mosaicTile(context);
            case "DIMEN_DETAIL_BANNER":
                return detailBannerTile(context);
            case "DIMEN_BRIEF":
                return briefTile(context);
            case "DIMEN_MOST_VIEWED":
                return mostViewedTile(context);
            case "DIMEN_GALLERY":
                return galleryTile(context);
            case "DIMEN_GALLERY_SMALL":
                return gallerySmallTile(context);
            case "DIMEN_NATIVE_AD":
                return nativeAdTile(context);
            case "DIMEN_RELATED":
                return relatedTile(context);
            default:
                return new Dimensions(0, 0);
        }
    }

    /**
     * Get tile by name and type
     *
     * @param context app core
     * @param name    tile name
     * @param type    tile type
     * @return tile dimensions
     */
    public Dimensions getTileByNameSized(Context context, String name, int type) {
        switch (name) {
            case "DIMEN_CAROUSEL":
                return carouselTile(context, type);
            case "DIMEN_SLIDER_CAROUSEL":
                return sliderCarouselTile(context, type);
            case "DIMEN_BIG_TILE":
                return bigTile(context, type);
            case "DIMEN_BIG_VIDEO_TILE":
                return bigVideoTile(context, type);
            default:
                return new Dimensions(0, 0);
        }
    }

    /**
     * Retrieve dimensions cached against a position
     *
     * @param position view position
     * @return dimension cached against position
     */
    public Dimensions getTileAt(int position) {
        // A position past the end returns null; a negative position throws.
        if (position < bigTileCache.size()) {
            return bigTileCache.get(position);
        }
        return null;
    }
}
