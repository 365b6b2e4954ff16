/*
 * One-method contract: fetchResults takes the ApiParams for the query being searched.
 */
package interactor;

import com.tallatix.android.io.model.ApiParams;

/**
 * Presenter of the search-result screen: fetches the results for the searched query.
 */
public interface SearchInteractor {

    void fetchResults(ApiParams params);
}
