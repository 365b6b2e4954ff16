/*
 * Bundles a Label with page and page-size values for a comment fetch; all three are set once in
 * the constructor, with no setters, and are passed through with no range checks.
 */
package com.tallatix.android.io.model.comments;

import app.catalog.Label;

public class CommentApiRequestModel {
    private Label mCommentRequestModel;
    private int mPage;
    private int mPageSize;

    public CommentApiRequestModel(Label commentRequestModel, int page, int pageSize) {
        this.mCommentRequestModel = commentRequestModel;
        this.mPage = page;
        this.mPageSize = pageSize;
    }

    public Label getCommentRequestModel() {
        return mCommentRequestModel;
    }

    public int getPage() {
        return mPage;
    }

    public int getPageSize() {
        return mPageSize;
    }
}
