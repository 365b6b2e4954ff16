/*
 * A contract for a comment-capable view that exposes its BriefNewsComponent and receives loaded
 * catalog items.
 */
package app.presenter.news;

import com.tallatix.android.ui.home.briefnews.BriefNewsComponent;

import app.catalog.CatalogItemList;
import app.mvp.CommentView;

public interface NewsView extends CommentView {
    BriefNewsComponent getComponent();

    void onDataLoaded(final CatalogItemList items);
}
