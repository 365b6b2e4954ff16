package comment;

import app.catalog.Label;
import app.mvp.LifecycleListener;

public interface CommentPoster extends LifecycleListener {

    /**
     * labelCatalog supplies the content code and post text for the request.
     */
    public void postComment(Label labelCatalog, String comments);
}
