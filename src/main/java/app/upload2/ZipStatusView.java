/*
 * Receives onZipComplete once an archive is written, plus CommentView's error display.
 */
package app.upload2;

import app.mvp.CommentView;

public interface ZipStatusView extends CommentView {
    void onZipComplete();
}
