/*
 * Injection component of the picker. Each method fills the injected fields of one kind of target:
 * the gallery screen, the caption screen or a single grid item view.
 */
package mediapicker;

import com.tallatix.android.ui.customviews.widget.GalleryItemView;
import com.tallatix.android.ui.upload.caption.AddCaptionFragment;
import com.tallatix.android.ui.upload.gallery.GalleryFragment;

/**
 * Fills the injected fields of the media picker screens and their grid items.
 */
public interface ListAdapterBase {

    void injectGallery(GalleryFragment fragment);

    void injectCaption(AddCaptionFragment fragment);

    void injectItem(GalleryItemView item);
}
