package search2;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.search.SearchBaseDestroyEntries;
import com.tallatix.android.io.model.search.SearchBasePostModel;

/**
 * Search presenter contract: searchWithParams loads the recent searches, search records a
 * submitted query and fetchDestroyEntries deletes search history.
 */
public interface SearchApiView extends LifecycleListener {

    void search(SearchBasePostModel postModel);

    void fetchDestroyEntries(SearchBaseDestroyEntries destroyEntries);

    void searchWithParams(ApiParams params);
}
