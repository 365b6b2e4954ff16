package search2;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.search.SearchBaseDestroyEntries;
import com.tallatix.android.io.model.search.SearchBasePostModel;

/**
 * Search presenter contract. sendSearchRequest starts a search, and the show methods take the two
 * result models.
 */
public interface SearchApiView extends LifecycleListener {

    void showPostModel(SearchBasePostModel postModel);

    void showDestroyEntries(SearchBaseDestroyEntries destroyEntries);

    void sendSearchRequest(ApiParams params);
}
