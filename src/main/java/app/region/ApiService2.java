/*
 * Lifecycle-aware contract for requesting regions by numeric type, language and search text, with
 * variants adding an all-states flag.
 */
package app.region;

import app.mvp.LifecycleListener;

public interface ApiService2 extends LifecycleListener {
    void fetchRegions(int type, String languageId, String searchText);

    void fetchRegionsAllStates(int type, String languageId, String searchText, boolean showAllStates);

    void fetchRegionsSilently(int type, String languageId, String searchText, boolean showAllStates);
}
