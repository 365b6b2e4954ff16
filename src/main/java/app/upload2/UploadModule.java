/*
 * Holds the ZipStatusView used by each ZipFileCreator it builds; createUploadHelper ignores the
 * view and returns a new GeoHelper.
 */
package app.upload2;

import location.GeoHelper;

public class UploadModule {
    private ZipStatusView view;

    public UploadModule(ZipStatusView zipStatusView) {
        this.view = zipStatusView;
    }

    GeoHelper createUploadHelper() {
        return new GeoHelper();
    }

    UploadZipView createZipper() {
        return new ZipFileCreator(view);
    }
}
