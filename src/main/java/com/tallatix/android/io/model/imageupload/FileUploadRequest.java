/*
 * Pairs a local File with a target URL string; both are set once in the constructor and only read
 * afterwards.
 */
package com.tallatix.android.io.model.imageupload;

import java.io.File;

public class FileUploadRequest {
    private File mFile;
    private String mUrl;

    public FileUploadRequest(File file, String url) {
        this.mFile = file;
        this.mUrl = url;
    }

    public File getFile() {
        return mFile;
    }

    public String getUrl() {
        return mUrl;
    }


}
