/*
 * Gson-mapped upload session: an Ingester with the article metadata, a session id, a source string
 * and a list of UploadData entries, each describing one file. Every field has a setter, so the
 * object can be filled step by step before it is written, or populated by Gson on read.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUpload {

    @SerializedName("ingester")
    private Ingester ingester;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("source")
    private String source;

    @SerializedName("upload_data")
    private List<UploadData> uploadData;

    public Ingester getIngester() {
        return ingester;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSource() {
        return source;
    }

    public List<UploadData> getUploadData() {
        return uploadData;
    }

    public void setIngester(Ingester ingester) {
        this.ingester = ingester;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUploadData(List<UploadData> uploadData) {
        this.uploadData = uploadData;
    }
}
