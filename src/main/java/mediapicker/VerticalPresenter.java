/*
 * Adapter of the picker grid. BaseItemAdapter holds the rows and the id, and createDelegates
 * registers only a GalleryDelegate, so every row is drawn through it.
 */
package mediapicker;

import com.tallatix.android.ui.base.BaseItemAdapter;

import app.ui.adapters.GalleryDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked or pickable media (OpenCatalogItem rows shown by GalleryItemView).
 */
public class VerticalPresenter extends BaseItemAdapter {

    public VerticalPresenter(List<ListItem> listItems, String id) {
        super(listItems, id);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        List<ItemViewDelegate> delegates = new ArrayList<>();
        delegates.add(new GalleryDelegate());
        return delegates;
    }
}
