/*
 * Supplies the pages of a catalog carousel from a list of CatalogItemData. The layoutType value
 * passed to the constructor chooses both the page layout and the image size. Each page shows the
 * formatted publish time, the title and a play icon for videos, and it loads a thumbnail sized
 * from the tile dimension cache. A click on the image posts a ParsedRecord event. The four helper
 * fields are injected in the constructor, and their use is skipped when they are null.
 */
package gallery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bus.EventBus;
import app.event.ParsedRecord;
import app.catalog.CatalogItemData;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;
import app.core.AppUtils;
import app.core.DateUtils_App;
import app.core.ImageLoader;

import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {

    private Context context;
    private List<CatalogItemData> articles;

    EventBus eventBus;

    AppUtils imageUrlResolver;

    ImageLoader imageLoader;

    TileDimensionCache adSizeProvider;


    /**
     * Only two values change behaviour: 2 selects the pager_item layout, and 3 selects image
     * quality 5.
     */
    private int layoutType;


    public SliderPagerAdapter(Context context, List<CatalogItemData> articles, int layoutType) {
        this.context = context;
        this.articles = articles;
        this.layoutType = layoutType;
        BaseApplication.getInstance().getComponent().injectSliderPagerAdapter(this);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // For example, layoutType 2 inflates pager_item and loads images at quality 3, while
        // layoutType 3 inflates slider_view_item and loads at quality 5.
        if (this.layoutType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.slider_view_item, container, false);
        }
        bindItemView(position, layoutType, view);
        container.addView(view);
        return view;
    }

    private void bindItemView(int position, int type, View view) {
        ImageView img = (ImageView) view.findViewById(R.id.img_pager_item);
        EBharatTextView time = (EBharatTextView) view.findViewById(R.id.tv_headlines_time);
        EBharatTextView desc = (EBharatTextView) view.findViewById(R.id.tv_description);
        ImageView playIcon = (ImageView) view.findViewById(R.id.iv_play);
        CatalogItemData item = getItem(position);


        if (item != null) {

            if (!TextUtils.isEmpty(item.getPublishDate())) {
                // The publish date is treated as epoch seconds in a string, so a non-numeric value
                // throws NumberFormatException; the title is set only when a date is present.
                time.setText(DateUtils_App.formatEpochSeconds(Long.parseLong(item.getPublishDate())));
                FontManager.getInstance().applyToTextViewWithLanguage(time, 1, "en");
                time.setVisibility(View.VISIBLE);
                desc.setText(item.getDisplayTitle());
            }

            if (imageLoader != null) {
                imageLoader.setVisible(playIcon, item.isVideo());
            }

            // All three helpers are required; if any one is missing, the page shows no image and
            // gets no click listener.
            if (adSizeProvider != null && imageUrlResolver != null && imageLoader != null) {
                // layout type 3 loads the images at size 5, all others at size 3
                int imageQuality = 3;

                if (type == 3) {
                    imageQuality = 5;
                }

                // The same quality value selects both the tile dimensions and the thumbnail URL,
                // so the requested image matches the size it is loaded at.
                Dimensions dimensions = adSizeProvider.getTileByNameSized(img.getContext(),
                        "DIMEN_CAROUSEL", imageQuality);
                int width = dimensions.getWidth();
                int height = dimensions.getHeight();

                String imageURL = imageUrlResolver.getThumbnailUrl(context, item.getThumbnails(), imageQuality);

                imageLoader.loadImageInto(context, imageURL, false, img, ImageLoader.ImageTransform.NONE, width, height, true);

                bindClickListener(img, item);
            }


        }


    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return articles != null ? articles.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires that the root view of both layouts is a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    private void bindClickListener(ImageView view, final CatalogItemData item) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped when the bus has no observers.
                if (eventBus != null && eventBus.hasObservers()) {
                    eventBus.post(new ParsedRecord(item));
                }
            }
        });
    }

    /**
     * Returns null only when the list is null; a position out of range still throws.
     */
    public CatalogItemData getItem(int position) {
        if (articles != null) {
            return articles.get(position);
        }
        return null;
    }


}
