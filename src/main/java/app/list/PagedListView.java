package app.list;

import com.tallatix.android.ui.base.BaseFragment;

/**
 * A paged feed screen that rows can ask to open another screen on top of it.
 */
public interface PagedListView {

    /**
     * Opens the given screen over this feed.
     */
    void openFragment(BaseFragment fragment);
}
