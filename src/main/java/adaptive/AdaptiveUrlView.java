/*
 * View contract that adds a showUrl callback to the shared CommentView operations.
 */
package adaptive;

import app.mvp.CommentView;

public interface AdaptiveUrlView extends CommentView {

    public void showUrl(String url);
}
